/*
 * Declares an empty final class with no state and no behavior.
 */
package com.valvalix.instawash.ui;

public final class UiMarker {
}
