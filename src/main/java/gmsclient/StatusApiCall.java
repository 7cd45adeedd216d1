/*
 * Fixes the result type to Status, so createFailedResult returns the given Status unchanged as the
 * failed result.
 */
package gmsclient;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.c_2;

import result.api.Result;

abstract class StatusApiCall extends CommonApiCall {
    public StatusApiCall(c_2 client) {
        super(client);
    }

    public final Result createFailedResult(Status status) {
        return status;
    }
}
