package network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Enqueues a Retrofit call and sends it again when it fails without an answer (no connection,
 * timeout), up to the given number of extra tries. An HTTP answer, error status included, goes to
 * the callback at once and is never retried. A cancelled call is not retried.
 */
public class ApiCallUtil {
    private static final int DEFAULT_RETRY_COUNT = 3;

    public static <T> void enqueueWithRetry(Call<T> call, final Callback<T> callback) {
        enqueueWithRetry(call, DEFAULT_RETRY_COUNT, callback);
    }

    public static <T> void enqueueWithRetry(Call<T> call, final int retryCount, final Callback<T> callback) {
        call.enqueue(new RetryCallback<>(retryCount, callback));
    }

    private static class RetryCallback<T> implements Callback<T> {
        private final int retryCount;
        private final Callback<T> callback;
        private int tries = 0;

        RetryCallback(int retryCount, Callback<T> callback) {
            this.retryCount = retryCount;
            this.callback = callback;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            callback.onResponse(call, response);
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            if (tries < retryCount && !call.isCanceled()) {
                tries++;
                call.clone().enqueue(this);
            } else {
                callback.onFailure(call, t);
            }
        }
    }
}
