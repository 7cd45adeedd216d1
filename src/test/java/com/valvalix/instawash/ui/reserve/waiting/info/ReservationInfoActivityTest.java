/*
 * Drives the wait-request detail screen the way a user reaches it: it opens
 * ReserveWaitingActivityTest's request, taps its info text and follows the activity that this
 * starts. One test checks that the place and the car are shown. The other two send a
 * U_WASH_CANCELD local broadcast and check that only a broadcast carrying this screen's order
 * number moves on to WaitingCancelActivitiy, including after a pause and resume.
 */
package com.valvalix.instawash.ui.reserve.waiting.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.reserve.waiting.ReserveWaitingActivityTest;
import com.valvalix.instawash.ui.reserve.waiting.cancel.WaitingCancelActivitiy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The read-only detail of a wait request, opened from the waiting screen. */
@RunWith(RobolectricTestRunner.class)
public class ReservationInfoActivityTest {

    @Test
    public void showsTheWaitRequestsPlaceAndCar() {
        AppHost.signIn("customer");
        Activity waiting = ReserveWaitingActivityTest.open("IW-W-0201");
        // The info tap waits until the request's date is shown, which marks that the waiting
        // screen has loaded the request it opens.
        AppHost.waitFor(() -> AppHost.describe(waiting).contains("January 12, 2027"));
        waiting.findViewById(R.id.txtReserveStrokeInfo).performClick();
        Activity screen = AppHost.follow(waiting);
        assertEquals(ReservationInfoActivity.class, screen.getClass());
        AppHost.waitFor(() -> AppHost.describe(screen).contains("Sonata"));
        String shown = AppHost.describe(screen);
        assertTrue(shown, shown.contains("Teheran-ro 1, Gangnam"));
        assertTrue(shown, shown.contains("Sonata"));
    }

    @Test
    public void aCancelPushAfterAPauseStillOpensTheCancelledScreen() {
        AppHost.signIn("customer");
        Activity waiting = ReserveWaitingActivityTest.open("IW-W-0201");
        AppHost.waitFor(() -> AppHost.describe(waiting).contains("January 12, 2027"));
        waiting.findViewById(R.id.txtReserveStrokeInfo).performClick();
        Activity screen = AppHost.follow(waiting);
        // The pause and resume first checks that the screen still answers the broadcast after
        // going through onPause and onResume. If the receiver were lost on pause, the follow below
        // would not reach the cancelled screen.
        AppHost.pauseAndResume(screen);

        LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent("U_WASH_CANCELD").putExtra("id", "IW-W-0201"));
        assertEquals(WaitingCancelActivitiy.class, AppHost.follow(screen).getClass());
    }

    @Test
    public void aCancelPushForAnotherOrderLeavesThisReservationShown() {
        AppHost.signIn("customer");
        Activity waiting = ReserveWaitingActivityTest.open("IW-W-0201");
        AppHost.waitFor(() -> AppHost.describe(waiting).contains("January 12, 2027"));
        waiting.findViewById(R.id.txtReserveStrokeInfo).performClick();
        Activity screen = AppHost.follow(waiting);

        // IW-D-0102 differs from the shown IW-W-0201, so the screen must ignore this broadcast,
        // and follow returns the info screen itself.
        LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent("U_WASH_CANCELD").putExtra("id", "IW-D-0102"));
        assertEquals(ReservationInfoActivity.class, AppHost.follow(screen).getClass());
    }
}
