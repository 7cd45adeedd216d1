/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.valvalix.instawash.ui;

public final class UiAnchor {
}
