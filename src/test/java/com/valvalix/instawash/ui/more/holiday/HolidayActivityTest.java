/*
 * Opens the holiday week screen as the employee and waits for its list adapter. It checks seven
 * days, with day two showing its holiday hours. Clicking today's row starts nothing, while
 * clicking day two starts the detail for a result with that day's id. Pressing next moves the
 * week, so the latest holiday request asks for the date seven days on.
 */
package com.valvalix.instawash.ui.more.holiday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import host.AppHost;

/** The washer's holidays: a week of days from today, each with its holiday hours; a day opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class HolidayActivityTest {

    /**
     * Adds days to the current date, with Calendar rolling over month and year ends, and formats
     * the result as yyyyMMdd. Locale.ROOT keeps the digits ASCII whatever the default locale. The
     * detail test reuses it to build the same day ids.
     */
    static String inDays(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(day.getTime());
    }

    @Test
    public void showsTheWeekAndOpensADay() {
        AppHost.signIn("employee");
        Activity screen = AppHost.start(new Intent(AppHost.app(), HolidayActivity.class));
        // The instanceof check guards the cast in the second half of the condition.
        assertTrue(AppHost.waitFor(() -> screen.findViewById(R.id.recyclerView) instanceof RecyclerView
                && ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter() != null));
        // Runs once more after the adapter is set, so the position lookups below find bound rows.
        AppHost.idle();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(7, list.getAdapter().getItemCount());
        List<String> texts = new ArrayList<>();
        AppHost.texts(list.findViewHolderForAdapterPosition(2).itemView, texts);
        assertTrue(texts.toString(), texts.contains("09:00~12:00"));
        assertFalse(screen.findViewById(R.id.btnPrev).isEnabled());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Position 0 is today, and clicking it must start no activity at all.
        assertNull(shadowOf(screen).getNextStartedActivity());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(HolidayDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(inDays(2), detail.getStringExtra("holidayDataId"));

        screen.findViewById(R.id.btnNext).performClick();
        // The previous button becoming enabled after next is what shows the following week has
        // loaded.
        assertTrue(AppHost.waitFor(() -> screen.findViewById(R.id.btnPrev).isEnabled()));
        assertEquals(inDays(7), AppHost.backend().callsTo("users/employees/holidays").get(
                AppHost.backend().callsTo("users/employees/holidays").size() - 1).param("DATEID"));
    }
}
