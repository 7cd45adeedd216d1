/*
 * Tests the reservation detail before the wash for the customer and the washer; most start it with
 * orderNo IW-R-0101 and wait until the car model appears, which marks the order as loaded.
 * Cancelling differs by role. The customer picks from a list dialog and reaches the reasons
 * screen. The washer's call entry asks for CALL_PHONE, then dials the center. Other tests cover
 * the digital-key deep link, the Kia key issue and verify round trip, and the local cancel
 * broadcast, which acts only for the order shown.
 */
package com.valvalix.instawash.ui.reserve.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecInfoActivity;
import com.valvalix.instawash.ui.reason.ReasonsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import host.AppHost;

/** The reservation detail before the wash: the customer's reserved order, its cancel, and the digital-key deep link. */
@RunWith(RobolectricTestRunner.class)
public class ReserveDetailBeforeWashActivityTest {

    @Test
    public void showsTheReservedOrderWithItsWasher() {
        AppHost.signIn("customer");
        Intent intent = new Intent(AppHost.app(), ReserveDetailBeforeWashActivity.class);
        intent.putExtra("orderNo", "IW-R-0101");
        Activity screen = AppHost.start(intent);
        // The car model is the sign that the order has loaded; the text checks below depend on it.
        AppHost.waitFor(() -> AppHost.describe(screen).contains("Sonata"));
        String shown = AppHost.describe(screen);
        // Car model, colour and plate are shown together, separated by slashes.
        assertTrue(shown, shown.contains("Sonata / White / 12GA3456"));
        assertTrue(shown, shown.contains("Test Washer"));
        assertTrue(shown, shown.contains("Please ring at the gate"));
    }

    @Test
    public void cancellingAsksForTheServersReasons() {
        AppHost.signIn("customer");
        Intent intent = new Intent(AppHost.app(), ReserveDetailBeforeWashActivity.class);
        intent.putExtra("orderNo", "IW-R-0101");
        Activity screen = AppHost.follow(AppHost.start(intent));
        AppHost.waitFor(() -> AppHost.describe(screen).contains("Sonata"));
        screen.findViewById(R.id.btnMangeReserve).performClick();
        // The manage dialog appears asynchronously; the instanceof check waits for the customer's
        // AlertDialog in particular.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // The second item of the manage list cancels the reservation.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The cancel confirmation text must be on screen before its positive button is tapped.
        AppHost.waitFor(() -> AppHost.describe(screen).contains(screen.getString(R.string.alert_user_cancel_reserve)));
        Activity reasons = AppHost.tapInDialog(screen, android.R.id.button1);
        assertEquals(ReasonsActivity.class, reasons.getClass());
        // This reason text comes from the backend, not from the test, so its presence shows the
        // reasons screen got the server's list.
        assertTrue(AppHost.describe(reasons), AppHost.describe(reasons).contains("Ordered by mistake"));
    }

