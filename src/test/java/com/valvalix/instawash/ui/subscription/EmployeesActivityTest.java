/*
 * Checks the washer picker of a routine wash for a visit two days ahead at hour 10. One test waits
 * for the washer row and checks that the employees request carried the date as yyyyMMdd, hour 10
 * and product id 101. It then picks the washer and expects employee id 2 in the temp order. The
 * other test picks the automatic row and expects no employee to be stored.
 */
package com.valvalix.instawash.ui.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.util2.AppPrefs;
import host.AppHost;
import standin.backend.StandInServer;

/** The washer pick: the washers free at the visit's date and hour are offered; the pick goes to the order. */
@RunWith(RobolectricTestRunner.class)
public class EmployeesActivityTest {

    @Test
    public void aFreeWasherIsPickedForTheVisit() {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, 2);
        OrderInfoActivityTest.pickedProduct(10, date);
        Activity screen = AppHost.start(new Intent(AppHost.app(), EmployeesActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The list fills only after the backend answers, so the test polls for the row before
        // reading the recorded call.
        assertTrue(AppHost.waitFor(() -> Rows.withText(list, "Test Washer") != null));
        StandInServer.Call asked = Rows.lastCall("GET", "wash/subscription/employees");
        assertEquals(new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(date.getTime()), asked.param("START_DATE"));
        assertEquals("10", asked.param("HOUR"));
        // 101 is the product id that pickedProduct's first product of group 10 carries in these
        // tests.
        assertEquals("101", asked.param("SUBSCRIPTION_PRODUCT_ID"));

        Rows.withText(list, "Test Washer").findViewById(R.id.layoutRoot).performClick();
        screen.findViewById(R.id.btnNext).performClick();
        assertEquals(2, AppPrefs.getTempOrder(AppHost.app()).getReserveEmployeeData().getId());
    }

    @Test
    public void theAutomaticRowLeavesThePickToTheBackend() {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, 2);
        OrderInfoActivityTest.pickedProduct(10, date);
        Activity screen = AppHost.start(new Intent(AppHost.app(), EmployeesActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        String auto = screen.getString(R.string.employee_auto_select);
        assertTrue(AppHost.waitFor(() -> Rows.withText(list, auto) != null));
        Rows.withText(list, auto).findViewById(R.id.layoutRoot).performClick();
        screen.findViewById(R.id.btnNext).performClick();
        // The automatic row leaves the employee in the temp order null, which is how the choice is
        // left to the backend.
        assertNull(AppPrefs.getTempOrder(AppHost.app()).getReserveEmployeeData());
    }
}
