/*
 * Creates telemetry clients, building a new one on every call; the one-argument form passes
 * NO_OPTIONS.
 */
package app.telemetry;

import android.content.Context;


public class ClientFactory {
    public static TelemetryClient getClient(Context context) {
        return getClient( context, ApiOptions.NO_OPTIONS );
    }

    public static TelemetryClient getClient(Context context, ApiOptions options ) {
        return new gmsclient.TelemetryClient( context, options );
    }
}
