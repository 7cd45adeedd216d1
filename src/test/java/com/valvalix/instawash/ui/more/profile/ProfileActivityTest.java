/*
 * Opens the account screen as the customer and acts on rows found by their text. Renaming through
 * the name dialog must update the user row in the store, the user kept in AppPrefs and the shown
 * list. Logging out must call the logout endpoint once, clear the stored user and start the
 * tutorial while the screen finishes. The users table is snapshotted and recorded calls are
 * cleared before each test.
 */
package com.valvalix.instawash.ui.more.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.user.tutorial.TutorialActivity;
import com.valvalix.instawash.ui.more.StoreRestore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppPrefs;
import host.AppHost;

/** Account management: the profile and menu of the signed-in user, editing the name, logging out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    private StoreRestore saved;

    @Before
    public void signIn() {
        saved = StoreRestore.take("users");
        AppHost.backend().calls.clear();
        AppHost.signIn("customer");
    }

    @After
    public void restore() {
        saved.restore();
    }

    private static RecyclerView open() {
        Activity activity = AppHost.start(new Intent(AppHost.app(), ProfileActivity.class));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // More than one child means rows past the first are bound, so rowWith can find menu items.
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 1));
        return list;
    }

    /**
     * Looks only at children laid out now, not at every adapter item, so a row off screen is not
     * found. It fails the test with the text it looked for.
     */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            AppHost.texts(list.getChildAt(i), texts);
            if (texts.contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void renamingTheUserReachesTheServerAndTheHeader() {
        RecyclerView list = open();
        rowWith(list, "Test Customer").findViewById(R.id.txtName).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.edit)).setText("Renamed Customer");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(AppHost.waitFor(() -> {
            List<String> texts = new ArrayList<>();
            AppHost.texts(list, texts);
            return texts.contains("Renamed Customer");
        }));
        assertEquals("Renamed Customer", AppHost.backend().store.find("users", "TB_USER_ID", 1).get("NAME").getAsString());
        assertEquals("Renamed Customer", AppPrefs.getUserData(AppHost.app()).getName());
    }

    @Test
    public void loggingOutForgetsTheUserAndShowsTheTutorial() {
        RecyclerView list = open();
        Activity activity = (Activity) list.getContext();
        // Logout is the last item and may lie off screen; scrolling and then idling bring it into
        // the children that rowWith searches.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHost.idle();
        rowWith(list, activity.getString(R.string.logout)).findViewById(R.id.layoutRoot).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(AppHost.waitFor(() -> activity.isFinishing()));
        // users/1 is the signed-in customer, TB_USER_ID 1.
        assertEquals(1, AppHost.backend().callsTo("users/1/logout").size());
        // Null means the user was removed from prefs altogether, not just changed.
        assertNull(AppPrefs.getUserData(AppHost.app()));
        assertEquals(TutorialActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
