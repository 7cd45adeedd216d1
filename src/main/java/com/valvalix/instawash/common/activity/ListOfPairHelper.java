/*
 * Returns an unmodifiable list holding both items in order; null items are rejected.
 */
package com.valvalix.instawash.common.activity;

import java.util.List;

public final class ListOfPairHelper {

  public static List listOf(Object item, Object item2) {
    return ImmutableListHelper.listOf(new Object[]{item, item2});
  }
}
