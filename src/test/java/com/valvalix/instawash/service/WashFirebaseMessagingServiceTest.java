/*
 * Tests WashFirebaseMessagingService, the FCM service registered in the manifest. The push helper
 * builds a service and delivers a RemoteMessage carrying type, id and msg data. With
 * WashValue.isAppOpened false, the push becomes a notification whose content intent opens
 * SplashActivity with the same type and id. With JoinCompleteActivity on screen, the message shows
 * there as a dialog and no notification is posted. A new token is stored and sent as DEVICEID in a
 * login-auto call.
 */
package com.valvalix.instawash.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.valvalix.instawash.common.WashValue;
import com.valvalix.instawash.ui.JoinCompleteActivity;
import com.valvalix.instawash.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util2.AppPrefs;
import host.AppHost;
import standin.backend.StandInServer;

/** The FCM service the manifest registers: pushes go to the screen on show, else to a notification. */
@RunWith(RobolectricTestRunner.class)
public class WashFirebaseMessagingServiceTest {

    private static void push(String type, String id, String msg) {
        // A fresh service instance is created for each push, so no instance state carries over
        // between messages.
        WashFirebaseMessagingService service = Robolectric.buildService(WashFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("type", type).addData("id", id).addData("msg", msg).build());
        AppHost.idle();
    }

    @Test
    public void withNoScreenListeningAPushBecomesANotificationThatOpensTheSplash() {
        AppHost.installProviders();
        AppHost.signIn("customer");
        // The static flag is set by hand so the service takes the notification path.
        WashValue.isAppOpened = false;
        push("U_COUPON_NEW", "31", "A coupon for you");

        NotificationManager manager = (NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by "31".hashCode(), the id the test expects the service to
        // derive from the push id.
        Notification shown = shadowOf(manager).getNotification("31".hashCode());
        assertEquals("A coupon for you", shown.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent exposes the Intent wrapped in the PendingIntent, so its target class and
        // extras can be read.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("U_COUPON_NEW", opens.getStringExtra("type"));
        assertEquals("31", opens.getStringExtra("id"));
    }

    @Test
    public void aScreenOnShowTakesThePushInsteadOfANotification() {
        AppHost.signIn("customer");
        Activity screen = AppHost.start(new Intent(AppHost.app(), JoinCompleteActivity.class).putExtra("regMsg", "Hi"));
        push("U_DO_WASH", "32", "Time for a wash");

        // The screen's rendered text is both the message and the subject. The push text must
        // appear in its dialog listing.
        assertTrue(AppHost.describe(screen), AppHost.describe(screen).contains("dialog: [Time for a wash"));
        NotificationManager manager = (NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // A size of 0 means no notification was posted at all, not merely none for id 32.
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void aNewTokenIsStoredAndSignsTheUserInAgainWithIt() {
        StandInServer backend = AppHost.backend();
        AppHost.signIn("customer");
        // Calls made during sign-in are cleared, so the first login-auto call found afterwards is
        // the one the new token caused.
        backend.calls.clear();
        Robolectric.buildService(WashFirebaseMessagingService.class).create().get().onNewToken("fcm-token-2");
        assertEquals("fcm-token-2", AppPrefs.getDeviceToken(AppHost.app()));
        AppHost.waitFor(() -> !backend.callsTo("users/api/v2/login-auto").isEmpty());
        assertEquals("fcm-token-2", backend.callsTo("users/api/v2/login-auto").get(0).param("DEVICEID"));
    }
}
