/*
 * Checks the wash list tab of the washer's home screen. washList() opens the home screen, moves
 * the pager to the tab and waits for its first filter request, then returns the fragment's view.
 * shown() reads every row's texts from that view. The tests cover the day list and the order-type
 * pick, the screens that finished orders open, paging with 25 extra orders, and one header per day
 * across pages. The static home is shared with FilterActivityTest.
 */
package com.valvalix.instawash.ui.employee.main.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoActivity;
import com.valvalix.instawash.ui.EmployeeMainActivity;
import com.valvalix.instawash.ui.WashCompleteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import areaj.Washer;
import host.AppHost;

/** The wash list tab of the washer's home: the orders by date, the order-type pick, and each order's screen. */
@RunWith(RobolectricTestRunner.class)
public class MainEmployeeWashListFragmentTest {

    /**
     * Holds the home screen most recently started by washList(). FilterActivityTest reads it to
     * deliver the filter's result.
     */
    static Activity home;

    /** Opens the washer's home on its wash list tab, as the tab tap does. */
    static View washList() {
        // Settles the started activity before the recorded calls are cleared, so the request
        // awaited below can only come from the tab switch.
        home = Washer.settle(AppHost.start(new Intent(AppHost.app(), EmployeeMainActivity.class)));
        AppHost.backend().calls.clear();
        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(1);
        // Waits for the tab's first filter request, then settles again so its rows are bound
        // before the view is returned.
        AppHost.waitFor(() -> !AppHost.backend().callsTo("wash/orders/employee/filter").isEmpty());
        Washer.settle(home);
        // Returns the view of the first MainEmployeeWashListFragment the activity holds. If there
        // is none, it throws IllegalStateException rather than returning null.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof MainEmployeeWashListFragment) {
                return f.getView();
            }
        }
        throw new IllegalStateException("no wash list");
    }

    /**
     * Flattens the texts of every row in the tab's list, headers included, in row order.
     */
    static List<String> shown(View tab) {
        List<String> texts = new ArrayList<>();
        Washer.rows((RecyclerView) tab.findViewById(R.id.recyclerView)).forEach(row -> texts.addAll(Washer.texts(row)));
        return texts;
    }

    @Before
    public void signIn() {
        Washer.signIn();
    }

    @Test
    public void allOrdersAreListedByDayAndTheTypePickNarrowsThem() {
        View tab = washList();
        List<String> all = shown(tab);
        // Today's date is shown as a day header above today's orders.
        assertTrue(all.toString(), all.contains(app.util2.DateTimeFormats.getToday()));
        assertTrue(all.containsAll(List.of("Teheran-ro 152 B2 parking", "Nonhyeon-ro 85 B1", "Seolleung-ro 521 Gate 2")));

        // The title opens the order-type picker. Choosing the direct wash item must request
        // ORDER_TYPE DIRECT and drop the Nonhyeon-ro order.
        tab.findViewById(R.id.txtFilterTitle).performClick();
        Washer.tapDialogItem(home.getString(R.string.wash_history_wash_direct));
        // Waits for both conditions, because the unfiltered list also contains Teheran-ro.
        AppHost.waitFor(() -> shown(tab).contains("Teheran-ro 152 B2 parking") && !shown(tab).contains("Nonhyeon-ro 85 B1"));
        List<String> direct = shown(tab);
        assertTrue(direct.contains("Teheran-ro 152 B2 parking"));
        assertFalse(direct.contains("Nonhyeon-ro 85 B1"));
        assertEquals("DIRECT", last().param("ORDER_TYPE"));
    }

    @Test
    public void finishedOrdersOpenTheirInfoScreens() {
        View tab = washList();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // A finished order opens an info screen by how it ended. Dosan-daero (JW-1006) opens
        // ZalnoTecByEmployeeInfoActivity, and Samseong-ro (JW-1005) opens WashCompleteActivity.
        Washer.rowWith(list, "Dosan-daero 318 Outdoor lot").performClick();
        Intent cancelled = Washer.nextScreen();
        assertEquals(ZalnoTecByEmployeeInfoActivity.class.getName(), cancelled.getComponent().getClassName());
        assertEquals("JW-1006", cancelled.getStringExtra("orderNo"));

        Washer.rowWith(list, "Samseong-ro 212 Front gate").performClick();
        Intent completed = Washer.nextScreen();
        assertEquals(WashCompleteActivity.class.getName(), completed.getComponent().getClassName());
        assertEquals("JW-1005", completed.getStringExtra("orderNo"));
    }

    @Test
    public void theEndOfTheListBringsTheNextPage() {
        // Adds 25 copies of JW-1005 that differ only in USER_ADDR2, so the list runs past its
        // first page. Each copy is shown as "Samseong-ro 212 Bay i".
        for (int i = 0; i < 25; i++) {
            Washer.copyOf("JW-1005", "USER_ADDR2", "Bay " + i);
        }
        View tab = washList();
        Washer.rows(tab.findViewById(R.id.recyclerView));
        // A second filter request means the list asked for the next page after reaching its end.
        AppHost.waitFor(() -> AppHost.backend().callsTo("wash/orders/employee/filter").size() > 1);
        Washer.settle(home);
        // The latest request asks for PAGE "1".
        assertEquals("1", last().param("PAGE"));
        List<String> all = shown(tab);
        for (int i = 0; i < 25; i++) {
            // Each copy must appear exactly once. A page that was dropped gives a count of 0, and
            // a page that was fetched twice gives 2.
            assertEquals("Bay " + i, 1, java.util.Collections.frequency(all, "Samseong-ro 212 Bay " + i));
        }
    }

    @Test
    public void aDayKeepsOneHeaderAcrossPages() {
        for (int i = 0; i < 25; i++) {
            Washer.copyOf("JW-1005", "USER_ADDR2", "Bay " + i);
        }
        View tab = washList();
        Washer.rows(tab.findViewById(R.id.recyclerView));
        AppHost.waitFor(() -> AppHost.backend().callsTo("wash/orders/employee/filter").size() > 1);
        Washer.settle(home);
        List<String> days = new ArrayList<>();
        for (String text : shown(tab)) {
            // Day headers are the texts of four digits, a dot, one or two digits, a dot, and one
            // or two digits. Addresses never match this.
            if (text.matches("\\d{4}\\.\\d{1,2}\\.\\d{1,2}")) {
                days.add(text);
            }
        }
        // A set the same size as the list means no day header was repeated when the second page
        // was added.
        assertEquals(days.toString(), new java.util.HashSet<>(days).size(), days.size());
    }

    /**
     * Returns the most recent filter request. With none recorded, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private static standin.backend.StandInServer.Call last() {
        List<standin.backend.StandInServer.Call> calls = AppHost.backend().callsTo("wash/orders/employee/filter");
        return calls.get(calls.size() - 1);
    }
}
