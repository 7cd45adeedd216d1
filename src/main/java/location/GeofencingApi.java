package location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.GeofencingRequest;

import java.util.List;

import result.api.PendingResult;

/**
 * An interface for adding and removing geofences.
 *
 * @deprecated Use {@link GeofencingClient} instead.
 */
@Deprecated
public interface GeofencingApi {

    /**
     * Entries from this request are tied to the given PendingIntent.
     */
    PendingResult<Status> addGeofences(GoogleApiClient client, GeofencingRequest request,
            PendingIntent pendingIntent);

    /**
     * @deprecated Use {@link #addGeofences(GoogleApiClient, GeofencingRequest, PendingIntent)} instead.
     */
    @Deprecated
    PendingResult<Status> addGeofences(GoogleApiClient client, List<Geofence> geofences,
            PendingIntent pendingIntent);

    /**
     * Removes every geofence registered with this PendingIntent.
     */
    PendingResult<Status> removeGeofences(GoogleApiClient client, PendingIntent pendingIntent);

    /**
     * Ids match the values returned by Geofence.getRequestId().
     */
    PendingResult<Status> removeGeofences(GoogleApiClient client, List<String> geofenceRequestIds);
}
