/*
 * Opens the visit-hour screen over a temp order prepared by the order-info test's helper and waits
 * for the hour grid. It checks the garage flag sent with the hours request, then picks 14:00 and
 * confirms. The screen must close with 14 stored as the hour and no date left.
 */
package com.valvalix.instawash.ui.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import app.util2.AppPrefs;
import host.AppHost;

/** The visit hour: the backend's hours are offered; a new hour clears the date picked for the old one. */
@RunWith(RobolectricTestRunner.class)
public class TimeActivityTest {

    @Test
    public void aNewHourIsStoredAndTheOldDateIsCleared() {
        // The helper is given the current calendar, so the null date at the end comes from picking
        // the new hour.
        OrderInfoActivityTest.pickedProduct(10, Calendar.getInstance());
        Activity screen = AppHost.start(new Intent(AppHost.app(), TimeActivity.class));
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // waitFor's result is asserted, so a grid that never reaches seven rows fails here.
        assertTrue(AppHost.waitFor(() -> grid.getChildCount() == 7));
        // The hours request must carry N as ORDER_OUTSIDE_YN.
        assertEquals("N", Rows.lastCall("GET", "wash/subscription/hours").param("ORDER_OUTSIDE_YN"));

        Rows.withText(grid, "14:00").findViewById(R.id.txtTime).performClick();
        screen.findViewById(R.id.btnNext).performClick();
        assertTrue(screen.isFinishing());
        OrderData order = AppPrefs.getTempOrder(AppHost.app());
        assertEquals(14, order.getReserveHour());
        assertNull(order.getReserveDate());
    }
}
