/*
 * Tests IWFirebaseMessagingService.onNewToken. The token is stored in AppPrefs either way, but the
 * update call to users/api/v2/users/1 is expected only once a user is signed in.
 */
package com.valvalix.instawash.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util2.AppPrefs;
import host.AppHost;
import standin.backend.StandInServer;

/** The second FCM service (not in the manifest): it keeps a new token and reports it for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class IWFirebaseMessagingServiceTest {

    @Test
    public void aNewTokenIsKeptAndReportedOnlyForASignedInUser() {
        StandInServer backend = AppHost.backend();
        // Earlier calls are cleared, so the empty list checked below can only mean this token
        // produced no update.
        backend.calls.clear();
        Robolectric.buildService(IWFirebaseMessagingService.class).create().get().onNewToken("fcm-token-a");
        assertEquals("fcm-token-a", AppPrefs.getDeviceToken(AppHost.app()));
        AppHost.idle();
        // While signed out, no call to the user update path appears even after idling.
        assertTrue(backend.callsTo("users/api/v2/users/1").isEmpty());

        AppHost.signIn("customer");
        Robolectric.buildService(IWFirebaseMessagingService.class).create().get().onNewToken("fcm-token-b");
        AppHost.waitFor(() -> !backend.callsTo("users/api/v2/users/1").isEmpty());
        // The first recorded update carries the second token as its DEVICEID parameter.
        assertEquals("fcm-token-b", backend.callsTo("users/api/v2/users/1").get(0).param("DEVICEID"));
    }
}
