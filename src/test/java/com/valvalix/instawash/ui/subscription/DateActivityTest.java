/*
 * Checks the visit-date calendar of a routine wash opened with hour 10 in the temp order. It waits
 * for the calendar to become visible and checks that the dates request carried HOUR 10. It then
 * taps tomorrow's cell, or the day after when tomorrow is a Sunday, and expects next to store that
 * date and close the screen. The day helper walks the view tree depth first to find the cell to
 * tap.
 */
package com.valvalix.instawash.ui.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.reserve.ReserveEmployeeData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.util2.AppPrefs;
import app.util2.DateTimeFormats;
import host.AppHost;

/** The visit date: the backend's open days can be picked on the calendar; the pick goes to the order. */
@RunWith(RobolectricTestRunner.class)
public class DateActivityTest {

    /** The enabled day cell showing that day of the month, or null. */
    private static View day(View root, int dayOfMonth) {
        // Only an enabled and shown CheckedTextView matches, so a disabled or hidden cell with the
        // same number is passed over.
        if (root instanceof CheckedTextView && root.isEnabled() && root.isShown()
                && String.valueOf(dayOfMonth).equals(((CheckedTextView) root).getText().toString())) {
            return root;
        }
        // Children are searched in order and the first match wins. A leaf that does not match
        // yields null.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = day(((ViewGroup) root).getChildAt(i), dayOfMonth);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anOpenDayIsPickedAndStoredWithTheOrder() {
        OrderInfoActivityTest.pickedProduct(10, null);
        // As the order form opens it: the product's repeat type and start goods.
        Intent intent = new Intent(AppHost.app(), DateActivity.class);
        intent.putExtra("repeatType", 2);
        intent.putExtra("startIndex", 0);
        Activity screen = AppHost.start(intent);
        View calendar = screen.findViewById(R.id.calendarView);
        assertTrue(AppHost.waitFor(() -> calendar.getVisibility() == View.VISIBLE));
        // The dates request must carry the hour that pickedProduct(10, ...) stored, sent as the
        // string "10".
        assertEquals("10", Rows.lastCall("GET", "wash/subscription/dates").param("HOUR"));

        Calendar first = Calendar.getInstance();
        first.add(Calendar.DAY_OF_MONTH, 1);
        // A Sunday tomorrow is stepped over to Monday, since the test does not expect that day to
        // be open. For example, a Saturday today gives Monday.
        if (first.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            first.add(Calendar.DAY_OF_MONTH, 1);
        }
        // day returns null when no enabled, shown cell has that number, and the click would then
        // fail with a NullPointerException.
        day(calendar, first.get(Calendar.DAY_OF_MONTH)).performClick();
        assertTrue(screen.findViewById(R.id.btnNext).isSelected());
        screen.findViewById(R.id.btnNext).performClick();

        OrderData order = AppPrefs.getTempOrder(AppHost.app());
        // The stored reserve date is read back through DateTimeFormats.getDateStr and compared as
        // yyyyMMdd, for example 20270112 for January 12, 2027.
        assertEquals(new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(first.getTime()),
                DateTimeFormats.getDateStr(AppHost.app(), order.getReserveDate()));
        assertTrue(screen.isFinishing());
    }
}
