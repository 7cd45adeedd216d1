/*
 * Android Handler subclass that adds no behavior. Its no-argument constructor binds to the current
 * thread's Looper and throws if that thread has none.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler extends Handler {
    public CallbackHandler() {
        super();
    }

    public CallbackHandler(Looper looper) {
        super(looper);
    }

    public CallbackHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
