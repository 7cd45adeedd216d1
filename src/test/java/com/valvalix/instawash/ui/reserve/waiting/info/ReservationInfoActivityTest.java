package com.valvalix.instawash.ui.reserve.waiting.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.reserve.waiting.ReserveWaitingActivityTest;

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
        AppHost.waitFor(() -> AppHost.describe(waiting).contains("January 12, 2027"));
        waiting.findViewById(R.id.txtReserveStrokeInfo).performClick();
        Activity screen = AppHost.follow(waiting);
        assertEquals(ReservationInfoActivity.class, screen.getClass());
        AppHost.waitFor(() -> AppHost.describe(screen).contains("Sonata"));
        String shown = AppHost.describe(screen);
        assertTrue(shown, shown.contains("Teheran-ro 1, Gangnam"));
        assertTrue(shown, shown.contains("Sonata"));
    }
}
