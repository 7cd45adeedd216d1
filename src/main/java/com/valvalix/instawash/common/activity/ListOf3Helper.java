/*
 * Returns an unmodifiable list of the three items; a null item throws NullPointerException.
 */
package com.valvalix.instawash.common.activity;

import java.util.List;

public final class ListOf3Helper {

  public static List listOf(Object item, Object item2, Object item3) {
    return ImmutableListHelper.listOf(new Object[]{item, item2, item3});
  }
}
