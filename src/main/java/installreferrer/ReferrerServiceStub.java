/*
 * Service-side binder base for the install referrer descriptor: it attaches itself as the local
 * interface and routes incoming transactions to dispatchTransact, which subclasses override.
 */
package installreferrer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ReferrerServiceStub extends Binder implements IInterface {
    protected ReferrerServiceStub() {
        attachInterface(this, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    protected boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        throw null;
    }

    public final IBinder asBinder() {
        return this;
    }

    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 are first offered to Binder's own onTransact and reach
        // dispatchTransact only if it declines; lower codes must carry this interface's token, or
        // enforceInterface throws.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }

        return dispatchTransact(code, data, reply);
    }
}
