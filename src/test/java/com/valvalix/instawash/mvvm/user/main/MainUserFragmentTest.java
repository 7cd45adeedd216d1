/*
 * Robolectric tests for the map home tab in MainActivity. openHome signs in a customer, grants
 * permissions, agrees to the wash caution and waits until the tab shows either the in-area or the
 * out-of-area text. HostPlayServices.deviceLocation decides which text appears: the default
 * location is inside the area, and one test moves it outside and restores it after. The tests then
 * check the order buttons, the parameters of the area check, and the routine order path from the
 * address details through the car list and products to the order info form.
 */
package com.valvalix.instawash.mvvm.user.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailActivity;
import com.valvalix.instawash.ui.MainActivity;
import com.valvalix.instawash.ui.UserCarListActivity;
import com.valvalix.instawash.ui.subscription.OrderInfoActivity;
import com.valvalix.instawash.ui.subscription.ProductsActivity;
import com.valvalix.instawash.ui.subscription.Rows;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util2.AppPrefs;
import host.AppHost;
import host.HostPlayServices;

/** The map home tab: the map's centre is checked against the service areas; the order buttons follow. */
@RunWith(RobolectricTestRunner.class)
public class MainUserFragmentTest {
    /**
     * The default device location is kept when the test object is created, so backHome can put it
     * back after a test changes the static field.
     */
    private final Location home = HostPlayServices.deviceLocation;

    @After
    public void backHome() {
        HostPlayServices.deviceLocation = home;
    }

    private Activity openHome() {
        AppHost.signIn("customer");
        AppHost.allowPermissions();
        AppPrefs.setWashCautionAgreed(AppHost.app());
        AppHost.backend().calls.clear();
        Activity screen = AppHost.start(new Intent(AppHost.app(), MainActivity.class));
        // Either text ends the wait, so each test asserts on its own which result it expects.
        AppHost.waitFor(() -> AppHost.describe(screen).contains("is outside the service area") || AppHost.describe(screen).contains("order a wash here"));
        return screen;
    }

    @Test
    public void insideTheAreaADirectOrderStartsFromTheMapsAddress() {
        Activity screen = openHome();
        // With the default location, the map's centre resolves to this address.
        assertTrue(AppHost.describe(screen).contains("396 Gangnam-daero, Gangnam-gu, Seoul"));
        View direct = screen.findViewById(R.id.btnWashDirect);
        assertTrue(direct.isEnabled());

        // Intents queued while the home tab started are taken off one by one, so the intent read
        // after the click is the click's own.
        while (shadowOf(AppHost.app()).getNextStartedActivity() != null) {
            AppHost.idle();
        }
        direct.performClick();
        // Peek leaves the intent in the queue, and getNextStartedActivity takes it on the next
        // line.
        AppHost.waitFor(() -> shadowOf(AppHost.app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(UserAddressDetailActivity.class.getName(), next.getComponent().getClassName());
        OrderData order = next.getParcelableExtra("ORDER_DATA");
        // The order carries the map centre's latitude, compared with a tolerance of 1e-6.
        assertEquals(37.4979, order.getUserLat(), 1e-6);
        // A direct order is not of the reserve type.
        assertFalse(order.isWashTypeReserve());
    }

    @Test
    public void outsideTheAreaTheOrderButtonsStayOffAndTheAreaIsPointedTo() {
        // The device is moved to a point outside the area, and backHome undoes the change after
        // the test.
        HostPlayServices.deviceLocation = HostPlayServices.location(37.5666, 126.9784);
        Activity screen = openHome();
        // The first area check sends the longitude as the text "126.9784", taken from the location
        // set above.
        assertEquals("126.9784", AppHost.backend().callsTo("maps/areas/check").get(0).param("LON"));
        assertFalse(screen.findViewById(R.id.btnWashDirect).isEnabled());
        assertFalse(screen.findViewById(R.id.btnWashReserve).isEnabled());
        // Outside the area, txtServiceAreaInfo is shown so that the user can find the service
        // area.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txtServiceAreaInfo).getVisibility());
        assertTrue(AppHost.describe(screen).contains("This place is outside the service area."));
    }

    @Test
    public void whereRoutineWashesAreSoldTheRoutineButtonLeadsToTheRoutineOrderForm() {
        Activity screen = openHome();
        View routine = screen.findViewById(R.id.btnWashRoutine);
        assertEquals(View.VISIBLE, routine.getVisibility());
        assertTrue(routine.isEnabled());

        routine.performClick();
        Activity address = AppHost.follow(screen);
        assertEquals(UserAddressDetailActivity.class, address.getClass());
        // The address screen runs its own area check, so the form is filled only after its in-area
        // text appears.
        AppHost.waitFor(() -> AppHost.describe(address).contains("order a wash here"));
        ((EditText) address.findViewById(R.id.editAddress2)).setText("Apt 101");
        // The garage choice and the detail address are set before confirming, and confirming then
        // opens a dialog.
        address.findViewById(R.id.btnGarageIn).performClick();
        address.findViewById(R.id.btnConfirm).performClick();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // android.R.id.button1 is the dialog's positive button, and tapping it opens the car list.
        Activity cars = AppHost.tapInDialog(address, android.R.id.button1);
        assertEquals(UserCarListActivity.class, cars.getClass());
        // The car list loads asynchronously, so the test waits for the customer's plate.
        AppHost.waitFor(() -> AppHost.describe(cars).contains("12GA3456"));

        cars.findViewById(R.id.button).performClick();
        Activity products = AppHost.follow(cars);
        assertEquals(ProductsActivity.class, products.getClass());
        RecyclerView list = products.findViewById(R.id.recyclerView);
        // Product rows bind asynchronously, so the test waits for the ₩54,000 row before tapping
        // it.
        AppHost.waitFor(() -> Rows.withText(list, "₩54,000") != null);
        Rows.withText(list, "₩54,000").performClick();
        products.findViewById(R.id.btnNext).performClick();
        assertEquals(OrderInfoActivity.class, AppHost.follow(products).getClass());
        // At the end of the routine path, the temporary order is of the subscription type.
        assertTrue(AppPrefs.getTempOrder(AppHost.app()).isWashTypeSubscription());
    }
}
