/*
 * Sends TelemetryData to a remote telemetry service through its own API key and client builder.
 * Each log call builds a task that requires the telemetry-logging feature and runs a
 * TelemetryLogTask against the connected TelemetryGmsClient. It submits that task as a best-effort
 * write and returns a task that completes once the service's log call returns.
 */
package gmsclient;

import android.content.Context;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.internal.v_2;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.c_2;

import app.telemetry.ApiOptions;
import gmsbase.BaseFeatures;

public final class TelemetryClient extends b_2<ApiOptions> implements app.telemetry.TelemetryClient {
    private static final a_2.g_2<TelemetryGmsClient> CLIENT_KEY = new a_2.g_2<>();
    private static final a_2.a_3<TelemetryGmsClient, ApiOptions> CLIENT_BUILDER = new TelemetryClientFactory();
    private static final a_2<ApiOptions> API = new a_2<>("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);
    public static final int API_VERSION = 0;

    public TelemetryClient(Context activity, ApiOptions options) {
        super(activity, API, options, b_2.a_2.DEFAULT_SETTINGS);
    }

    @Override
    public final c_2<Void> log(TelemetryData telemetryData) {
        v_2.a_2 builder = v_2.builder();
        builder.setFeatures(BaseFeatures.TELEMETRY_LOGGING);
        // The call does not try to resolve a missing logging feature on its own.
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new TelemetryLogTask(telemetryData));
        return doBestEffortWrite(builder.build());
    }
}
