/*
 * Returns the input for another attempt, or null to stop.
 */
package app.retry;

public interface ShouldRetry<TInput, TResult> {
    TInput shouldRetry(TInput input, TResult result);
}
