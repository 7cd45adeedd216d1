/*
 * Tests the address detail screen for a direct order at a map point. open builds the order as the
 * map home passes it, starts the screen and waits until the place has been checked against the
 * service areas. confirm then enters a detail address, picks garage-in and confirms. A place in
 * area 11 leads, after the confirm dialog, to the car list, with the temp order holding area 11
 * and the outside flag "N". A blacklisted place requires a detail address and shows the blacklist
 * warning, and a start without any order closes the screen with a toast.
 */
package com.valvalix.instawash.mvvm.user.address.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.ui.UserCarListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util2.AppPrefs;
import host.AppHost;

/** Address detail on the map: the wash place is checked (service area, blacklist) before the car list. */
@RunWith(RobolectricTestRunner.class)
public class UserAddressDetailActivityTest {

    /** Opened as the map home opens it for a direct order at that place. */
    private Activity open(double lat, double lng) {
        AppHost.signIn("customer");
        AppHost.allowPermissions();
        // The order carries only the country and coordinates, and the screen looks up the address
        // itself.
        OrderData order = new OrderData();
        order.setCountryCode("KR");
        order.setUserLat(lat);
        order.setUserLng(lng);
        Intent intent = new Intent(AppHost.app(), UserAddressDetailActivity.class);
        intent.putExtra("ORDER_DATA", order);
        intent.putExtra("MAIN_ZOOM_LEVEL", 15f);
        // Clears the recorded calls, so later callsTo checks see only this screen's requests.
        AppHost.backend().calls.clear();
        Activity screen = AppHost.start(intent);
        // Either sentence means the area check has finished, with the place outside or inside the
        // area.
        AppHost.waitFor(() -> AppHost.describe(screen).contains("is outside the service area") || AppHost.describe(screen).contains("order a wash here"));
        return screen;
    }

    private static void confirm(Activity screen, String detail) {
        ((EditText) screen.findViewById(R.id.editAddress2)).setText(detail);
        screen.findViewById(R.id.btnGarageIn).performClick();
        screen.findViewById(R.id.btnConfirm).performClick();
        // The confirm dialog is the latest dialog once it is showing.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aCheckedAddressIsConfirmedAndTheCarListComesNext() {
        Activity screen = open(37.4979, 127.0276);
        confirm(screen, "Apt 101");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The full address joins the looked-up road address with the typed detail.
        assertTrue(AppHost.describe(screen).contains("396 Gangnam-daero, Gangnam-gu, Seoul, Apt 101"));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button leads to the car list.
        assertEquals(UserCarListActivity.class, AppHost.follow(screen).getClass());
        OrderData order = AppPrefs.getTempOrder(AppHost.app());
        assertEquals(11, order.getTbAreaId());
        assertEquals("N", order.getOrderOutsideYn());
        // The blacklist check is sent with the area ID found for the point.
        assertEquals("11", AppHost.backend().callsTo("maps/blacklist/check").get(0).param("TB_AREA_ID"));
    }

    @Test
    public void aBlacklistedPlaceIsWarnedOfAndADetailAddressIsRequired() {
        Activity screen = open(37.4885, 127.052);
        screen.findViewById(R.id.btnGarageIn).performClick();
        screen.findViewById(R.id.btnConfirm).performClick();
        // Lets the toast be posted before it is read.
        AppHost.idle();
        assertEquals(screen.getString(R.string.please_input_detail_address), ShadowToast.getTextOfLatestToast());

        confirm(screen, "Tower B, B3");
        // With a detail address given, confirming shows the blacklist warning for this place.
        assertTrue(AppHost.describe(screen).contains("Residents of this complex"));
    }

    @Test
    public void withoutAnOrderTheScreenSaysSoAndCloses() {
        AppHost.signIn("customer");
        AppHost.allowPermissions();
        // The backend and providers are prepared here, because the screen is built with
        // Robolectric directly rather than through AppHost.start.
        AppHost.backend();
        AppHost.installProviders();
        // A screen that finishes in onCreate goes straight on to onDestroy.
        ActivityController<UserAddressDetailActivity> controller = Robolectric.buildActivity(UserAddressDetailActivity.class,
                new Intent(AppHost.app(), UserAddressDetailActivity.class)).create();
        // Without ORDER_DATA the screen shows invalid_access.
        assertEquals(AppHost.app().getString(R.string.invalid_access), ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().isFinishing());
        // destroy completes the lifecycle of the finishing screen.
        controller.destroy();
    }
}
