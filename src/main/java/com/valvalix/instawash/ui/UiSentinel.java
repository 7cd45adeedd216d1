/*
 * Final class whose body is empty: no fields, methods or constructors.
 */
package com.valvalix.instawash.ui;

public final class UiSentinel {
}
