package com.valvalix.instawash.common.activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ImmutableListHelper {

  // Copies the items into an unmodifiable list; null items are rejected.
  public static List listOf(Object[] items) {
    // A null array throws here; an empty one gives an empty list.
    List<Object> result = new ArrayList<>(items.length);
    for (Object item : items) {
      result.add(Objects.requireNonNull(item));
    }
    return Collections.unmodifiableList(result);
  }

}
