/*
 * Opens CommonDetailImageActivity on the two order photos from EmployeeCheckImgDetailActivityTest
 * at position 0, with the save option on. open waits until the first pager page has a drawable.
 * The save button shows a list dialog: item 0 saves the photo into the media store, and the test
 * checks both the toast and one image row. Item 1 starts a chooser whose wrapped send intent
 * carries an image stream.
 */
package com.valvalix.instawash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;

/** A photo full screen: the count of photos, and saving it to the phone's pictures or sharing it. */
@RunWith(RobolectricTestRunner.class)
public class CommonDetailImageActivityTest {

    /**
     * Waits for the page tagged view0 to hold a drawable, so the save button acts on a loaded
     * photo.
     */
    private static Activity open() {
        AppHost.signIn("employee");
        AppHost.allowPermissions();
        Intent intent = new Intent(AppHost.app(), CommonDetailImageActivity.class);
        intent.putParcelableArrayListExtra("image_list", EmployeeCheckImgDetailActivityTest.orderPhotos());
        intent.putExtra("image_position", 0);
        // image_show_save is set so the screen shows its save button, which both tests press.
        intent.putExtra("image_show_save", true);
        Activity screen = AppHost.start(intent);
        assertTrue(AppHost.waitFor(() -> {
            android.view.View page = screen.findViewById(R.id.timeline_detail_view_pager).findViewWithTag("view0");
            return page != null && ((ImageView) page.findViewById(R.id.imageView)).getDrawable() != null;
        }));
        return screen;
    }

    /**
     * Clicks an entry of the most recent AlertDialog's list by index; here index 0 saves and index
     * 1 shares.
     */
    static void pick(int item) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    @Test
    public void savesThePhotoToThePhone() {
        Activity screen = open();
        // Position 0 of two photos reads as "1 / 2".
        assertEquals("1 / 2", ((TextView) screen.findViewById(R.id.textViewCount)).getText().toString());
        screen.findViewById(R.id.btnSave).performClick();
        pick(0);
        assertTrue(AppHost.waitFor(() -> screen.getString(R.string.saved).equals(ShadowToast.getTextOfLatestToast())));
        // Exactly one image row in the external images table: the photo just saved.
        assertEquals(1, AppHost.app().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null).getCount());
    }

    @Test
    public void sharesThePhotoThroughTheChooser() {
        Activity screen = open();
        screen.findViewById(R.id.btnSave).performClick();
        pick(1);
        assertTrue(AppHost.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT, so its stream and type are
        // read from there.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/*", send.getType());
    }
}
