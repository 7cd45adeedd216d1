/*
 * Puts one element into a one-element array and returns what ImmutableListHelper.listOf builds
 * from it.
 */
package com.valvalix.instawash.ui;

import java.util.List;

import com.valvalix.instawash.common.activity.ImmutableListHelper;

public final class SingleListFactory {
    public static List listOf(Object element) {
        return ImmutableListHelper.listOf(new Object[]{element});
    }
}
