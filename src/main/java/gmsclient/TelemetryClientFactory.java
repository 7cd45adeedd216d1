/*
 * Builds a TelemetryGmsClient for the telemetry API by casting the untyped options to ApiOptions
 * and passing them on with the context, looper, settings and connection listeners.
 */
package gmsclient;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.internal.f_2;
import com.google.android.gms.common.api.internal.n_2;

import app.telemetry.ApiOptions;
import app.telemetry.ClientSettings;

final class TelemetryClientFactory extends a_2.a_3 {
    @Override
    public final a_2.f_2 buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, f_2 connectionCallbacks, n_2 connectionFailedListener) {
        // Any options object that is not an ApiOptions throws ClassCastException here.
        ApiOptions apiOptions = (ApiOptions) options;
        return new TelemetryGmsClient(context, looper, clientSettings, apiOptions, connectionCallbacks, connectionFailedListener);
    }
}
