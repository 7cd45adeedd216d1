/*
 * Opens the bookmark list for the seeded customer, whose home slot holds an address and whose work
 * slot is empty. Tapping the empty work row should start the map screen with a BookmarkData of
 * that kind. Deleting the home row through its confirm dialog should remove it from the backend
 * and its address from the screen. The bookmarks table is copied before each test and put back
 * after.
 */
package com.valvalix.instawash.ui.more.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.bookmark.BookmarkData;
import com.valvalix.instawash.ui.more.StoreRestore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import host.AppHost;

/** Address bookmarks: home, work and three other slots; an empty slot opens the map, a full one can be deleted. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkListActivityTest {
    private StoreRestore saved;

    @Before
    public void signIn() {
        saved = StoreRestore.take("bookmarks");
        AppHost.signIn("customer");
    }

    @After
    public void restore() {
        saved.restore();
    }

    private static RecyclerView open() {
        Activity activity = AppHost.start(new Intent(AppHost.app(), BookmarkListActivity.class));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for laid-out rows so getChildAt has views to return.
        assertTrue(AppHost.waitFor(() -> list.getChildCount() > 0));
        return list;
    }

    @Test
    public void anEmptyWorkSlotOpensTheMapForThatKind() {
        RecyclerView list = open();
        assertTrue(AppHost.describe((Activity) list.getContext()).contains("Teheran-ro 1, Gangnam"));
        // Child 1 is the work slot, the row after home at 0.
        list.getChildAt(1).findViewById(R.id.layoutBookmark).performClick();
        Intent map = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(BookmarkMapActivity.class.getName(), map.getComponent().getClassName());
        // The map receives the slot's kind as type 2, the value the work slot uses in these tests.
        assertEquals("2", ((BookmarkData) map.getParcelableExtra("bookmark_Data")).getType());
    }

    @Test
    public void deletingTheHomeBookmarkEmptiesItsSlot() {
        RecyclerView list = open();
        list.getChildAt(0).findViewById(R.id.txtDel).performClick();
        // The delete asks for confirmation first; the positive button carries it out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(AppHost.waitFor(() -> !AppHost.describe((Activity) list.getContext()).contains("Teheran-ro 1, Gangnam")));
        // The home bookmark's row is gone from the store.
        assertNull(AppHost.backend().store.find("bookmarks", "ID", 61));
    }
}
