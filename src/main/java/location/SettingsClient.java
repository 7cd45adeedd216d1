/*
 * Offers the location settings check as a Task. It forwards to LocationServices.SettingsApi
 * through this GoogleApi's asGoogleApiClient view, and TaskUtils wraps the pending result.
 */
package location;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Task;

import app.telemetry.TaskUtils;

/**
 * Task-based wrapper around {@link SettingsApi}.
 */
public class SettingsClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    /**
     * Same binding as GeofencingClient: LocationServices.API, no options, and the standard
     * exception mapper.
     */
    public SettingsClient(Activity activity) {
        super(activity, LocationServices.API, null,
                new ApiExceptionMapper());
    }

    public SettingsClient(Context context) {
        super(context, LocationServices.API, null,
                new ApiExceptionMapper());
    }

    /**
     * A fresh LocationSettingsResponse is passed to TaskUtils.toResponseTask along with the
     * pending LocationSettingsResult. The response's getLocationSettingsStates reads the states
     * from the result it holds through getResult.
     */
    public Task<LocationSettingsResponse> checkLocationSettings(
            LocationSettingsRequest locationSettingsRequest) {
        return TaskUtils.toResponseTask(LocationServices.SettingsApi
                .checkLocationSettings(asGoogleApiClient(), locationSettingsRequest), new LocationSettingsResponse());
    }
}
