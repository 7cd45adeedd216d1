/*
 * Exposes adding and removing geofences as Tasks. Each method forwards to
 * LocationServices.GeofencingApi through this GoogleApi's asGoogleApiClient view.
 * TaskUtils.toVoidTask then turns the returned PendingResult into a Task<Void>, so callers see
 * completion or failure but no payload.
 */
package location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

import java.util.List;

import app.telemetry.TaskUtils;

/**
 * Task-based wrapper around {@link GeofencingApi}.
 */
public class GeofencingClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    /**
     * Both constructors connect to LocationServices.API with no options, and map failed
     * statuses to ApiException through ApiExceptionMapper.
     */
    public GeofencingClient(Activity activity) {
        super(activity, LocationServices.API, null,
                new ApiExceptionMapper());
    }

    public GeofencingClient(Context context) {
        super(context, LocationServices.API, null,
                new ApiExceptionMapper());
    }

    /**
     * Registers the request's geofences, with transitions delivered through pendingIntent.
     */
    public Task<Void> addGeofences(GeofencingRequest request,
            PendingIntent pendingIntent) {
        return TaskUtils.toVoidTask(LocationServices.GeofencingApi.addGeofences(
                asGoogleApiClient(),
                request,
                pendingIntent));
    }

    /**
     * Removes the geofences registered with this pendingIntent.
     */
    public Task<Void> removeGeofences(PendingIntent pendingIntent) {
        return TaskUtils.toVoidTask(LocationServices.GeofencingApi.removeGeofences(
                asGoogleApiClient(),
                pendingIntent));
    }

    /**
     * Removes only the geofences whose request ids are listed.
     */
    public Task<Void> removeGeofences(List<String> geofenceRequestIds) {
        return TaskUtils.toVoidTask(LocationServices.GeofencingApi.removeGeofences(
                asGoogleApiClient(),
                geofenceRequestIds));
    }
}
