package location;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Task;

import app.telemetry.TaskUtils;

/**
 * Task-based wrapper around {@link SettingsApi}.
 */
public class SettingsClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    /**
     * Same binding as GeofencingClient: FusedLocationServices.API, no options, and the standard
     * exception mapper.
     */
    public SettingsClient(Activity activity) {
        super(activity, FusedLocationServices.API, null,
                new ApiExceptionMapper());
    }

    public SettingsClient(Context context) {
        super(context, FusedLocationServices.API, null,
                new ApiExceptionMapper());
    }

    public Task<LocationSettingsResponse> checkLocationSettings(
            LocationSettingsRequest locationSettingsRequest) {
        // Passes an empty holder that toResponseTask fills with the result, so the Task completes
        // with that holder.
        return TaskUtils.toResponseTask(FusedLocationServices.SettingsApi
                .checkLocationSettings(asGoogleApiClient(), locationSettingsRequest), new LocationSettingsResponse());
    }
}
