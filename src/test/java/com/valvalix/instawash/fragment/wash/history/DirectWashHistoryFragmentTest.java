/*
 * Checks the customer's direct-wash history in two places: as the first page of the history pager
 * opened through HistoryRows, and inside the standalone WashHistoryActivity. In both, rows are
 * found by the text they show, one row is tapped, and the activity that follows must be
 * WashCompleteActivity.
 */
package com.valvalix.instawash.fragment.wash.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valvalix.InstaWash.R;

import com.valvalix.instawash.ui.WashCompleteActivity;
import com.valvalix.instawash.ui.more.history.WashHistoryActivity;
import com.valvalix.instawash.ui.reserve.history.HistoryRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The direct-wash history: the customer's direct orders only; a finished one opens its completion screen. */
@RunWith(RobolectricTestRunner.class)
public class DirectWashHistoryFragmentTest {

    @Test
    public void listsDirectWashesAndOpensAFinishedOne() {
        // Page 0 of pager2 on the screen returned by openHistory holds the direct-wash list.
        Activity home = HistoryRows.openHistory(1);
        ((ViewPager) home.findViewById(R.id.pager2)).setCurrentItem(0);
        RecyclerView list = HistoryRows.list(home, DirectWashHistoryFragment.class);
        // The reserved Sonata (IW-R-0101) is not a direct wash.
        assertNull(HistoryRows.rowShowing(list, "January 10, 2027"));
        // assertNotNull fails before the tap if the expected direct order is missing from the
        // list.
        View row = HistoryRows.rowShowing(list, "December 10, 2026");
        assertNotNull(row);
        HistoryRows.tap(row);
        assertEquals(WashCompleteActivity.class, AppHost.follow(home).getClass());
    }

    @Test
    public void theStandaloneHistoryOpensAFinishedWashToo() {
        AppHost.signIn("customer");
        // follow is applied to the freshly started history screen, and the activity it yields is
        // the one that holds the list.
        Activity history = AppHost.follow(AppHost.start(new Intent(AppHost.app(), WashHistoryActivity.class)));
        // The first fragment in the manager is taken as the owner of the list.
        RecyclerView list = ((FragmentActivity) history).getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.recyclerView);
        // The result of the wait is not asserted; if the list stays empty, rowShowing finds
        // nothing and the tap below fails.
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        HistoryRows.tap(HistoryRows.rowShowing(list, "December 10, 2026"));
        assertEquals(WashCompleteActivity.class, AppHost.follow(history).getClass());
    }
}
