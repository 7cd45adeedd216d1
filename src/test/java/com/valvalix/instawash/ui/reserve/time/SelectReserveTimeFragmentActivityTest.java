/*
 * Tests the reservation time picker for a new order and for a reschedule, selected by
 * is_edit_mode. Both go through pickFreeHour, which waits for the hour list, taps the first
 * enabled hour and waits for the washer list; the test then taps the first washer. A reschedule
 * finishes with the server's moved order as the result. A new order is kept as the temporary order
 * and moves on to the order info screen.
 */
package com.valvalix.instawash.ui.reserve.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.ui.wash.order.info.OrderInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.AppPrefs;
import host.AppHost;

/** The reservation date and time picker: a tab per date, hours, then the washers free at the hour picked; for a new order or to reschedule one. */
@RunWith(RobolectricTestRunner.class)
public class SelectReserveTimeFragmentActivityTest {

    /**
     * A minimal new order parsed from JSON with location, goods, outside flag and country, its
     * area id set through the setter.
     */
    static OrderData newOrder() {
        OrderData order = new Gson().fromJson("{\"USER_LAT\":37.4979,\"USER_LNG\":127.0276,\"TB_GOODS_ID\":1,"
                + "\"ORDER_OUTSIDE_YN\":\"N\",\"COUNTRY_CODE\":\"KR\"}", OrderData.class);
        order.setTbAreaId(1);
        return order;
    }

    /** Taps the first hour still free (booked hours are struck through and cannot be picked); returns its text. */
    static String pickFreeHour(Activity screen) {
        AppHost.waitFor(() -> screen.findViewById(R.id.bookingTimeRecyclerView1) != null
                && ((RecyclerView) screen.findViewById(R.id.bookingTimeRecyclerView1)).getChildCount() > 0);
        RecyclerView hours = screen.findViewById(R.id.bookingTimeRecyclerView1);
        TextView free = null;
        // The loop stops at the first enabled hour; if none is enabled, free stays null and the
        // next line throws, failing the test.
        for (int i = 0; free == null && i < hours.getChildCount(); i++) {
            TextView hour = hours.getChildAt(i).findViewById(R.id.txtTime);
            free = hour.isEnabled() ? hour : null;
        }
        String picked = free.getText().toString();
        free.performClick();
        // The washer list fills after an hour is picked, so returning then lets callers tap a
        // washer.
        AppHost.waitFor(() -> ((RecyclerView) screen.findViewById(R.id.bookingTimeRecyclerView2)).getChildCount() > 0);
        return picked;
    }

    @Test
    public void aRescheduleMovesTheReservationOnTheServer() {
        AppHost.signIn("customer");
        JsonObject row = AppHost.backend().store.find("orders", "ORDER_NO", "IW-R-0101").deepCopy();
        row.addProperty("ORDER_NO", "IW-R-MOVE");
        AppHost.backend().store.add("orders", row);
        // As the reservation detail starts it to reschedule.
        Intent intent = new Intent(AppHost.app(), SelectReserveTimeFragmentActivity.class);
        // is_edit_mode true, together with the stored order, makes the picker reschedule that
        // order rather than start a new one.
        intent.putExtra("is_edit_mode", true);
        intent.putExtra("ORDER_DATA", new Gson().fromJson(row, OrderData.class));
        Activity screen = AppHost.start(intent);
        String picked = pickFreeHour(screen);
        ((RecyclerView) screen.findViewById(R.id.bookingTimeRecyclerView2)).getChildAt(0).findViewById(R.id.txtTime).performClick();
        // In edit mode, tapping a washer finishes the picker without a further step.
        AppHost.waitFor(screen::isFinishing);
        assertEquals(2, shadowOf(screen).getResultCode());
        // The server's order handed back, whose start the reservation detail shows as its "Reserve date".
        OrderData moved = shadowOf(screen).getResultIntent().getParcelableExtra("ORDER_DATA");
        // The first five characters of the hour text are its HH:mm, e.g. 14:00, compared with the
        // returned start converted from UTC to local time.
        assertEquals(picked.substring(0, 5), new java.text.SimpleDateFormat("HH:mm", java.util.Locale.US)
                .format(app.util2.DateTimeFormats.getLocalDateWithUtc(moved.getOrderStartDateUtc())));
    }

    @Test
    public void anHourAndAWasherAreReservedForTheOrder() {
        AppHost.signIn("customer");
        // As the options screen starts it for a new order.
        Intent intent = new Intent(AppHost.app(), SelectReserveTimeFragmentActivity.class);
        intent.putExtra("is_edit_mode", false);
        intent.putExtra("ORDER_DATA", newOrder());
        Activity screen = AppHost.start(intent);
        String picked = pickFreeHour(screen);
        String shown = AppHost.describe(screen);
        // Each washer row shows the picked hour followed by the washer's name.
        assertTrue(shown, shown.contains(picked + " Test Washer"));

        RecyclerView washers = screen.findViewById(R.id.bookingTimeRecyclerView2);
        washers.getChildAt(0).findViewById(R.id.txtTime).performClick();
        Intent next = shadowOf(AppHost.app()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(OrderInfoActivity.class.getName(), next.getComponent().getClassName());
        // The temporary order in preferences holds the choice: the hour as the first two digits of
        // its text (14 from 14:00), the washer with id 2, and the reserve wash type.
        OrderData saved = AppPrefs.getTempOrder(screen);
        assertEquals(Integer.parseInt(picked.substring(0, 2)), saved.getReserveHour());
        assertEquals(2, saved.getReserveEmployeeData().getId());
        assertTrue(saved.isWashTypeReserve());
    }
}
