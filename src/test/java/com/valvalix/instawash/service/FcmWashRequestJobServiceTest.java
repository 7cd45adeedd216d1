package com.valvalix.instawash.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Trigger;
import com.google.gson.JsonObject;
import com.valvalix.instawash.ui.wash.request.WashRequestPushActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import host.AppHost;
import standin.backend.StandInServer;

/** The job a wash-request push leaves when no screen takes it (Android 9 and lower): it opens the request. */
@RunWith(RobolectricTestRunner.class)
public class FcmWashRequestJobServiceTest {

    @Test
    public void theJobFetchesTheRequestAndOpensItForTheWasher() {
        StandInServer backend = AppHost.backend();
        AppHost.signIn("employee");
        JsonObject request = backend.store.find("orders", "ORDER_NO", "JW-1008").deepCopy();
        request.addProperty("ORDER_NO", "JW-AB-1");
        backend.store.add("orders", request);

        // Scheduled as WashFirebaseMessagingService does; the driver starts the job's service.
        Bundle extras = new Bundle();
        extras.putString("id", "JW-AB-1");
        extras.putString("type", "D_WASH_REQUEST");
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(AppHost.app()));
        dispatcher.schedule(dispatcher.newJobBuilder().setService(FcmWashRequestJobService.class)
                .setTrigger(Trigger.executionWindow(0, 60)).setTag("my-job-tag").setExtras(extras).build());
        AppHost.idle();
        Intent job = shadowOf(AppHost.app()).getNextStartedService();
        Robolectric.buildService(FcmWashRequestJobService.class, job).create().startCommand(0, 1);

        AppHost.waitFor(() -> shadowOf(AppHost.app()).peekNextStartedActivity() != null);
        Activity screen = AppHost.start(shadowOf(AppHost.app()).getNextStartedActivity());
        assertEquals(WashRequestPushActivity.class, screen.getClass());
        assertEquals("D_WASH_REQUEST", screen.getIntent().getStringExtra("type"));
        // The screen logs that it showed the request (the job's own "received" log may be cancelled by its next
        // request: the app's client cancels what it has pending before each call).
        assertTrue(AppHost.waitFor(() -> backend.store.findAll("wash_request_logs", "ORDER_NO", "JW-AB-1").toString()
                .contains("\"ACTION\":\"show\"")));
    }

    @Test
    public void theJobLastsUntilTheLookupHasOpenedTheRequest() {
        StandInServer backend = AppHost.backend();
        AppHost.signIn("employee");
        JsonObject request = backend.store.find("orders", "ORDER_NO", "JW-1008").deepCopy();
        request.addProperty("ORDER_NO", "JW-AB-2");
        backend.store.add("orders", request);

        Bundle extras = new Bundle();
        extras.putString("id", "JW-AB-2");
        extras.putString("type", "D_WASH_REQUEST");
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(AppHost.app()));
        dispatcher.schedule(dispatcher.newJobBuilder().setService(FcmWashRequestJobService.class)
                .setTrigger(Trigger.executionWindow(0, 60)).setTag("my-job-tag").setExtras(extras).build());
        AppHost.idle();
        Intent job = shadowOf(AppHost.app()).getNextStartedService();
        ServiceController<FcmWashRequestJobService> service =
                Robolectric.buildService(FcmWashRequestJobService.class, job).create().startCommand(0, 1);

        // While the request is looked up the job goes on; it ends once the screen is started.
        assertFalse(shadowOf(service.get()).isStoppedBySelf());
        assertTrue(AppHost.waitFor(() -> shadowOf(AppHost.app()).peekNextStartedActivity() != null));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
