/*
 * Opens UserWashStatusActivity for order IW-D-0102 and drives it with local broadcasts named after
 * pushes. The first test opens it as the history list would, with the order object and its status
 * as extras, then pauses and resumes it. It then sends U_WASH_COMPLETED for that order; the
 * message must appear in a dialog whose positive button leads to WashCompleteActivity and finishes
 * the status screen. The second test opens it with only the order number and checks that
 * U_WASH_CANCELD for another order does not move it away.
 */
package com.valvalix.instawash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.valvalix.instawash.communicator.data.OrderData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The live status of the customer's wash in progress, and its hand-off when the washer finishes. */
@RunWith(RobolectricTestRunner.class)
public class UserWashStatusActivityTest {

    @Test
    public void showsTheWashInProgressAndMovesOnWhenItIsDone() {
        AppHost.signIn("customer");
        OrderData order = new Gson().fromJson(AppHost.backend().store.find("orders", "ORDER_NO", "IW-D-0102"), OrderData.class);
        // As the home screen opens an order of the history.
        Intent intent = new Intent(AppHost.app(), UserWashStatusActivity.class);
        intent.putExtra("ORDER_DATA", order);
        intent.putExtra("orderNo", order.getOrderNo());
        intent.putExtra("wash_status", order.getStatus());
        intent.putExtra("isHistory", true);
        Activity screen = AppHost.follow(AppHost.start(intent));
        // The car name showing means the order details have loaded.
        AppHost.waitFor(() -> AppHost.describe(screen).contains("Kia K5"));
        String shown = AppHost.describe(screen);
        assertTrue(shown, shown.contains("Test Washer"));
        assertTrue(shown, shown.contains("Kia K5"));
        // The user leaves the screen and comes back before the washer finishes.
        AppHost.pauseAndResume(screen);

        // The id matches the shown order; the screen's receiver must still be registered after the
        // pause and resume above for the broadcast to reach it.
        Intent push = new Intent("U_WASH_COMPLETED").putExtra("id", "IW-D-0102").putExtra("msg", "Your wash is done");
        LocalBroadcastManager.getInstance(screen).sendBroadcast(push);
        // LocalBroadcastManager delivers through the main looper, so idling runs the receiver
        // before the dialog is looked for.
        AppHost.idle();
        assertTrue(AppHost.describe(screen).contains("Your wash is done"));
        // android.R.id.button1 is the dialog's positive button.
        Activity next = AppHost.tapInDialog(screen, android.R.id.button1);
        assertEquals(WashCompleteActivity.class, next.getClass());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCancelPushForAnotherOrderLeavesThisWashShown() {
        AppHost.signIn("customer");
        Intent intent = new Intent(AppHost.app(), UserWashStatusActivity.class);
        intent.putExtra("orderNo", "IW-D-0102");
        Activity screen = AppHost.follow(AppHost.start(intent));
        AppHost.waitFor(() -> AppHost.describe(screen).contains("Kia K5"));

        // IW-R-0101 differs from the shown order number, so the screen must ignore this cancel.
        LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent("U_WASH_CANCELD").putExtra("id", "IW-R-0101"));
        // Still being on UserWashStatusActivity after following means the broadcast started no
        // other screen.
        assertEquals(UserWashStatusActivity.class, AppHost.follow(screen).getClass());
    }
}
