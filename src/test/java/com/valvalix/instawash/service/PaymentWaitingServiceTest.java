/*
 * Runs the washer's side for a copy of an order renumbered "IW-AB-3". EmployeeWashStatusActivity
 * first shows the payment-waiting text; the test then changes the order's STATUS and starts
 * PaymentWaitingService. The screen must then show the payment-complete text, and the newest
 * broadcast must be the WAST_START_MOVE action. The service controller sits in a field so the
 * @After method can destroy it and end its polling before the next test.
 */
package com.valvalix.instawash.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import host.AppHost;
import standin.backend.StandInServer;

/** The washer's wait for the customer's payment: the service polls the order and tells the work screen. */
@RunWith(RobolectricTestRunner.class)
public class PaymentWaitingServiceTest {
    /**
     * Stays null unless a test started the service; stopPolling checks this.
     */
    private ServiceController<PaymentWaitingService> service;

    @After
    public void stopPolling() {
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void aPaidOrderIsAnnouncedOnTheWorkScreen() {
        StandInServer backend = AppHost.backend();
        AppHost.signIn("employee");
        // deepCopy leaves the seeded IW-D-0102 row as it was while the copy gets a new number and
        // status.
        JsonObject order = backend.store.find("orders", "ORDER_NO", "IW-D-0102").deepCopy();
        order.addProperty("ORDER_NO", "IW-AB-3");
        order.addProperty("STATUS", "01-1");
        backend.store.add("orders", order);
        Activity work = AppHost.start(new Intent(AppHost.app(), EmployeeWashStatusActivity.class).putExtra("orderNo", "IW-AB-3"));
        // The screen waits for the payment (and listens for it) once it has the order.
        String waiting = work.getString(com.valvalix.InstaWash.R.string.payment_waiting_description);
        // The assert turns waitFor's boolean result into a failure if the waiting text never
        // appears.
        assertTrue(AppHost.waitFor(() -> AppHost.describe(work).contains(waiting)));

        // The customer pays (set by the test: the stand-in's payments stay unpaid).
        order.addProperty("STATUS", "02");
        // The status was changed on the same JsonObject passed to store.add, after the screen had
        // shown the waiting text. The service is then started by hand with the order number as its
        // extra.
        service = Robolectric.buildService(PaymentWaitingService.class,
                new Intent(work, PaymentWaitingService.class).putExtra("orderNo", "IW-AB-3")).create().startCommand(0, 1);
        String paid = work.getString(com.valvalix.InstaWash.R.string.user_payment_complete);
        assertTrue(AppHost.waitFor(() -> AppHost.describe(work).contains(paid)));
        // Only the most recent broadcast is checked, so earlier ones from the screen or the
        // service do not affect the test.
        assertEquals("com.valvalix.instaWash.service.action.WASH_REQUEST.WAST_START_MOVE",
                shadowOf(AppHost.app()).getBroadcastIntents().get(shadowOf(AppHost.app()).getBroadcastIntents().size() - 1).getAction());
    }
}
