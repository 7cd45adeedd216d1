/*
 * Checks what tapping a row of the reservation history does: a reserved order opens its detail and
 * a wait request opens the waiting screen. Each row is found by the date it shows. The last test
 * destroys the home screen right after the tap, and no server-error toast may follow.
 */
package com.valvalix.instawash.ui.reserve.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashActivity;
import com.valvalix.instawash.ui.reserve.waiting.ReserveWaitingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;

/** The reservation history: the reserved orders and the wait requests, each opening its own screen. */
@RunWith(RobolectricTestRunner.class)
public class ReserveListFragmentTest {

    @Test
    public void aReservedOrderOpensItsDetail() {
        // Tab 1 opens the history on the reservation page, the pager index the tab test asserts.
        Activity home = HistoryRows.openHistory(1);
        RecyclerView list = HistoryRows.list(home, ReserveListFragment.class);
        // rowShowing returns null when no row shows the date, so the assertNotNull reports a
        // missing row before the tap.
        View row = HistoryRows.rowShowing(list, "January 10, 2027");
        assertNotNull(row);
        HistoryRows.tap(row);
        assertEquals(ReserveDetailBeforeWashActivity.class, AppHost.follow(home).getClass());
    }

    @Test
    public void aWaitRequestOpensTheWaitingScreen() {
        Activity home = HistoryRows.openHistory(1);
        RecyclerView list = HistoryRows.list(home, ReserveListFragment.class);
        View row = HistoryRows.rowShowing(list, "January 12, 2027");
        assertNotNull(row);
        HistoryRows.tap(row);
        assertEquals(ReserveWaitingActivity.class, AppHost.follow(home).getClass());
    }

    @Test
    public void leavingBeforeTheWaitRequestAnswersShowsNoError() {
        Activity home = HistoryRows.openHistory(1);
        RecyclerView list = HistoryRows.list(home, ReserveListFragment.class);
        HistoryRows.tap(HistoryRows.rowShowing(list, "January 12, 2027"));
        // The user leaves the home screen before the wait request answers.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStop(home);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);
        // follow runs after the destroy so that the pending answer is handled before the toast is
        // checked.
        AppHost.follow(home);
        assertNotEquals(home.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
    }
}
