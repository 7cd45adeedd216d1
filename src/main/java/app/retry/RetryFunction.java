package app.retry;

/**
 * One attempt of the work Retry repeats: turns the input into a result, or throws.
 */
public interface RetryFunction<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput input) throws TException;
}
