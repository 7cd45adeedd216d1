/*
 * Abstract handle for a Result that may arrive later. Callers either block with await, optionally
 * bounded by a timeout, or register a ResultCallback, and they can cancel. The then and
 * addStatusListener hooks throw UnsupportedOperationException unless a subclass overrides them.
 */
package result.api;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R extends Result> {

    public interface StatusListener {
        void onComplete(Status status);
    }

    public abstract R await();

    public abstract R await(long time, TimeUnit timeUnit);

    public abstract void cancel();

    public abstract boolean isCanceled();

    public abstract void setResultCallback(ResultCallback<? super R> resultCallback);

    public abstract void setResultCallback(ResultCallback<? super R> resultCallback, long time, TimeUnit timeUnit);

    public <S extends Result> TransformedResult<S> then(ResultTransform<? super R, ? extends S> resultTransform) {
        throw new UnsupportedOperationException();
    }

    public void addStatusListener(StatusListener statusListener) {
        throw new UnsupportedOperationException();
    }
}
