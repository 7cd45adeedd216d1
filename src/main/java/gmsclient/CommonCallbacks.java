/*
 * Binder callback interface through which the remote service reports an integer result code.
 */
package gmsclient;

import android.os.IInterface;
import android.os.RemoteException;

public interface CommonCallbacks extends IInterface {
    void onResult(int i) throws RemoteException;
}
