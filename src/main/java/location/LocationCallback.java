package location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Receiver for location updates; both callbacks do nothing unless overridden.
 */
public class LocationCallback{

    public void onLocationAvailability(LocationAvailability locationAvailability) {}

    /**
     * Override this to receive location batches; the base version drops them.
     */
    public void onLocationResult(LocationResult locationResult) {}
}
