/*
 * Client-side binder proxy for the install referrer descriptor. newInterfaceParcel starts a
 * request stamped with that descriptor, and transactAndRead sends it as transaction 1 and returns
 * the reply. The request is consumed by transactAndRead, and the caller owns the returned reply
 * and must recycle it.
 */
package installreferrer;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ReferrerServiceProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected final Parcel newInterfaceParcel()  {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    protected final Parcel transactAndRead(Parcel data) throws RemoteException {
        Parcel readParcel = Parcel.obtain();
        try {
            binder.transact(1, data, readParcel, 0);
            readParcel.readException();
        } catch (RuntimeException e) {
            // On a RuntimeException the reply is recycled before rethrowing, since the caller
            // never receives it; the request parcel is recycled in every case.
            readParcel.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return readParcel;
    }

    protected ReferrerServiceProxy(IBinder iBinder) {
        binder = iBinder;
        descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    public final IBinder asBinder() {
        return binder;
    }
}
