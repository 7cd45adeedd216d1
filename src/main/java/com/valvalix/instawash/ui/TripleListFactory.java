/*
 * Passes the three elements, in argument order, as one array to ImmutableListHelper.listOf and
 * returns that list.
 */
package com.valvalix.instawash.ui;

import java.util.List;

import com.valvalix.instawash.common.activity.ImmutableListHelper;

public final class TripleListFactory {
    public static List listOf(Object element1, Object element2, Object element3) {
        return ImmutableListHelper.listOf(new Object[]{element1, element2, element3});
    }
}
