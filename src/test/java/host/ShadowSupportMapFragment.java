package host;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Host stand-in: a map fragment hands out a map of HostPlayServices when asked. */
@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            com.google.android.gms.maps.GoogleMap map = HostPlayServices.newMap();
            callback.onMapReady(map);
            // As the renderer does, the camera reports itself idle once the map has first loaded.
            HostPlayServices.maps.get(HostPlayServices.maps.size() - 1).settled();
        });
    }
}
