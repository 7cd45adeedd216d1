/*
 * Checks that the withdrawn-request screen, opened directly by order number, shows a wait request
 * seeded with USEYN N and finishes once confirm is tapped. The request is seeded through
 * ReserveWaitingActivityTest.newWait. The assertions wait for the car name to appear because the
 * detail loads asynchronously.
 */
package com.valvalix.instawash.ui.reserve.waiting.cancel;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.reserve.waiting.ReserveWaitingActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** A withdrawn wait request, as a message of the inbox opens it: its detail, closed with confirm. */
@RunWith(RobolectricTestRunner.class)
public class WaitingCancelActivitiyTest {

    @Test
    public void showsTheWithdrawnRequestUntilConfirmed() {
        AppHost.signIn("customer");
        // USEYN N is the flag that marks this seeded wait request as withdrawn.
        ReserveWaitingActivityTest.newWait("IW-W-GONE").addProperty("USEYN", "N");
        Intent intent = new Intent(AppHost.app(), WaitingCancelActivitiy.class);
        intent.putExtra("orderNo", "IW-W-GONE");
        Activity screen = AppHost.follow(AppHost.start(intent));
        AppHost.waitFor(() -> AppHost.describe(screen).contains("Sonata"));
        String shown = AppHost.describe(screen);
        assertTrue(shown, shown.contains("Sonata"));
        screen.findViewById(R.id.btnConfirm).performClick();
        assertTrue(screen.isFinishing());
    }
}