    @Test
    public void theWashersCallToCancelDialsTheCenter() {
        // Giving the seeded employee a center number before sign-in supplies the number the dial
        // intent must carry.
        AppHost.backend().store.find("users", "ROLE", "employee").addProperty("CENTER_NO", "1588-0000");
        AppHost.signIn("employee");
        Intent intent = new Intent(AppHost.app(), ReserveDetailBeforeWashActivity.class);
        intent.putExtra("orderNo", "IW-R-0101");
        Activity screen = AppHost.start(intent);
        AppHost.waitFor(() -> AppHost.describe(screen).contains("Sonata"));
        screen.findViewById(R.id.btnMangeReserve).performClick();
        // The washer's manage dialog is a custom view, and its txtCancelCall entry starts the call
        // flow.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtCancelCall).performClick();

        // The phone asks for the call permission first, and the washer allows it.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // Granting in the shadow app and then calling onRequestPermissionsResult with the original
        // request code replays what the system does after the user allows it.
        shadowOf(AppHost.app()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(screen).getNextStartedActivity();
        // The call is a dial intent to tel: plus the center number.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:1588-0000", call.getDataString());
    }

    @Test
    public void aRefusedDigitalKeyLinkShowsTheMakersMessage() {
        AppHost.signIn("customer");
        // The deep link carries an error code and a URL-encoded message; the decoded text Key
        // refused is what must be shown.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("instawash://ondemand?rspcode=9001&rspmessage=Key%20refused"));
        link.setPackage(AppHost.app().getPackageName());
        // Resolving the link through the package manager checks that the manifest routes this
        // scheme to an activity, which is then started directly.
        android.content.pm.ActivityInfo target = AppHost.app().getPackageManager().resolveActivity(link, 0).activityInfo;
        Intent resolved = new Intent(link).setClassName(target.packageName, target.name);
        Activity screen = AppHost.start(resolved);
        // The order's own loading may bring a later dialog over the message: look at every dialog shown.
        assertTrue(AppHost.describe(screen), AppHost.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> {
            // Each dialog's texts are gathered from its decor view and matched exactly against the
            // message.
            java.util.List<String> texts = new java.util.ArrayList<>();
            AppHost.texts(d.getWindow().getDecorView(), texts);
            return d.isShowing() && texts.contains("Key refused");
        })));
    }

    @Test
    public void aCancelPushAfterAPauseStillOpensTheCancelInfo() {
        AppHost.signIn("customer");
        Intent intent = new Intent(AppHost.app(), ReserveDetailBeforeWashActivity.class);
        intent.putExtra("orderNo", "IW-R-0101");
        Activity screen = AppHost.start(intent);
        AppHost.waitFor(() -> AppHost.describe(screen).contains("Sonata"));
        // Pausing and resuming first shows the broadcast is still received after the screen comes
        // back.
        AppHost.pauseAndResume(screen);

        // The push is simulated as a local broadcast carrying the id of the order shown.
        LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent("U_WASH_RESERVED_CANCELD").putExtra("id", "IW-R-0101"));
        AppHost.idle();
        // A cancel for this order finishes the screen and starts the cancel info screen.
        assertTrue(screen.isFinishing());
        assertEquals(ZalnoTecInfoActivity.class.getName(),
                shadowOf(AppHost.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aKiaDigitalKeyIsIssuedAndTheKeyAppsReturnVerifiesIt() {
        AppHost.signIn("customer");
        com.google.gson.JsonObject row = AppHost.backend().store.find("orders", "ORDER_NO", "IW-R-0101");
        // Marking the stored order as a Kia digital-key order makes the screen issue a key on
        // load; the wait below sees the TID the backend writes.
        row.addProperty("HMG_DIGITAL_KEY_YN", "Y");
        row.addProperty("HMG_TYPE", "kia");
        Activity screen = AppHost.start(new Intent(AppHost.app(), ReserveDetailBeforeWashActivity.class).putExtra("orderNo", "IW-R-0101"));
        assertTrue(AppHost.waitFor(() -> row.has("HMG_DIGITAL_KEY_TID")));
        // The screen keeps the issue before it opens the key app (its own signature check fails in this host),
        // and sends the issue's completion once the key app hands back (request 10).
        app.util2.AppPrefs.setLastKiaDigitalKeyIssueData(screen, new DigitalKeyIssueData("IW-R-0101",
                row.get("HMG_DIGITAL_KEY_TID").getAsString(), row.get("HMG_USER_ID_HASH").getAsString()));
        Intent keyApp = new Intent(Intent.ACTION_VIEW, Uri.parse("kiadklink://ondemand"));
        // Starting for request 10, then feeding back RESULT_OK, runs the screen's result handling
        // as the key app's return would.
        screen.startActivityForResult(keyApp, 10);
        // The fetch count is taken before the result, so the later wait can tell a new fetch from
        // earlier ones.
        int fetched = AppHost.backend().callsTo("wash/api/v2/orders/IW-R-0101").size();
        shadowOf(screen).receiveResult(keyApp, Activity.RESULT_OK, null);
        // The verify flag on the stored order shows the issue's completion reached the backend.
        assertTrue(AppHost.waitFor(() -> row.has("HMG_DIGITAL_KEY_VERIFY_YN")));
        // The screen then fetches the order again under its progress dialog: that answer lands here, not in the next test.
        assertTrue(AppHost.waitFor(() -> AppHost.backend().callsTo("wash/api/v2/orders/IW-R-0101").size() > fetched
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.getClass() == android.app.Dialog.class)));
    }

    @Test
    public void aCancelPushForAnotherOrderOpensNoCancelInfo() {
        AppHost.signIn("customer");
        Intent intent = new Intent(AppHost.app(), ReserveDetailBeforeWashActivity.class);
        intent.putExtra("orderNo", "IW-R-0101");
        Activity screen = AppHost.start(intent);
        AppHost.waitFor(() -> AppHost.describe(screen).contains("Sonata"));

        LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent("U_WASH_RESERVED_CANCELD").putExtra("id", "IW-D-0102"));
        // A cancel for another order leaves the screen open and starts nothing new.
        assertEquals(ReserveDetailBeforeWashActivity.class, AppHost.follow(screen).getClass());
        assertFalse(screen.isFinishing());
    }
}
