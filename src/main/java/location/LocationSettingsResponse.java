package location;

import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

import result.api.ResultHolder;

/**
 * Holds a {@link LocationSettingsResult} and exposes its settings states.
 */
public class LocationSettingsResponse extends
        ResultHolder<LocationSettingsResult> {
    /**
     * Reads from the held result, so the holder must be filled before calling this.
     */
    public LocationSettingsStates getLocationSettingsStates() {
        return getResult().getLocationSettingsStates();
    }
}
