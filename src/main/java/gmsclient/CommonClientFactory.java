/*
 * Builds a CommonGmsClient from the context, looper, settings and connection listeners it is
 * given. The options object is cast to the no-options type but never passed on, and an object of
 * another type throws ClassCastException.
 */
package gmsclient;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.c_2;

import app.telemetry.ClientSettings;

final class CommonClientFactory extends a_2.a_3 {
    @Override
    public final a_2.f_2 buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, c_2.b_2 connectionCallbacks, c_2.c_3 connectionFailedListener) {
        a_2.d_2.d_3 apiClientSettings = (a_2.d_2.d_3) options;
        return new CommonGmsClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
