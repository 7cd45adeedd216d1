/*
 * Tests the screen for a wait request that no washer has taken yet. newWait copies the seeded wait
 * IW-W-0201 under a new number so a test can change it, and open starts the screen for a number.
 * The withdraw test checks the stored row afterwards. An unknown number must bring the server's
 * message as a toast.
 */
package com.valvalix.instawash.ui.reserve.waiting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;

/** The wait request still waiting for a washer: shown from its number, and withdrawn by the customer. */
@RunWith(RobolectricTestRunner.class)
public class ReserveWaitingActivityTest {

    /** A wait request of the customer's own, added for one test. */
    public static JsonObject newWait(String orderNo) {
        JsonObject wait = AppHost.backend().store.find("waits", "ORDER_NO", "IW-W-0201").deepCopy();
        wait.addProperty("ORDER_NO", orderNo);
        // The row returned by add is kept so the test can read USEYN from it after the withdrawal.
        return AppHost.backend().store.add("waits", wait);
    }

    public static Activity open(String orderNo) {
        Intent intent = new Intent(AppHost.app(), ReserveWaitingActivity.class);
        intent.putExtra("orderNo", orderNo);
        return AppHost.follow(AppHost.start(intent));
    }

    @Test
    public void theCustomerWithdrawsTheWaitRequest() {
        AppHost.signIn("customer");
        JsonObject wait = newWait("IW-W-WITHDRAW");
        Activity screen = open("IW-W-WITHDRAW");
        // The date text shows the request has loaded before the withdraw button is used.
        assertTrue(AppHost.waitFor(() -> AppHost.describe(screen).contains("January 12, 2027")));

        screen.findViewById(R.id.txtRight).performClick();
        // The positive button confirms the withdrawal.
        AppHost.tapInDialog(screen, android.R.id.button1);
        assertTrue(AppHost.waitFor(screen::isFinishing));
        // USEYN set to N on the stored row is how the withdrawal shows on the backend.
        assertEquals("N", wait.get("USEYN").getAsString());
    }

    @Test
    public void anUnknownWaitRequestShowsTheServersMessage() {
        AppHost.signIn("customer");
        open("IW-W-NONE");
        AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast repeats the backend's own message for a number it does not have.
        assertEquals("no such wait request", ShadowToast.getTextOfLatestToast());
    }
}
