/*
 * Captures a full generic type at runtime through a subclass, such as new
 * TypeReference<List<String>>() {}, whose getType then returns List<String>.
 */
package type.reference;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeReference<T> implements Comparable<TypeReference<T>> {
    protected final Type type;

    protected TypeReference() {
        // The superclass keeps its type argument only when a subclass names it; a raw subclass
        // yields a plain Class and is rejected below.
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof Class<?>) { // sanity check
            throw new IllegalArgumentException("Internal error: TypeReference constructed without actual type information");
        }
        // Reads the first type argument of the direct superclass, which is T only when the
        // subclass extends TypeReference directly.
        type = ((ParameterizedType) superClass).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }

    @Override
    public int compareTo(TypeReference<T> o) {
        return 0;
    }
}
