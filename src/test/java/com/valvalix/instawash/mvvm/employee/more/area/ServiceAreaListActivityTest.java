/*
 * Checks the service-area screen for two washer accounts. open signs in, starts
 * ServiceAreaListActivity and waits until the list holds four items, then idles so the checkboxes
 * are bound. The washer who may edit unchecks one area and saves through the confirmation dialog,
 * and the stored setting must keep only the area left checked. The washer who may not edit sees no
 * edit button and cannot change a box.
 */
package com.valvalix.instawash.mvvm.employee.more.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;

/** The washer's service areas: the areas of his city, his own checked; he keeps the checked ones if he may edit. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAreaListActivityTest {

    private static Activity open(String who) {
        AppHost.signIn(who);
        Activity screen = AppHost.start(new Intent(AppHost.app(), ServiceAreaListActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Four matches the four area names that the first test reads from the screen.
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 4));
        AppHost.idle();
        return screen;
    }

    private static CheckBox box(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for an unbound position, so this throws
        // rather than returning null.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.checkbox);
    }

    @Test
    public void theWasherUnchecksAnAreaAndKeepsTheRest() {
        Activity screen = open("employee");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        List<String> texts = new ArrayList<>();
        AppHost.texts(screen.getWindow().getDecorView(), texts);
        // texts.toString() is the failure message, so a failure lists every text that was found.
        assertTrue(texts.toString(), texts.containsAll(List.of("Seoul", "Gangnam-gu", "Seocho-gu", "Songpa-gu", "Mapo-gu")));
        // For this washer, positions 0 and 1 start checked and position 2 unchecked.
        assertTrue(box(list, 0).isChecked() && box(list, 1).isChecked() && !box(list, 2).isChecked());

        // Tapping row 1 unchecks it, leaving only position 0 checked.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        screen.findViewById(R.id.txtRight).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only a POST to the service-areas path ends the wait; other calls to the same path do not
        // count.
        assertTrue(AppHost.waitFor(() -> !AppHost.backend().callsTo("users/api/v2/employees/2/service-areas").stream()
                .filter(c -> c.method.equals("POST")).findAny().isEmpty()));
        // The stored SERVICE_AREA_IDS must read [1], the single area still checked.
        assertEquals("[1]", AppHost.backend().store.find("employee_settings", "TB_USER_ID", 2).get("SERVICE_AREA_IDS").toString());
    }

    @Test
    public void aWasherWhoMayNotEditSeesNoEditButton() {
        Activity screen = open("inhouse-employee");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(box(list, 2).isChecked());
        // Either a hidden or an invisible edit button passes.
        assertFalse(screen.findViewById(R.id.txtRight).getVisibility() == View.VISIBLE);
        // For this washer, tapping a row leaves its checkbox as it was.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(box(list, 2).isChecked());
    }
}
