/*
 * Presents an array as an unmodifiable List view without copying it; AbstractList's defaults
 * reject set, add and remove, while changes made to the array itself show through.
 */
package app.array;

import java.util.AbstractList;
import java.util.Objects;
import java.util.RandomAccess;

final class ArrayWrapperList<T> extends AbstractList<T> implements RandomAccess {
    private final T[] items;

    ArrayWrapperList(T[] array) {
        this.items = array;
    }

    // Compares by equals(), consistent with indexOf()
    @Override
    public boolean contains(Object obj) {
        for (Object item : (Object[]) this.items) {
            if (Objects.equals(item, obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public T get(int i) {
        // An index outside 0..length-1 throws ArrayIndexOutOfBoundsException.
        return this.items[i];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
