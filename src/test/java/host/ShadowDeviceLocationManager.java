package host;

import android.location.LocationManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * Host stand-in for the phone's location settings: one switch for the whole phone (Robolectric keeps
 * it per LocationManager, so a screen with its own context would find location off).
 */
@Implements(LocationManager.class)
public class ShadowDeviceLocationManager extends ShadowLocationManager {
    /** Location switched on, with GPS and the network provider, as on most phones. */
    public static volatile boolean locationOn = true;

    @Implementation
    @Override
    protected boolean isLocationEnabled() {
        return locationOn;
    }

    @Implementation
    @Override
    protected boolean isProviderEnabled(String provider) {
        return locationOn && (LocationManager.GPS_PROVIDER.equals(provider)
                || LocationManager.NETWORK_PROVIDER.equals(provider) || LocationManager.PASSIVE_PROVIDER.equals(provider));
    }
}
