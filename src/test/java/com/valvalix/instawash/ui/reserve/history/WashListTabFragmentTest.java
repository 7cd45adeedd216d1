/*
 * Opens the customer's home on history tab index 1 and checks that all three sub-tab titles are
 * shown and that the pager sits on the index asked for.
 */
package com.valvalix.instawash.ui.reserve.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The history tab of the customer's home: its three sub-tabs, opened on the one asked for. */
@RunWith(RobolectricTestRunner.class)
public class WashListTabFragmentTest {

    @Test
    public void showsDirectReserveAndRoutineTabsOnTheReservations() {
        Activity home = HistoryRows.openHistory(1);
        String shown = AppHost.describe(home);
        assertTrue(shown, shown.contains(home.getString(R.string.wash_history_wash_direct)));
        assertTrue(shown, shown.contains(home.getString(R.string.wash_reserve)));
        assertTrue(shown, shown.contains(home.getString(R.string.routine)));
        ViewPager pages = home.findViewById(R.id.pager2);
        // The index passed as history_tab becomes the pager's current item.
        assertEquals(1, pages.getCurrentItem());
    }
}
