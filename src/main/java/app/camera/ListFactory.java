package app.camera;

import com.valvalix.instawash.common.activity.ImmutableListHelper;

import java.util.List;

/**
 * Convenience method for building a list of two elements.
 */
public final class ListFactory {

    /**
     * Returns a list of the two given elements.
     */
    public static List listOf(Object key, Object value) {
        // Returns a raw List, so callers get no type checking; the elements keep argument order.
        Object[] arrayOfObject = new Object[2];
        arrayOfObject[0] = key;
        arrayOfObject[1] = value;

        return ImmutableListHelper.listOf(arrayOfObject);
    }
}
