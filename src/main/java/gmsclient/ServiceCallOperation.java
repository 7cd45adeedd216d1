/*
 * Runs once it has a CommonGmsClient: it fetches the service interface and sends a request whose
 * reply comes back through a StatusResultCallback that wraps this call.
 */
package gmsclient;

import android.os.RemoteException;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.c_2;

final class ServiceCallOperation extends StatusApiCall {
    ServiceCallOperation(ServiceCallExecutor executor, c_2 client) {
        super(client);
    }

    @Override
    protected final void a(a_2.b_2 b) throws RemoteException {
        ((CommonService) ((CommonGmsClient) b)
                .getService())
                .sendRequest(new StatusResultCallback(this));
    }
}
