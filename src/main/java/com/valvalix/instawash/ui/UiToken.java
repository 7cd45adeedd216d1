/*
 * Final class with an empty body and no members of its own.
 */
package com.valvalix.instawash.ui;

public final class UiToken {
}
