/*
 * Declares a final class that has no fields and no methods.
 */
package com.valvalix.instawash.ui;

public final class UiStub {
}
