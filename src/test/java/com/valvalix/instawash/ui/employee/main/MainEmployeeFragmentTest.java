/*
 * Checks the washer's dashboard in EmployeeMainActivity. Before each test the washer signs in, the
 * activity is started and settled, and its RecyclerView is kept. The tests read every row's texts
 * for the day's orders and the notice. Each order row must start the screen for its step with the
 * right order number. The today header must switch the pager to the wash list and request TODAY's
 * orders. An in-house washer must see the day's orders.
 */
package com.valvalix.instawash.ui.employee.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting.ZalnoTecRequestingActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.EmployeeBeforeWashActivity;
import com.valvalix.instawash.ui.EmployeeMainActivity;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import areaj.Washer;
import host.AppHost;

/** The washer's dashboard: today's orders, the in-house notice, and each order opens its own step. */
@RunWith(RobolectricTestRunner.class)
public class MainEmployeeFragmentTest {

    /**
     * Both fields are set again before every test. The in-house test replaces them after signing
     * in as another user.
     */
    private Activity home;
    private RecyclerView list;

    @Before
    public void openDashboard() {
        Washer.signIn();
        // Washer.settle lets the started activity finish loading before the list is read.
        home = Washer.settle(AppHost.start(new Intent(AppHost.app(), EmployeeMainActivity.class)));
        list = home.findViewById(R.id.recyclerView);
    }

    /**
     * Flattens the texts of every row into one list, in row order, so a test can check for any
     * shown text.
     */
    private List<String> texts() {
        java.util.ArrayList<String> texts = new java.util.ArrayList<>();
        Washer.rows(list).forEach(row -> texts.addAll(Washer.texts(row)));
        return texts;
    }

    @Test
    public void todaysOrdersAndTheInhouseNoticeAreShown() {
        List<String> texts = texts();
        // The message argument prints every shown text if the check fails.
        assertTrue(texts.toString(), texts.contains("Test Washer"));
        assertTrue(texts.toString(), texts.contains("Year-end party"));
        assertTrue(texts.toString(), texts.contains("Teheran-ro 152 B2 parking"));
        assertTrue(texts.toString(), texts.contains("Nonhyeon-ro 85 B1"));
        assertTrue(texts.toString(), texts.contains("5 / 5"));
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.view_car_wash_map)));
    }

    @Test
    public void eachOrderOpensTheScreenOfItsStep() {
        // Each order row leads to a different screen by its step: Teheran-ro to the wash-status
        // screen with JW-1001, Nonhyeon-ro to the before-wash screen, and Bongeunsa-ro to
        // ZalnoTecRequestingActivity with JW-1007.
        Washer.rowWith(list, "Teheran-ro 152 B2 parking").performClick();
        Intent moving = Washer.nextScreen();
        assertEquals(EmployeeWashStatusActivity.class.getName(), moving.getComponent().getClassName());
        assertEquals("JW-1001", moving.getStringExtra("orderNo"));

        Washer.rowWith(list, "Nonhyeon-ro 85 B1").performClick();
        assertEquals(EmployeeBeforeWashActivity.class.getName(), Washer.nextScreen().getComponent().getClassName());

        Washer.rowWith(list, "Bongeunsa-ro 120 B3").performClick();
        Intent requesting = Washer.nextScreen();
        assertEquals(ZalnoTecRequestingActivity.class.getName(), requesting.getComponent().getClassName());
        assertEquals("JW-1007", requesting.getStringExtra("orderNo"));
    }

    @Test
    public void todaysHeaderOpensTheWashListOfToday() {
        AppHost.backend().calls.clear();
        // The header text is today's date followed by the today string in parentheses, so the row
        // is found by the exact label the dashboard builds.
        Washer.rowWith(list, app.util2.DateTimeFormats.getToday() + "(" + home.getString(R.string.today) + ")").performClick();
        AppHost.idle();
        // Pager page 1 is the wash list tab, the same index that
        // MainEmployeeWashListFragmentTest.washList selects.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.pager)).getCurrentItem());
        AppHost.waitFor(() -> !AppHost.backend().callsTo("wash/orders/employee/filter").isEmpty());
        assertEquals("TODAY", AppHost.backend().callsTo("wash/orders/employee/filter").get(0).param("DATE"));
    }

    @Test
    public void theInhouseWashersOrdersOfTodayAreShown() {
        // Signs in as the in-house user over the washer from @Before, then restarts the home
        // screen and replaces both fields so that texts() reads the new list.
        AppHost.signIn("inhouse-employee");
        home = Washer.settle(AppHost.start(new Intent(AppHost.app(), EmployeeMainActivity.class)));
        list = home.findViewById(R.id.recyclerView);
        assertTrue(texts().toString(), texts().contains("Teheran-ro 152 B2 parking"));
    }
}
