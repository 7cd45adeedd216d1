package host;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the map renderer behind the framework map fragment (MapFragment, the
 * android.app.Fragment twin of SupportMapFragment): it hands out a map of HostPlayServices when asked.
 */
@Implements(MapFragment.class)
public class ShadowMapFragment {

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onMapReady(HostPlayServices.newMap());
            // As the renderer does, the camera reports itself idle once the map has first loaded.
            HostPlayServices.maps.get(HostPlayServices.maps.size() - 1).settled();
        });
    }
}
