/*
 * Starts the map screen with a work bookmark that has only its type set. It waits for the address
 * field to fill, presses select and checks what the backend stored. Permissions are granted before
 * each test. The backend's call log is cleared and its bookmarks table restored around each test,
 * so the saved row can be found by its type.
 */
package com.valvalix.instawash.ui.more.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.bookmark.BookmarkData;
import com.valvalix.instawash.ui.more.StoreRestore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** Picking the place of a work bookmark on the map: the address under the pin is saved at once. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkMapActivityTest {
    private StoreRestore saved;

    @Before
    public void signIn() {
        saved = StoreRestore.take("bookmarks");
        AppHost.backend().calls.clear();
        AppHost.signIn("customer");
        AppHost.allowPermissions();
    }

    @After
    public void restore() {
        saved.restore();
    }

    @Test
    public void theWorkPlaceUnderThePinIsSaved() {
        // Only the type is set; the address comes from the screen's own lookup.
        BookmarkData work = new BookmarkData();
        work.setType("2");
        Activity activity = AppHost.start(new Intent(AppHost.app(), BookmarkMapActivity.class).putExtra("bookmark_Data", work));
        // The camera settles and the server names the address under the pin.
        TextView address = activity.findViewById(R.id.editAddress);
        assertTrue(AppHost.waitFor(() -> address.getText().length() > 0));
        activity.findViewById(R.id.btnSelectAddress).performClick();

        // Finishing is not immediate, so the test waits for it.
        assertTrue(AppHost.waitFor(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The saved row is looked up by its type. Its address must be the text the field showed
        // and its name the work label.
        JsonObject saved = AppHost.backend().store.find("bookmarks", "TYPE", "2");
        assertEquals(address.getText().toString(), saved.get("ADDRESS").getAsString());
        assertEquals(activity.getString(R.string.bookmark_work), saved.get("NAME").getAsString());
    }
}
