/*
 * Opens one day's holiday detail with a day id and a title, adds hours through the time dialogs
 * and cancels them through a confirm dialog. Each test then checks the list and the backend calls.
 * open signs in, starts the screen and waits for the list adapter; shown collects every text in
 * the list; pick clicks two items on the latest alert dialog. The tests that add hours use days 3,
 * 4 and 5, so ranges added by one test do not appear in another's list. Day 2 already holds a
 * range in the backend data.
 */
package com.valvalix.instawash.ui.more.holiday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;

/** One day's holiday hours: a washer who may set holidays adds a range and cancels one. */
@RunWith(RobolectricTestRunner.class)
public class HolidayDetailActivityTest {

    /**
     * who is the account role passed to AppHost.signIn, and day is a yyyyMMdd id as built by
     * HolidayActivityTest.inDays. The waitFor result is not asserted here, so a list that never
     * gets an adapter only shows up in the caller's checks.
     */
    private static Activity open(String who, String day) {
        AppHost.signIn(who);
        Intent intent = new Intent(AppHost.app(), HolidayDetailActivity.class);
        intent.putExtra("holidayDataId", day);
        intent.putExtra("holidayTitle", "A day");
        Activity screen = AppHost.start(intent);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> list.getAdapter() != null);
        AppHost.idle();
        return screen;
    }

    private static List<String> shown(Activity screen) {
        List<String> texts = new ArrayList<>();
        AppHost.texts(screen.findViewById(R.id.recyclerView), texts);
        return texts;
    }

    /**
     * Each click goes to whatever alert dialog is latest when it is made, so the end dialog must
     * be the latest one once the start is picked. The tests treat positions as hours: pick(13, 15)
     * is read back as 13:00 to 15:00.
     */
    private static void pick(int start, int end) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(start);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(end);
    }

    @Test
    public void addsHolidayHoursAndCancelsThem() {
        Activity screen = open("employee", HolidayActivityTest.inDays(4));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnToolbarRight).getVisibility());
        screen.findViewById(R.id.btnToolbarRight).performClick();
        // Adds 13:00 to 15:00 on a day with no range yet, so it becomes row 0.
        pick(13, 15);
        assertTrue(AppHost.waitFor(() -> shown(screen).toString().contains("13:00")));

        ((RecyclerView) screen.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.waitFor(() -> shown(screen).isEmpty()));
        // Exactly one DELETE under this day's path shows the cancel reached the server once, not
        // only the list.
        assertEquals(1, AppHost.backend().calls.stream().filter(c -> c.method.equals("DELETE")
                && c.path.startsWith("/users/employees/holidays/" + HolidayActivityTest.inDays(4) + "/holiday/")).count());
    }

    @Test
    public void theCancelConfirmedIsTheRangeItsDialogShowed() {
        Activity screen = open("employee", HolidayActivityTest.inDays(5));
        screen.findViewById(R.id.btnToolbarRight).performClick();
        pick(13, 15);
        assertTrue(AppHost.waitFor(() -> shown(screen).toString().contains("13:00")));
        ((RecyclerView) screen.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Kept so its button can still be clicked after a newer dialog has become the latest.
        android.app.AlertDialog cancel = ShadowAlertDialog.getLatestAlertDialog();

        // An earlier range is added while the cancel dialog is open: the list reloads with it on top.
        screen.findViewById(R.id.btnToolbarRight).performClick();
        pick(9, 10);
        assertTrue(AppHost.waitFor(() -> shown(screen).toString().contains("09:00")));
        // Confirming the older dialog must cancel 13:00, the range it was opened for, not the
        // 09:00 range now in row 0.
        cancel.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.waitFor(() -> !shown(screen).toString().contains("13:00")));
        assertTrue(shown(screen).toString().contains("09:00"));
    }

    @Test
    public void anEndBeforeTheStartIsRefusedOnThePhone() {
        Activity screen = open("employee", HolidayActivityTest.inDays(3));
        screen.findViewById(R.id.btnToolbarRight).performClick();
        // End before start: the app shows a toast, and no times request for day 3 may reach the
        // backend.
        pick(10, 9);
        assertEquals(screen.getString(R.string.end_time_must_be_after_start_time), ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.backend().callsTo("users/employees/holidays/times").stream()
                .noneMatch(c -> HolidayActivityTest.inDays(3).equals(c.param("DATEID"))));
    }

    @Test
    public void hoursThatAreAlreadyAHolidayAreRefusedByTheBackend() {
        Activity screen = open("employee", HolidayActivityTest.inDays(2));
        screen.findViewById(R.id.btnToolbarRight).performClick();
        pick(10, 11);
        // The refusal shows as this toast, and the list still holds only the range the day already
        // had.
        assertTrue(AppHost.waitFor(() -> "These hours are already a holiday".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aWasherWhoMayNotSetHolidaysOnlySeesThem() {
        // This role gets the same screen without the toolbar button that the other tests use to
        // add hours.
        Activity screen = open("inhouse-employee", HolidayActivityTest.inDays(2));
        assertFalse(screen.findViewById(R.id.btnToolbarRight).getVisibility() == View.VISIBLE);
    }
}
