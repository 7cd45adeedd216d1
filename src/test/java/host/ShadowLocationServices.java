/*
 * Routes both ways Play services offers to get a fused location client, from a Context or from an
 * Activity, to HostPlayServices.fusedLocationClient(), so whichever overload the app's code calls
 * gets the client HostPlayServices provides.
 */
package host;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Host stand-in: the fused location client answers with the device's location (HostPlayServices). */
@Implements(LocationServices.class)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return HostPlayServices.fusedLocationClient();
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return HostPlayServices.fusedLocationClient();
    }
}
