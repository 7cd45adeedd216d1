/*
 * Checks the single-pick gallery against two seeded pictures. Pressing done before any tap shows
 * the choose-photo toast and keeps the screen open; after a tap, done finishes the screen with the
 * tapped picture as a PictureData under album_Data. The picture added first sits at position 1, so
 * the grid places the newer picture first.
 */
package com.valvalix.instawash.mvvm.employee.etc.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.etc.gallery.data.PictureData;
import com.valvalix.instawash.ui.PhoneGallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;

/** The single-pick gallery: three columns of the phone's pictures; done returns the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    @Test
    public void returnsTheTappedPictureAndAsksForOneFirst() throws Exception {
        AppHost.signIn("employee");
        Uri first = PhoneGallery.add("first.jpg", 0xffcc0000);
        PhoneGallery.add("second.jpg", 0xff00cc00);
        Activity gallery = AppHost.start(new Intent(AppHost.app(), GalleryActivity.class)
                .putExtra("orderNo", "KL-2001").putExtra("isSquare", true).putExtra("enableMultiSelection", false));
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        // Waiting for position 1 ensures both cells are bound before done is pressed.
        assertTrue(AppHost.waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null));

        gallery.findViewById(R.id.btnToolbarRight).performClick();
        AppHost.idle();
        // The toast is compared with the choose_photo resource rather than a literal, so the check
        // holds in any locale.
        assertEquals(gallery.getString(R.string.choose_photo), ShadowToast.getTextOfLatestToast());
        assertFalse(gallery.isFinishing());

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        gallery.findViewById(R.id.btnToolbarRight).performClick();
        AppHost.idle();
        assertTrue(gallery.isFinishing());
        PictureData picked = shadowOf(gallery).getResultIntent().getParcelableExtra("album_Data");
        // first was added before second, yet it was tapped at position 1: the grid lists pictures
        // newest first.
        assertEquals(first.toString(), picked.getImageUriString());
    }
}
