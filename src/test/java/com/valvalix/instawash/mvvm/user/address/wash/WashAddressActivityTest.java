/*
 * Robolectric tests that start WashAddressActivity with a place passed as a
 * WashAddressLocationData extra and check what the area check lets the user do. The open helper
 * prepares the session and a temporary order with a car, starts the screen, and waits until the
 * area check was sent and the reserve button shows the expected state. The first test taps through
 * to the goods screen and checks the sent area id and the stored order. The third test replaces
 * the view model's private repository through reflection so that the check of a second place
 * fails, then taps reserve.
 */
package com.valvalix.instawash.mvvm.user.address.wash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.valvalix.InstaWash.R;
import app.area.AreaCheckResponse;
import app.area.BlacklistResponse;
import com.valvalix.instawash.ui.wash.TempOrders;
import com.valvalix.instawash.ui.wash.goods.GoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.AppPrefs;
import host.AppHost;
import io.reactivex.Observable;

import java.io.IOException;
import java.lang.reflect.Field;

/** Wash address confirm (HMG home): the picked place is checked; inside the area a direct order goes on to the goods. */
@RunWith(RobolectricTestRunner.class)
public class WashAddressActivityTest {

    /**
     * The inside flag is the reserve button's expected enabled state, and the wait on the next
     * lines needs it to match, so the flag must agree with where the coordinates fall.
     */
    private Activity open(String address, String lat, String lon, boolean inside) {
        // Sign-in, the agreed wash caution and a temporary order with a car are set first, so the
        // screen opens on its address step with an order to continue.
        AppHost.signIn("customer");
        AppPrefs.setWashCautionAgreed(AppHost.app());
        TempOrders.save(TempOrders.withCar());
        WashAddressLocationData place = new WashAddressLocationData();
        place.setAddressName(address);
        place.setLat(lat);
        place.setLon(lon);
        Intent intent = new Intent(AppHost.app(), WashAddressActivity.class);
        intent.putExtra("wash_address_location_data", place);
        // Recorded calls are cleared before the start, so callsTo below counts only the calls this
        // screen makes.
        AppHost.backend().calls.clear();
        Activity screen = AppHost.start(intent);
        // A recorded call alone does not show that the reply reached the screen, so the wait also
        // checks the reserve button.
        AppHost.waitFor(() -> !AppHost.backend().callsTo("maps/areas/check/nomap").isEmpty()
                && screen.findViewById(R.id.buttonReserve).isEnabled() == inside);
        return screen;
    }

    @Test
    public void anIndoorPlaceInTheAreaGoesOnToTheGoods() {
        Activity screen = open("152 Teheran-ro, Gangnam-gu, Seoul", "37.5006", "127.0366", true);
        ((EditText) screen.findViewById(R.id.editAddressDetail)).setText("B2 pillar 3");
        // The indoor choice is made before the order button is tapped, and the stored order's
        // outside flag is checked below.
        screen.findViewById(R.id.layoutIndoor).performClick();
        screen.findViewById(R.id.buttonDirect).performClick();

        // AppHost.follow gives back the activity the screen started, which here must be the goods
        // screen.
        assertEquals(GoodsActivity.class, AppHost.follow(screen).getClass());
        // The blacklist check that runs on the tap carries TB_AREA_ID "11", the area the backend
        // gave for the first place.
        assertEquals("11", AppHost.backend().callsTo("maps/blacklist/check").get(0).param("TB_AREA_ID"));
        assertEquals("N", AppPrefs.getTempOrder(AppHost.app()).getOrderOutsideYn());
    }

    @Test
    public void outsideTheAreaNoOrderCanStart() {
        Activity screen = open("Seoul City Hall, 110 Sejong-daero, Jung-gu, Seoul", "37.5666", "126.9784", false);
        assertTrue(AppHost.describe(screen).contains("Seoul City Hall"));
        assertFalse(screen.findViewById(R.id.buttonDirect).isEnabled());
        assertFalse(screen.findViewById(R.id.buttonReserve).isEnabled());
    }

    @Test
    public void aNewPlaceWhoseCheckFailsIsNotReservedInTheOldArea() throws Exception {
        Activity screen = open("152 Teheran-ro, Gangnam-gu, Seoul", "37.5006", "127.0366", true);
        // The view model is read straight from the activity's field, and its repository is read
        // through reflection because that field is private.
        WashAddressViewModel viewModel = ((WashAddressActivity) screen).viewModel;
        Field field = WashAddressViewModel.class.getDeclaredField("repository");
        field.setAccessible(true);
        WashAddressRepository backend = (WashAddressRepository) field.get(viewModel);
        // the network drops for the check of the next place the user picks
        field.set(viewModel, new WashAddressRepository() {
            public Observable<AreaCheckResponse> getCheckAvailable(String lat, String lng) {
                return Observable.error(new IOException("no network"));
            }
            // Only the area check fails, so the blacklist check still goes to the original
            // repository and would be recorded if it were called.
            public Observable<BlacklistResponse> getCheckBlacklist(String lat, String lng, Integer areaId) {
                return backend.getCheckBlacklist(lat, lng, areaId);
            }
        });
        // The second place's check is started on the view model directly, without going through
        // the map.
        viewModel.checkAvailableArea("37.5666", "126.9784", "Seoul City Hall, 110 Sejong-daero, Jung-gu, Seoul");
        // Idling delivers the failed Observable, so the screen has handled the error before the
        // taps.
        AppHost.idle();

        screen.findViewById(R.id.layoutIndoor).performClick();
        screen.findViewById(R.id.buttonReserve).performClick();
        AppHost.follow(screen);
        // No blacklist check may run, so the area id left from the first place's successful check
        // was not used for the second place.
        assertTrue(AppHost.backend().callsTo("maps/blacklist/check").isEmpty());
    }
}
