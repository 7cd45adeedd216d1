/*
 * Calls target repeatedly, feeding each next input from check, and returns the last result;
 * target's exceptions propagate without a retry.
 */
package app.retry;

public final class Retry {
    public static <TInput, TResult, TException extends Throwable> TResult retry(
            int retries,
            TInput input,
            RetryFunction<TInput, TResult, TException> target,
            ShouldRetry<TInput, TResult> check
    ) throws TException {
        if (retries < 1) {
            return target.apply(input);
        }

        TResult result;
        do {
            TInput nextInput;
            result = target.apply(input);
            // retries caps the total calls: with 3, target runs at most three times, and a value
            // below 1 means a single call with no check.
            if ((nextInput  = check.shouldRetry(input, result)) != null && --retries >= 1) {
                // retrying
                input = nextInput;
                continue;
            }
            break;
        } while (true);

        return result;
    }
}
