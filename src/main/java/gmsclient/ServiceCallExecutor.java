/*
 * Starts a status-returning service call by handing a new ServiceCallOperation to the client's
 * execute and returning its pending result.
 */
package gmsclient;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.c_2;

import result.api.PendingResult;

public final class ServiceCallExecutor {
    public final PendingResult<Status> callService(c_2 client) {
        return client.execute(new ServiceCallOperation(this, client));
    }
}
