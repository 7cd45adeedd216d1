package com.valvalix.instawash.ui.wash.order.photo;

import com.valvalix.instawash.common.activity.ImmutableListHelper;

import java.util.List;

public final class ObjectListFactory {
    // Builds a list holding the two given objects.
    public static List of(Object first, Object photoObject) {
        // The result is a raw List, so callers must cast its elements.
        return ImmutableListHelper.listOf(new Object[]{first, photoObject});
    }
}
