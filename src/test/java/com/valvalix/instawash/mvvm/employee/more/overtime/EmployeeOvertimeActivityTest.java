/*
 * Checks an in-house washer's week of overtime: one day starts with 60 minutes, a free day gains
 * overtime through a choice dialog, and the day that had overtime loses it through a confirm
 * dialog. Each change is checked on the list rows. The added duration is also checked against the
 * POST the fake backend recorded, with its value taken from the app's own resource array, so the
 * test does not fix the number of minutes.
 */
package com.valvalix.instawash.mvvm.employee.more.overtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;

/** An in-house washer's overtime: a week of days; a free day gets overtime, a day with overtime loses it. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeOvertimeActivityTest {

    private static List<String> row(RecyclerView list, int position) {
        List<String> texts = new ArrayList<>();
        AppHost.texts(list.findViewHolderForAdapterPosition(position).itemView, texts);
        return texts;
    }

    @Test
    public void addsOvertimeToAFreeDayAndDeletesIt() {
        AppHost.signIn("inhouse-employee");
        Activity screen = AppHost.start(new Intent(AppHost.app(), EmployeeOvertimeActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Row 2 bound means rows 0 to 2 are laid out; row 1 is the day with overtime, row 2 the
        // free day.
        assertTrue(AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(2) != null));
        assertTrue(row(list, 1).toString(), row(list, 1).contains("60 min"));

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Picks the first choice in the dialog; its minutes are the first entry of
        // overtime_minutes_val.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        int minutes = screen.getResources().getIntArray(R.array.overtime_minutes_val)[0];
        assertTrue(AppHost.waitFor(() -> row(list, 2).contains(minutes + " min")));
        // The duration is sent as text, so the int is compared as a String; the path carries
        // employee ID 2101.
        assertEquals(String.valueOf(minutes), AppHost.backend().callsTo("users/employees/2101/overtimes").stream()
                .filter(c -> c.method.equals("POST")).findFirst().get().param("duration"));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping a day that has overtime opens a confirm dialog; its positive button removes the
        // entry.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.waitFor(() -> !row(list, 1).contains("60 min")));
    }
}
