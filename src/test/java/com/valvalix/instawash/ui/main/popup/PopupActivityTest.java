/*
 * Starts the popup screen for a signed-in customer, with and without a PopupData extra. With the
 * extra, the screen loads the board event the popup refers to. Tapping do-not-show-again closes
 * the screen and saves that flag in AppPrefs for the event id. Without the extra, the screen
 * finishes at once.
 */
package com.valvalix.instawash.ui.main.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.main.popup.PopupData;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.util2.AppPrefs;
import host.AppHost;

/** Home popup: the board entry it announces is loaded; "do not show again" is remembered for that entry. */
@RunWith(RobolectricTestRunner.class)
public class PopupActivityTest {
    /**
     * This is the same list object the backend's store holds, so the removals below change the
     * store itself.
     */
    private final List<JsonObject> reads = AppHost.backend().store.table("board_reads");
    /**
     * The row count when the test instance is made. JUnit makes one instance per test, so this is
     * the count before each test.
     */
    private final int readsBefore = reads.size();

    /** Reading the event marks it read in the shared store: undone, so other areas' counts stay theirs. */
    @After
    public void forgetTheRead() {
        // Drops the rows added after the count was taken, newest first; rows that were there
        // before stay.
        while (reads.size() > readsBefore) {
            reads.remove(reads.size() - 1);
        }
    }

    @Test
    public void theAnnouncedEventIsShownAndCanBeHiddenForGood() {
        AppHost.signIn("customer");
        Intent intent = new Intent(AppHost.app(), PopupActivity.class);
        intent.putExtra("popupData", new PopupData("1", 11));
        Activity screen = AppHost.start(intent);
        AppHost.waitFor(() -> AppHost.describe(screen).contains("Winter coupon"));
        // The second PopupData argument is the event id that appears in the request path.
        assertEquals("/boards/events/11", AppHost.backend().callsTo("boards/events/11").get(0).path);

        screen.findViewById(R.id.layoutDoNotShowAgain).performClick();
        assertTrue(screen.isFinishing());
        // The flag is stored by event id, so popups for other events still show.
        assertTrue(AppPrefs.isDoNotShowAgain(AppHost.app(), 11));
    }

    @Test
    public void withoutAnAnnouncedPopupTheScreenCloses() {
        AppHost.signIn("customer");
        Activity screen = AppHost.start(new Intent(AppHost.app(), PopupActivity.class));
        assertTrue(screen.isFinishing());
    }
}
