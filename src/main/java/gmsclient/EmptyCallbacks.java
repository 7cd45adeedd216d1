/*
 * Callback stub whose onResult ignores the code, so subclasses override it only when they need the
 * result.
 */
package gmsclient;

import android.os.RemoteException;

public class EmptyCallbacks extends CommonCallbacksStub {
    public void onResult(int i) throws RemoteException {
        return;
    }
}
