/*
 * Drives the bookmark-naming screen with a picked location in its intent. It checks that the
 * register button is selected only for an acceptable name, and that clicking it finishes the
 * screen with RESULT_OK and leaves a bookmark row in the backend store. The bookmarks table is
 * snapshotted before each test and restored after it, so the row added here does not carry into
 * other tests.
 */
package com.valvalix.instawash.ui.more.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.bookmark.BookmarkData;
import com.valvalix.instawash.ui.more.StoreRestore;
import com.valvalix.instawash.ui.view.WashEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** Naming a bookmark picked on the map; a name of digits only keeps the button off. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkNameActivityTest {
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

    @Test
    public void theNamedBookmarkIsSaved() {
        BookmarkData picked = new BookmarkData();
        picked.setType("0");
        picked.setAddress("Seocho-daero 2, Seocho");
        picked.setLat(37.4918);
        picked.setLng(127.0075);
        // The picked location travels under the "bookmark_Data" extra, so this key must match the
        // one the screen reads.
        Activity activity = AppHost.start(new Intent(AppHost.app(), BookmarkNameActivity.class).putExtra("bookmark_Data", picked));
        WashEditText name = activity.findViewById(R.id.layoutBookmark);
        // A name of digits only leaves btnRegister unselected; the selected state is what these
        // checks read as the button being usable.
        name.setEditText("1234");
        assertFalse(activity.findViewById(R.id.btnRegister).isSelected());
        name.setEditText("Gym");
        assertTrue(activity.findViewById(R.id.btnRegister).isSelected());
        activity.findViewById(R.id.btnRegister).performClick();

        assertTrue(AppHost.waitFor(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The row is looked up by NAME, so it is found only if the typed name, not the digits
        // tried first, was sent; TB_USER_ID 1 is the signed-in customer.
        JsonObject saved = AppHost.backend().store.find("bookmarks", "NAME", "Gym");
        assertEquals("Seocho-daero 2, Seocho", saved.get("ADDRESS").getAsString());
        assertEquals("0", saved.get("TYPE").getAsString());
        assertEquals(1, saved.get("TB_USER_ID").getAsInt());
    }
}
