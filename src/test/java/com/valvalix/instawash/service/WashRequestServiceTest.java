/*
 * Tests WashRequestService, started with a SearchRequestData parsed by Gson from JSON that holds
 * an order number and STEP1 to STEP3. A copied order with STATUS "01-1" must lead to an
 * ACTION_U_WASH_REQUEST_ACCEPTED broadcast with its number and step 0. Two starts followed by
 * destroy must leave no further lookups of the order. A second start with a new order must report
 * that order at step 0, even after the first had reached step 3. The controller field lets @After
 * destroy any service a test left running, and lastBroadcast reads the newest broadcast the
 * application recorded.
 */
package com.valvalix.instawash.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.valvalix.instawash.communicator.data.SearchRequestData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import host.AppHost;
import standin.backend.StandInServer;

/** The customer's direct-wash matching loop: it asks every second whether a washer took the order. */
@RunWith(RobolectricTestRunner.class)
public class WashRequestServiceTest {
    private ServiceController<WashRequestService> service;

    @After
    public void stopPolling() {
        if (service != null) {
            service.destroy();
        }
    }

    private static Intent lastBroadcast() {
        java.util.List<Intent> sent = shadowOf(AppHost.app()).getBroadcastIntents();
        // Returns null when nothing has been broadcast yet; the waitFor conditions use this to
        // wait for the first broadcast.
        return sent.isEmpty() ? null : sent.get(sent.size() - 1);
    }

    @Test
    public void aTakenOrderIsAnnouncedWithItsNumber() {
        StandInServer backend = AppHost.backend();
        AppHost.signIn("customer");
        JsonObject order = backend.store.find("orders", "ORDER_NO", "IW-D-0102").deepCopy();
        order.addProperty("ORDER_NO", "IW-AB-4");
        order.addProperty("STATUS", "01-1");
        backend.store.add("orders", order);

        // Gson fills SearchRequestData from the JSON field names, so no setters are needed before
        // it is passed as the searchOrderData extra.
        SearchRequestData search = new com.google.gson.Gson().fromJson(
                "{\"ORDER_NO\":\"IW-AB-4\",\"STEP1\":20,\"STEP2\":40,\"STEP3\":60}", SearchRequestData.class);
        Intent start = new Intent(AppHost.app(), WashRequestService.class).putExtra("searchOrderData", search);
        // startCommand(0, 1) delivers the intent with flags 0 and start id 1. The controller is
        // kept so stopPolling can destroy it.
        service = Robolectric.buildService(WashRequestService.class, start).create().startCommand(0, 1);

        assertTrue(AppHost.waitFor(() -> lastBroadcast() != null));
        // The action is compared as a literal string, so it must match the service's action
        // exactly.
        assertEquals("com.valvalix.instaWash.service.ACTION_U_WASH_REQUEST_ACCEPTED", lastBroadcast().getAction());
        assertEquals("IW-AB-4", lastBroadcast().getStringExtra("orderNo"));
        // -1 is only the default for a missing extra; the expected step here is 0.
        assertEquals(0, lastBroadcast().getIntExtra("step", -1));
    }

    @Test
    public void aSecondStartLeavesNoPollingBehindOnceTheServiceIsDestroyed() throws InterruptedException {
        StandInServer backend = AppHost.backend();
        AppHost.signIn("customer");
        JsonObject order = backend.store.find("orders", "ORDER_NO", "IW-D-0102").deepCopy();
        order.addProperty("ORDER_NO", "IW-AB-5");
        order.addProperty("STATUS", "00");
        backend.store.add("orders", order);

        SearchRequestData search = new com.google.gson.Gson().fromJson(
                "{\"ORDER_NO\":\"IW-AB-5\",\"STEP1\":20,\"STEP2\":40,\"STEP3\":60}", SearchRequestData.class);
        Intent start = new Intent(AppHost.app(), WashRequestService.class).putExtra("searchOrderData", search);
        // The same intent is delivered twice, with start ids 1 and 2. The rest of the test checks
        // that no lookup continues from either start once the service is destroyed.
        service = Robolectric.buildService(WashRequestService.class, start).create().startCommand(0, 1).startCommand(0, 2);
        // Waits for at least one lookup of the order, so polling has really begun before destroy.
        assertTrue(AppHost.waitFor(() -> !backend.callsTo("wash/api/v2/orders/IW-AB-5").isEmpty()));

        service.destroy();
        // Cleared so stopPolling does not destroy the same controller a second time.
        service = null;
        Thread.sleep(500);
        // The count is taken after a 500 ms pause so a request already in flight is included. The
        // following 2.5 s would allow at least two more one-second polls if any loop were still
        // running.
        int polls = backend.callsTo("wash/api/v2/orders/IW-AB-5").size();
        Thread.sleep(2500);
        assertEquals(polls, backend.callsTo("wash/api/v2/orders/IW-AB-5").size());
    }

    @Test
    public void aNewOrderStartsAgainAtTheFirstStep() {
        StandInServer backend = AppHost.backend();
        AppHost.signIn("customer");
        JsonObject waiting = backend.store.find("orders", "ORDER_NO", "IW-D-0102").deepCopy();
        waiting.addProperty("ORDER_NO", "IW-AB-6");
        waiting.addProperty("STATUS", "00");
        backend.store.add("orders", waiting);
        JsonObject taken = backend.store.find("orders", "ORDER_NO", "IW-D-0102").deepCopy();
        taken.addProperty("ORDER_NO", "IW-AB-7");
        // Only the second order gets "01-1", the status the first test uses to get the accepted
        // broadcast.
        taken.addProperty("STATUS", "01-1");
        backend.store.add("orders", taken);

        // Steps 1 and 2 of the first order end after one and two seconds; its first request is sent in step 3.
        SearchRequestData first = new com.google.gson.Gson().fromJson(
                "{\"ORDER_NO\":\"IW-AB-6\",\"STEP1\":1,\"STEP2\":2,\"STEP3\":60}", SearchRequestData.class);
        service = Robolectric.buildService(WashRequestService.class,
                new Intent(AppHost.app(), WashRequestService.class).putExtra("searchOrderData", first)).create().startCommand(0, 1);
        // By the comment above, the first lookup of IW-AB-6 happens only in step 3, so waiting for
        // it means the service has moved past its first steps before the new order arrives.
        assertTrue(AppHost.waitFor(() -> !backend.callsTo("wash/api/v2/orders/IW-AB-6").isEmpty()));

        SearchRequestData second = new com.google.gson.Gson().fromJson(
                "{\"ORDER_NO\":\"IW-AB-7\",\"STEP1\":20,\"STEP2\":40,\"STEP3\":60}", SearchRequestData.class);
        // onStartCommand is called on the running instance, so the same service receives the new
        // order instead of a new service being built.
        service.get().onStartCommand(new Intent(AppHost.app(), WashRequestService.class).putExtra("searchOrderData", second), 0, 2);

        assertTrue(AppHost.waitFor(() -> lastBroadcast() != null));
        assertEquals("IW-AB-7", lastBroadcast().getStringExtra("orderNo"));
        // Step 0 for the second order shows the step was reset by the new start, not carried on
        // from the first order's step 3.
        assertEquals(0, lastBroadcast().getIntExtra("step", -1));
    }
}
