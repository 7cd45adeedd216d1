/*
 * Links the binder callback to a pending call: the int code from the remote onResult is wrapped in
 * a new Status and set as that call's result.
 */
package gmsclient;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.e_2;

final class StatusResultCallback extends EmptyCallbacks {
    private final e_2<Status> resultCallback;

    public StatusResultCallback(e_2<Status> resultCallback) {
        this.resultCallback = resultCallback;
    }

    public final void onResult(int i) throws RemoteException {
        this.resultCallback.setResult(new Status(i));
    }
}
