/*
 * One step of a result chain: onSuccess maps a result to the next PendingResult, onFailure passes
 * a status through unchanged unless overridden, and createFailedResult wraps a status in a
 * StatusPendingResult.
 */
package result.api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusPendingResult;

public abstract class ResultTransform<R extends Result, S extends Result> {

    public abstract PendingResult<S> onSuccess(R r);

    public Status onFailure(Status status) {
        return status;
    }

    public final PendingResult<S> createFailedResult(Status status) {
        return new StatusPendingResult(status);
    }
}
