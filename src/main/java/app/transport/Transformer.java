/*
 * Single-method conversion from a T input to a U result.
 */
package app.transport;

public interface Transformer<T, U> {

  U apply(T input);
}
