/*
 * Drives the wash list's filter screen through MainEmployeeWashListFragmentTest's helpers. The
 * test opens the wash list and taps the filter icon to capture the intent it sends. It starts that
 * screen itself, picks tomorrow and not yet washed, and hands the filter's result back to the home
 * activity. The list must then show tomorrow's order and not today's. The filter request must
 * carry DATE TOMORROW and WASH_STATUS BEFORE.
 */
package com.valvalix.instawash.ui.employee.main.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valvalix.InstaWash.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import areaj.Washer;
import host.AppHost;
import standin.backend.StandInServer;

/** The wash list's filter: days and states picked there narrow the washer's list. */
@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    @Before
    public void signIn() {
        Washer.signIn();
    }

    @Test
    public void tomorrowsOrdersNotYetWashedAreListedAfterTheFilter() {
        // washList() also sets the static home, so home must be read after this call.
        View tab = MainEmployeeWashListFragmentTest.washList();
        Activity home = MainEmployeeWashListFragmentTest.home;
        tab.findViewById(R.id.imgFilterOnOff).performClick();
        // Washer.nextScreen returns the intent the filter icon sent. The screen is then started by
        // hand, because Robolectric does not start it.
        Intent request = Washer.nextScreen();
        Activity filter = AppHost.start(request);
        Washer.click(filter, R.id.txtTomorrow);
        Washer.click(filter, R.id.txtBefore);
        // Picking tomorrow deactivates today, so only one day is chosen.
        assertTrue(filter.findViewById(R.id.txtTomorrow).isActivated());
        assertFalse(filter.findViewById(R.id.txtToday).isActivated());
        Washer.click(filter, R.id.btnConfirm);
        ShadowActivity filterShadow = shadowOf(filter);
        assertEquals(Activity.RESULT_OK, filterShadow.getResultCode());

        AppHost.backend().calls.clear();
        // receiveResult passes the filter's code and intent to the home screen, as if the filter
        // had returned on its own.
        shadowOf(home).receiveResult(request, filterShadow.getResultCode(), filterShadow.getResultIntent());
        // Waits for both conditions, since the old list already lacked tomorrow's order and the
        // new list must also drop today's.
        AppHost.waitFor(() -> MainEmployeeWashListFragmentTest.shown(tab).contains("Seolleung-ro 521 Gate 2")
                && !MainEmployeeWashListFragmentTest.shown(tab).contains("Nonhyeon-ro 85 B1"));
        List<String> shown = MainEmployeeWashListFragmentTest.shown(tab);
        assertTrue(shown.toString(), shown.contains("Seolleung-ro 521 Gate 2"));
        assertFalse(shown.contains("Nonhyeon-ro 85 B1"));
        StandInServer.Call call = AppHost.backend().callsTo("wash/orders/employee/filter").get(0);
        assertEquals("TOMORROW", call.param("DATE"));
        assertEquals("BEFORE", call.param("WASH_STATUS"));
    }
}
