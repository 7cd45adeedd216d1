package location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import result.api.PendingResult;

/**
 * An interface for checking location settings.
 *
 * @deprecated Use {@link SettingsClient} instead.
 */
@Deprecated
public interface SettingsApi {

    /**
     * The result reports whether the device's location settings meet the request.
     */
    PendingResult<LocationSettingsResult> checkLocationSettings(
            GoogleApiClient client,
            LocationSettingsRequest locationSettingsRequest);
}
