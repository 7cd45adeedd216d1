/*
 * Handles the transactions passed to dispatchTransaction under a fixed interface descriptor,
 * turning transaction code 1 into an onResult call with the int read from the request parcel.
 */
package gmsclient;

import android.os.Parcel;
import android.os.RemoteException;

import gmsbase.BaseBinderStub;

public abstract class CommonCallbacksStub extends BaseBinderStub implements CommonCallbacks {
    public CommonCallbacksStub() {
        super("com.google.android.gms.common.internal.service.ICommonCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled; any other code returns false without reading the parcel.
        if (code != 1) {
            return false;
        }

        onResult(data.readInt());
        return true;
    }

    public abstract void onResult(int i) throws RemoteException;
}
