/*
 * Empty final class; it adds no state or behavior.
 */
package com.valvalix.instawash.ui;

public final class UiTag {
}
