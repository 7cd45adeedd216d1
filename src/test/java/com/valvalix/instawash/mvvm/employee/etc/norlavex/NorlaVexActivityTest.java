/*
 * Checks the wash map screen for a signed-in washer. The first two tests start from the employee
 * dashboard, tap a row's map link and read the wash_map_orders list the map intent carries. The
 * first also starts the map, checks that the last map registered with HostPlayServices has one
 * marker per order, and sends a marker click for an order. The third starts the map with no extras
 * and expects it to finish at once with the invalid-access toast.
 */
package com.valvalix.instawash.mvvm.employee.etc.norlavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.EmployeeBeforeWashActivity;
import com.valvalix.instawash.ui.EmployeeMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import areaj.Washer;
import host.AppHost;
import host.HostPlayServices;

/** The wash map: today's orders as markers, opened from the dashboard; a marker opens the order. */
@RunWith(RobolectricTestRunner.class)
public class NorlaVexActivityTest {

    @Before
    public void signIn() {
        // Every test in the class runs as the washer.
        Washer.signIn();
    }

    @Test
    public void todaysOrdersAreMarkedAndAMarkerOpensItsOrder() {
        Activity home = Washer.settle(AppHost.start(new Intent(AppHost.app(), EmployeeMainActivity.class)));
        // The dashboard row is found by its view-map label, and the tap goes to that row's
        // txtViewCarNorlaVex view.
        Washer.rowWith((RecyclerView) home.findViewById(R.id.recyclerView), home.getString(R.string.view_car_wash_map))
                .findViewById(R.id.txtViewCarNorlaVex).performClick();
        Intent map = Washer.nextScreen();
        assertEquals(NorlaVexActivity.class.getName(), map.getComponent().getClassName());
        // The number of orders passed in is the count the markers must match below.
        int orders = map.getParcelableArrayListExtra("wash_map_orders").size();

        Activity screen = AppHost.start(map);
        AppHost.waitFor(() -> !HostPlayServices.maps.isEmpty());
        // The last entry in HostPlayServices.maps is taken as the map this screen created.
        assertEquals(orders, HostPlayServices.maps.get(HostPlayServices.maps.size() - 1).markers.size());

        ((app.norlavex.NorlaVexListener) screen).onMarkerClick("JW-1003");
        // A one-element array lets the lambda keep the intent it found, because a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        AppHost.waitFor(() -> (next[0] = Washer.nextScreen()) != null);
        Intent order = next[0];
        assertEquals(EmployeeBeforeWashActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("JW-1003", order.getStringExtra("orderNo"));
    }

    @Test
    public void tomorrowsMapShowsTheOrdersStillToWash() {
        Activity home = Washer.settle(AppHost.start(new Intent(AppHost.app(), EmployeeMainActivity.class)));
        // The tomorrow row is labelled with the formatted date followed by the tomorrow string in
        // parentheses.
        String tomorrow = app.util2.DateTimeFormats.getTomorrow() + "(" + home.getString(R.string.tomorrow) + ")";
        Washer.rowWith((RecyclerView) home.findViewById(R.id.recyclerView), tomorrow)
                .findViewById(R.id.txtViewCarNorlaVex).performClick();
        Intent[] map = new Intent[1];
        AppHost.waitFor(() -> (map[0] = Washer.nextScreen()) != null);
        assertEquals(NorlaVexActivity.class.getName(), map[0].getComponent().getClassName());
        java.util.List<com.valvalix.instawash.communicator.data.OrderData> orders = map[0].getParcelableArrayListExtra("wash_map_orders");
        // JW-1004 must be on tomorrow's map and JW-1001 must not.
        assertTrue(orders.stream().anyMatch(o -> "JW-1004".equals(o.getOrderNo())));
        assertTrue(orders.stream().noneMatch(o -> "JW-1001".equals(o.getOrderNo())));
        // The first filter call must ask only for WASH_STATUS BEFORE, the orders still to be
        // washed.
        assertEquals("BEFORE", AppHost.backend().callsTo("wash/orders/employee/filter").get(0).param("WASH_STATUS"));
    }

    @Test
    public void withoutOrdersTheMapClosesAtOnce() {
        Activity screen = AppHost.start(new Intent(AppHost.app(), NorlaVexActivity.class));
        // Started with no wash_map_orders extra, the screen finishes during its start.
        assertTrue(screen.isFinishing());
        assertEquals(screen.getString(R.string.invalid_access), ShadowToast.getTextOfLatestToast());
    }
}
