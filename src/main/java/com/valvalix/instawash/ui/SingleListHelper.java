/*
 * Passes a single element as a one-element array to ImmutableListHelper.listOf and returns the
 * result.
 */
package com.valvalix.instawash.ui;

import java.util.List;

import com.valvalix.instawash.common.activity.ImmutableListHelper;

public final class SingleListHelper {
    public static List listOf(Object element) {
        return ImmutableListHelper.listOf(new Object[]{element});
    }
}
