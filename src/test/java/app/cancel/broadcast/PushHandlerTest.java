/*
 * Sends the local broadcasts the push router listens for while a simple screen is shown. Each
 * broadcast uses the push type as its action and as the "type" extra, and also carries "id" and
 * "msg". Each test checks the outcome its type selects: a confirm dialog that opens the coupons,
 * exactly one dialog for a wash push, a door request that either starts another app by URI or
 * shows a toast, and a washer's request screen. The helpers sign in the given role, send a push
 * and confirm the latest alert dialog, and each idles the main looper afterwards.
 */
package app.cancel.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.JoinCompleteActivity;
import com.valvalix.instawash.ui.more.profile.CouponActivity;
import com.valvalix.instawash.ui.wash.request.WashRequestPushActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;
import standin.backend.StandInServer;

/** The in-app push router: a push's local broadcast, as the FCM service sends it, on a screen on show. */
@RunWith(RobolectricTestRunner.class)
public class PushHandlerTest {

    /**
     * Signs in as who, then starts JoinCompleteActivity with the regMsg extra it reads, so a
     * screen is on show to host the push.
     */
    private static Activity screenOnShow(String who) {
        AppHost.signIn(who);
        return AppHost.start(new Intent(AppHost.app(), JoinCompleteActivity.class).putExtra("regMsg", "Hi"));
    }

    private static void push(String type, String id, String msg) {
        LocalBroadcastManager.getInstance(AppHost.app()).sendBroadcast(new Intent(type)
                .putExtra("type", type).putExtra("id", id).putExtra("msg", msg));
        // Broadcasts are delivered on the main looper, so it must be idled before the test looks
        // for dialogs.
        AppHost.idle();
    }

    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
    }

    @Test
    public void aNewCouponPushAsksAndOpensTheCoupons() {
        Activity screen = screenOnShow("customer");
        push("U_COUPON_NEW", "1", "You got a coupon");
        assertTrue(AppHost.describe(screen), AppHost.describe(screen).contains("dialog: [You got a coupon"));
        confirm();
        assertEquals(CouponActivity.class.getName(), shadowOf(AppHost.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWashPushShowsOneDialog() {
        screenOnShow("customer");
        // Counts relative to the dialogs already shown, because starting the screen may have shown
        // some of its own.
        int before = ShadowDialog.getShownDialogs().size();
        push("U_DO_WASH", "1", "Time to wash");
        assertEquals(before + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aDoorPushOpensTheCarMakersAppOrSaysItIsMissing() {
        Activity screen = screenOnShow("customer");
        push("U_HMG_REQ_REMOTE_OPEN_DOOR", "kia", "Open the door?");
        confirm();
        assertEquals("muvo://remote?action=doorunlock", shadowOf(AppHost.app()).getNextStartedActivity().getDataString());

        // With checkActivities(true), Robolectric throws when no activity resolves a started
        // intent, so the second door push takes the not-found path and shows the toast.
        shadowOf(AppHost.app()).checkActivities(true);
        push("U_HMG_REQ_REMOTE_CLOSE_DOOR", "hyundai", "Lock the door?");
        confirm();
        assertEquals(screen.getString(R.string.err_blulink_app_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWashRequestOpensTheRequestScreenForTheWasher() {
        StandInServer backend = AppHost.backend();
        // Copies an existing order under a new number, so the push carries an order id the backend
        // knows and the original row stays unchanged.
        JsonObject request = backend.store.find("orders", "ORDER_NO", "JW-1008").deepCopy();
        request.addProperty("ORDER_NO", "JW-AB-2");
        backend.store.add("orders", request);
        screenOnShow("employee");
        push("D_WASH_REQUEST", "JW-AB-2", "A new request");
        // The request screen starts only after asynchronous work. The test polls with
        // peekNextStartedActivity, which leaves the intent in place, and then takes it with
        // getNextStartedActivity.
        AppHost.waitFor(() -> shadowOf(AppHost.app()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(WashRequestPushActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("JW-AB-2", opened.getStringExtra("orderId"));
    }
}
