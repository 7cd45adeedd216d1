package reactive;

/**
 * The pending result of a call that completes later, carrying a value of type T once it is there.
 * Only app.car.CarApi names it, as a return type.
 */
public interface AsyncResult<T> {
}
