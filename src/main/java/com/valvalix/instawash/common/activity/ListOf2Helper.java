/*
 * Returns an unmodifiable list of the two items; a null item throws NullPointerException.
 */
package com.valvalix.instawash.common.activity;

import java.util.List;

public final class ListOf2Helper {

  public static List listOf(Object item, Object item2) {
    return ImmutableListHelper.listOf(new Object[]{item, item2});
  }
}
