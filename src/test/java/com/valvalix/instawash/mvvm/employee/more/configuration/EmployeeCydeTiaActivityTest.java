/*
 * Checks the work configuration menu for two sign-ins, freelancer and in-house washer, by tapping
 * one row and inspecting the Intent it starts. The tap helper signs in, starts the screen,
 * collects the menu's texts, clicks the given row and returns the started Intent with those texts
 * stored on it under "menu", so each test reads both the menu and the destination from one object.
 */
package com.valvalix.instawash.mvvm.employee.more.configuration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.more.area.ServiceAreaListActivity;
import com.valvalix.instawash.mvvm.employee.more.overtime.EmployeeOvertimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;

/** The work configuration menu: holidays and service areas, and overtime for in-house washers only. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeCydeTiaActivityTest {

    private static Intent tap(String who, int row) {
        AppHost.signIn(who);
        Activity screen = AppHost.start(new Intent(AppHost.app(), EmployeeCydeTiaActivity.class));
        RecyclerView menu = screen.findViewById(R.id.recyclerView);
        List<String> texts = new ArrayList<>();
        AppHost.texts(menu, texts);
        // Assumes the row is already bound; findViewHolderForAdapterPosition gives null for a row
        // not laid out, and this line would then throw.
        menu.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // texts.toString() gives the List form, for example "[Holidays, My service area]".
        next.putExtra("menu", texts.toString());
        return next;
    }

    @Test
    public void aFreelancerGetsHolidaysAndServiceAreas() {
        Intent next = tap("employee", 1);
        // The freelancer menu has exactly two entries, and row 1, the second, leads to the service
        // areas.
        assertEquals("[Holidays, My service area]", next.getStringExtra("menu"));
        assertEquals(ServiceAreaListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anInhouseWasherAlsoGetsOvertime() {
        Intent next = tap("inhouse-employee", 2);
        // Three comma-separated parts mean three menu entries; row 2 is the third, and it must
        // lead to overtime.
        assertEquals(3, next.getStringExtra("menu").split(",").length);
        assertEquals(EmployeeOvertimeActivity.class.getName(), next.getComponent().getClassName());
    }
}
