/*
 * Checks the customer home's car list when the account is flagged as connected and a stored car
 * record is linked. Before and After edit records in the shared backend store in place and then
 * remove those edits. openHome signs in, starts MainActivity, waits for the expected car label,
 * and drains any activities the home started on its own, so each test sees only what its tap
 * starts. One test follows the first row to the wash-address screen; the other taps the last row
 * and expects the map.
 */
package com.valvalix.instawash.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.user.address.wash.WashAddressActivity;
import com.valvalix.instawash.ui.MainActivity;
import com.valvalix.instawash.ui.MainMapActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.AppPrefs;
import host.AppHost;

/** HMG home tab: a customer with a connected car picks it; its parking place becomes the wash address. */
@RunWith(RobolectricTestRunner.class)
public class HmgUserMainFragmentTest {
    /**
     * These fields are found anew for each test instance and are the very store records that
     * connect and disconnect change.
     */
    private final JsonObject customer = AppHost.backend().store.find("users", "ROLE", "customer");
    private final JsonObject connected = AppHost.backend().store.find("hmg_cars", "carId", "HMG-1");

    @Before
    public void connect() {
        customer.addProperty("HYUNDAI_CONNECTED_YN", "Y");
        // This link exists only during a test, because disconnect removes the property again.
        connected.addProperty("TB_USER_CARINFO_ID", 1);
    }

    @After
    public void disconnect() {
        customer.remove("HYUNDAI_CONNECTED_YN");
        connected.remove("TB_USER_CARINFO_ID");
    }

    private RecyclerView openHome() {
        AppHost.signIn("customer");
        AppHost.allowPermissions();
        Activity home = AppHost.start(new Intent(AppHost.app(), MainActivity.class));
        // The result of the wait is not asserted; if the label never appears, the row lookups in
        // the tests fail instead.
        AppHost.waitFor(() -> AppHost.describe(home).contains("Sonata(12GA3456)"));
        // what the home opened by itself (an unrated wash, say) is not what the tap opens
        while (shadowOf(AppHost.app()).getNextStartedActivity() != null) {
            // Idling between reads lets any further start the home has queued be recorded before
            // the loop checks again.
            AppHost.idle();
        }
        return home.findViewById(R.id.recyclerView);
    }

    @Test
    public void theConnectedCarsParkingPlaceBecomesTheWashAddress() {
        RecyclerView cars = openHome();
        cars.getChildAt(0).findViewById(R.id.layoutContents).performClick();
        // follow yields the activity reached from the home after the tap, which must be the
        // wash-address screen.
        Activity next = AppHost.follow((Activity) cars.getContext());

        assertEquals(WashAddressActivity.class, next.getClass());
        assertTrue(AppHost.describe(next).contains("152 Teheran-ro, Gangnam-gu, Seoul"));
        assertEquals("Sonata", AppPrefs.getTempOrder(AppHost.app()).getOrderCarName());
        // The parking lookup must have been called with USE_LOCATION set to Y; get(0) throws if no
        // such call was made.
        assertEquals("Y", AppHost.backend().callsTo("partners/hmg/hyundai/users/1/cars/HMG-1/parking").get(0).param("USE_LOCATION"));
    }

    @Test
    public void anotherPlaceOpensTheMap() {
        RecyclerView cars = openHome();
        // The last bound row, unlike the first, must lead to MainMapActivity rather than to the
        // address screen.
        cars.getChildAt(cars.getChildCount() - 1).findViewById(R.id.layoutContents).performClick();
        assertEquals(MainMapActivity.class.getName(), shadowOf(AppHost.app()).getNextStartedActivity().getComponent().getClassName());
    }
}
