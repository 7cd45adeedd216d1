/*
 * Checks AlbumActivity, which lists the phone's pictures and returns the chosen one. The first
 * test adds two pictures through PhoneGallery, the second one being the newest. It waits until
 * both rows are bound, selects the first row and confirms with the toolbar's right button. The
 * result must carry the newest picture's URI in album_Data. With no pictures, the empty image must
 * show, and confirming without a choice leaves the screen open.
 */
package com.valvalix.instawash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.AlbumData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The in-app album: the phone's pictures, newest first; the chosen one goes back as album_Data. */
@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    @Test
    public void returnsTheChosenPicture() throws Exception {
        AppHost.signIn("employee");
        // Pictures are added oldest first; the returned Uri of the second is kept to compare with
        // the result.
        PhoneGallery.add("older.jpg", 0xffcc0000);
        Uri newest = PhoneGallery.add("newest.jpg", 0xff00cc00);
        Activity album = AppHost.start(new Intent(AppHost.app(), AlbumActivity.class).putExtra("orderNo", "KL-2001"));
        RecyclerView grid = album.findViewById(R.id.recyclerView);
        // Waiting for position 1 makes sure both pictures are bound before position 0 is tapped.
        assertTrue(AppHost.waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null));

        // Position 0 holds the newest picture because the grid lists newest first.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutRoot).performClick();
        album.findViewById(R.id.btnToolbarRight).performClick();
        assertTrue(album.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        AlbumData chosen = shadowOf(album).getResultIntent().getParcelableExtra("album_Data");
        assertEquals(newest.toString(), chosen.getImageUriString());
    }

    @Test
    public void aPhoneWithoutPicturesShowsTheEmptyPicture() {
        AppHost.signIn("employee");
        Activity album = AppHost.start(new Intent(AppHost.app(), AlbumActivity.class));
        assertTrue(AppHost.waitFor(() -> album.findViewById(R.id.imgEmpty).getVisibility() == View.VISIBLE));
        album.findViewById(R.id.btnToolbarRight).performClick();
        // Confirming with nothing chosen must not finish the screen.
        assertTrue(!album.isFinishing());
    }
}
