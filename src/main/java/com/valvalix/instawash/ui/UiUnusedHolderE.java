/*
 * Declares an empty public final class with no fields or methods.
 */
package com.valvalix.instawash.ui;

public final class UiUnusedHolderE {
}
