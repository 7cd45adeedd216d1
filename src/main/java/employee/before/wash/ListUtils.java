/*
 * Wraps two values into a List through ImmutableListHelper.listOf, packing them into an Object
 * array first.
 */
package employee.before.wash;

import com.valvalix.instawash.common.activity.ImmutableListHelper;

import java.util.List;

public final class ListUtils {

    public static List listOf(Object o, Object o1) {
        return ImmutableListHelper.listOf(new Object[]{o, o1});
    }

}
