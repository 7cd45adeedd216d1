/*
 * Starts the home screen for a signed-in customer and takes the map from its MainUserFragment to
 * see which implementation was chosen. In the first test, the service areas are first fetched and
 * stored as the start chain does. The Naver map must then carry one polygon overlay per stored
 * area. In the second test, the user's country is switched to JP and the Google map is expected.
 * That test waits for the area-check call and compares its LAT parameter and the camera target
 * with HostPlayServices' device location.
 */
package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.naver.maps.map.MapView;
import com.naver.maps.map.overlay.Overlay;
import com.naver.maps.map.overlay.PolygonOverlay;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.mvvm.user.main.MainUserFragment;
import com.valvalix.instawash.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.api2.MapCommunicator;
import app.util2.AppPrefs;
import host.AppHost;
import host.HostPlayServices;

/** The map fragments of MapFactory: Naver's for Korea (with the service areas drawn), Google's elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class MapFragmentsTest {

    /**
     * Searches the attached fragments for a MainUserFragment and returns its mapFragment. If none
     * is attached, the test fails with an AssertionError.
     */
    private static MapView2 homeMap(Activity home) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof MainUserFragment) {
                return ((MainUserFragment) f).mapFragment;
            }
        }
        throw new AssertionError("no map home");
    }

    @Test
    public void aKoreanHomeDrawsTheServiceAreasOnTheNaverMap() {
        AppHost.signIn("customer");
        AppHost.allowPermissions();
        // the service areas as the start chain stores them (SplashActivity)
        new MapCommunicator(AppHost.app()).requestPolylines((ok, areas) -> AppPrefs.setPolylineData(AppHost.app(), areas));
        // Waits until the areas are stored, so they are in AppPrefs before the home screen starts.
        AppHost.waitFor(() -> AppPrefs.getPolylineData(AppHost.app()) != null);
        Activity home = AppHost.start(new Intent(AppHost.app(), MainActivity.class));
        AppHost.idle();
        MapView2 map = homeMap(home);
        assertTrue(map instanceof NaverMapFragment);

        List<Overlay> overlays = new ArrayList<>();
        ((MapView) map.getFragment().requireView().findViewById(R.id.naverMap)).getMapAsync(m -> overlays.addAll(m.getOverlays()));
        AppHost.idle();
        int polygons = 0;
        for (Overlay o : overlays) {
            polygons += o instanceof PolygonOverlay ? 1 : 0;
        }
        // Requires one polygon per stored area: with three stored areas, exactly three
        // PolygonOverlay objects must be on the map. Other overlay kinds, such as markers, are not
        // counted.
        assertEquals(AppPrefs.getPolylineData(AppHost.app()).size(), polygons);
        assertTrue(polygons > 0);
    }

    @Test
    public void elsewhereTheGoogleMapFollowsTheCameraToTheDevice() {
        AppHost.signIn("customer");
        AppHost.allowPermissions();
        UserData user = AppPrefs.getUserData(AppHost.app());
        user.setCountryCode("JP");
        AppPrefs.setUserData(AppHost.app(), user);
        // Cleared so that the first area-check call recorded afterwards is the one this home
        // sends.
        AppHost.backend().calls.clear();
        Activity home = AppHost.start(new Intent(AppHost.app(), MainActivity.class));
        assertTrue(homeMap(home) instanceof GoogleMapFragment);

        assertTrue(AppHost.waitFor(() -> !AppHost.backend().callsTo("maps/areas/check").isEmpty()));
        // The last map registered is taken to be the one the home just created.
        HostPlayServices.HostMap map = HostPlayServices.maps.get(HostPlayServices.maps.size() - 1);
        assertEquals(HostPlayServices.deviceLocation.getLatitude(), map.camera.target.latitude, 1e-6);
        assertEquals(String.valueOf(HostPlayServices.deviceLocation.getLatitude()),
                AppHost.backend().callsTo("maps/areas/check").get(0).param("LAT"));
    }
}
