/*
 * Final class with no members of its own, declared only as a type.
 */
package com.valvalix.instawash.ui;

public final class UiHandle {
}
