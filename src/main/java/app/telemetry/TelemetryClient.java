package app.telemetry;

import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.Task;

/**
 * Interface to support the client side of the Telemetry service.
 */
public interface TelemetryClient extends HasApiKey<ApiOptions> {
    /**
     * Sends one TelemetryData record. The Task carries no value, only success or failure.
     */
    Task<Void> log(TelemetryData telemetryData);

    @Override
    ApiKey getApiKey();
}
