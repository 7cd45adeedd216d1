/*
 * Splits each onResult call into onSuccess or onFailure according to the result's Status.
 */
package result.api;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Status;

public abstract class ResultCallbacks<R extends Result> implements ResultCallback<R> {

    public abstract void onSuccess(R r);

    public abstract void onFailure(Status status);

    @Override
    public final void onResult(R r) {
        Status status = r.getStatus();
        // A successful result goes to onSuccess and returns at once, so it is not released here
        // and the subclass keeps ownership.
        if (status.isSuccess()) {
            onSuccess(r);
            return;
        }
        onFailure(status);
        // A failed result that is Releasable is released after onFailure runs, and a
        // RuntimeException from release is caught so it never reaches the caller.
        if (r instanceof Releasable) {
            try {
                ((Releasable) r).release();
            } catch (RuntimeException e) {
                String interfaceName = String.valueOf(r);
                new StringBuilder(interfaceName.length() + 18).append("Unable to release ").append(interfaceName);
            }
        }
    }
}
