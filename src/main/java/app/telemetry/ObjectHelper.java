package app.telemetry;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Static helpers for equals, hashCode and toString implementations, plus a shallow Bundle
 * comparison.
 */
public final class ObjectHelper {

    /**
     * Returns true if the arguments are equal to each other and false otherwise. Consequently, if
     * both arguments are null, true is returned and if exactly one argument is null, false is
     * returned. Otherwise, equality is determined by using the equals method of the first argument.
     *
     * @param a an object
     * @param b an object to be compared with a for equality
     * @return true if the arguments are equal to each other and false otherwise
     */
    public static boolean equal( Object a, Object b ) {
        // The identity check covers both-null and same-instance cases without calling equals.
        return ( a == b ) || ( a != null && a.equals( b ) );
    }

    /**
     * Generates a hash code for a sequence of {@link Object} instances, using {@link Arrays#hashCode(Object[])}.
     *
     * <p> See the <b>Implementation Notes</b> for {@link Arrays#hashCode(Object[])}.
     *
     * @param objects objects to generate hash code
     *
     * @return hash code for a sequence of Object instances
     */
    public static int hashCode( Object... objects ) {
        // Arrays.hashCode folds the elements as 31*h + elementHash, so order matters. For example,
        // (a, b) and (b, a) usually differ.
        return Arrays.hashCode( objects );
    }

    /**
     * Returns a {@link ToStringBuilder} helper. This helper can be used to easily generate a pretty
     * toString() implementation for your class.
     *
     * For example, given the class Person below:
     *
     *  public class Person {
     *    String first;
     *    String last;
     *    int age;
     *
     *    Person(String f, String l, int a) {
     *      first = f;
     *      last = l;
     *      age = a;
     *    }
     *  }
     *
     * invoking toStringHelper on an instance of the Person class:
     *
     *   Person p = new Person("John", "Doe", 25);
     *   toStringHelper(p).add("first", p.first).add("last", p.last).add("age", p.age).toString();
     *
     * will return the following string: Person{first=John, last=Doe, age=25}
     *
     * @param instance instance whose name to be used in toString() output
     *
     * @return new builder to help build instance for toString()
     */
    public static ToStringBuilder toStringHelper( Object instance ) {
        return new ToStringBuilder( instance );
    }

    /**
     * Compares two bundles to determine if their keys and values are identical. This method does not compare contents of nested bundles.
     *
     * @return true if both bundles are null, or if they have the same size and pairs
     */
    public static boolean checkBundlesEquality( Bundle left, Bundle right ) {
        // The same reference, including both being null, is always equal.
        if( left == right ) {
            return true;
        }

        if( left == null || right == null ) {
            return false;
        }

        // Sizes are checked first, so if left contains every right key the two key sets are
        // identical.
        if( left.size() != right.size() ) {
            return false;
        }

        Set<String> leftKeys = left.keySet();
        Set<String> rightKeys = right.keySet();
        if( !leftKeys.containsAll( rightKeys ) ) {
            return false;
        }

        for( String key : leftKeys ) {
            // Bundle.get returns null for a stored null. Every key exists on both sides here
            // because the key sets match.
            Object lValue = left.get( key );
            Object rValue = right.get( key );

            // A null matches only a null. Non-null values use equals, so arrays compare by
            // identity.
            if( lValue == null || rValue == null ) {
                if( lValue != rValue ) {
                    return false;
                }
            } else if( !lValue.equals( rValue ) ) {
                return false;
            }
        }

        return true;
    }

    /**
     * Helper class to simplify implementation of {@link #toString()} methods.
     *
     * <p> Instances of this class can be obtained by invoking {@link ObjectHelper#toStringHelper(Object)} method.
     *
     * <p> Sample usage of this class for the following hypothetical Person class:
     * <pre>
     *    public class Person {
     *      String first;
     *      String last;
     *      int age;
     *
     *      Person(String f, String l, int a) {
     *        first = f;
     *        last = l;
     *        age = a;
     *      }
     *    }
     * </pre>
     *
     * Invoking toStringHelper for an instance of the Person class:
     * <pre>
     *      Person p = new Person("John", "Doe", 25);
     *      toStringHelper(p).add("first", p.first).add("last", p.last).add("age", p.age).toString();
     * </pre>
     *
     * Will produce the following string: Person{first=John, last=Doe, age=25}
     */
    public static final class ToStringBuilder {
        private final List<String> entries;

        private final Object target;

        /**
         * Creates a new instance of the {@link ToStringBuilder} helper.
         *
         * @param target instance whose name to be used in toString()
         */
        ToStringBuilder(Object target) {
            // The target must be non-null because toString reads its class name.
            this.target = Preconditions.checkNotNull( target );
            this.entries = new ArrayList<>();
        }

        /**
         * Registers a new piece of debugging information that upon toString will be placed next to
         * the given {@code name} using the following pattern: {@code name=value}. If the value is
         * null then pattern would be {@code name=null}.
         *
         * @param name name of a piece of debugging information, for example Person class field name
         * @param value value of a piece of debugging information
         *
         * @return updated builder to allow for invocation chaining
         */
        public ToStringBuilder add( String name, Object value ) {
            // The name must be non-null. The value is string-concatenated, so a null value prints
            // as "null".
            entries.add( Preconditions.checkNotNull( name ) + '=' + value );
            return this;
        }

        /**
         * Returns string representation of all pieces of debugging information registered previously
         * through add methods.
         *
         * @return string representation of debugging information
         */
        @Override
        public String toString() {
            // 100 is only the starting capacity; the builder grows as needed.
            StringBuilder result = new StringBuilder( 100 );

            result.append( target.getClass().getSimpleName() ).append( '{' );

            // The separator goes between entries only. For example, entries a=1 and b=2 give
            // Type{a=1, b=2}, and no entries give Type{}.
            final int TOTAL = entries.size();
            for( int i = 0; i < TOTAL; i++ ) {
                String entry = entries.get( i );
                result.append( entry );
                if( i < TOTAL - 1 ) {
                    result.append( ", " );
                }
            }

            result.append( '}' );
            return result.toString();
        }
    }
}
