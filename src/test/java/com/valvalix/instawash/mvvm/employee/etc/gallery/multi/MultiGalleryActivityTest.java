/*
 * Checks the multi-pick gallery: taps toggle cells, done finishes the screen, and the result
 * carries the picked pictures as a PictureData list under album_Data. The tests start it with an
 * empty earlier pick, with no earlier pick at all, and with two pictures that share a file name,
 * where the result must be the tapped picture and not its namesake.
 */
package com.valvalix.instawash.mvvm.employee.etc.gallery.multi;

import static org.junit.Assert.assertEquals;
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

import java.util.ArrayList;

import host.AppHost;

/** The multi-pick gallery: taps toggle pictures; done returns the picked ones as album_Data. */
@RunWith(RobolectricTestRunner.class)
public class MultiGalleryActivityTest {

    @Test
    public void returnsThePicturesLeftPicked() throws Exception {
        AppHost.signIn("employee");
        // Pictures are added as a, b, c and the grid shows the newest first, so c sits at position
        // 0, b at 1 and a at 2.
        PhoneGallery.add("a.jpg", 0xffcc0000);
        Uri b = PhoneGallery.add("b.jpg", 0xff00cc00);
        Uri c = PhoneGallery.add("c.jpg", 0xff0000cc);
        Activity gallery = AppHost.start(new Intent(AppHost.app(), MultiGalleryActivity.class)
                .putExtra("orderNo", "KL-2001").putExtra("album_Data", new ArrayList<PictureData>()));
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        assertTrue(AppHost.waitFor(() -> grid.findViewHolderForAdapterPosition(2) != null));

        // Positions 0 and 1 are picked, and 2 is tapped twice so it ends unpicked; idling before
        // each tap lets the previous toggle settle before the next lookup.
        for (int position : new int[]{0, 1, 2, 2}) {
            AppHost.idle();
            grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        gallery.findViewById(R.id.btnToolbarRight).performClick();
        assertTrue(AppHost.waitFor(gallery::isFinishing));
        ArrayList<PictureData> picked = shadowOf(gallery).getResultIntent().getParcelableArrayListExtra("album_Data");
        // Two remain: c from position 0, then b from position 1, in grid order, which is also the
        // tap order here.
        assertEquals(2, picked.size());
        assertEquals(c.toString(), picked.get(0).getImageUriString());
        assertEquals(b.toString(), picked.get(1).getImageUriString());
    }

    @Test
    public void opensWithNoEarlierPick() throws Exception {
        AppHost.signIn("employee");
        Uri a = PhoneGallery.add("a.jpg", 0xffcc0000);
        // album_Data is left out here, so the gallery has no earlier pick to start from.
        Activity gallery = AppHost.start(new Intent(AppHost.app(), MultiGalleryActivity.class)
                .putExtra("orderNo", "KL-2001"));
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        assertTrue(AppHost.waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null));

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        gallery.findViewById(R.id.btnToolbarRight).performClick();
        assertTrue(AppHost.waitFor(gallery::isFinishing));
        ArrayList<PictureData> picked = shadowOf(gallery).getResultIntent().getParcelableArrayListExtra("album_Data");
        assertEquals(1, picked.size());
        assertEquals(a.toString(), picked.get(0).getImageUriString());
    }

    @Test
    public void aPictureNamedLikeAnotherIsPickedItself() throws Exception {
        AppHost.signIn("employee");
        // Two pictures of one name (from two folders, say): the older is the 13th cell, the newer the first.
        PhoneGallery.add("a.jpg", 0xffcc0000);
        // Eleven filler pictures lie between the two namesakes, so the older a.jpg lands at
        // position 12: the newer one first, then eleven fillers.
        for (int i = 1; i < 12; i++) {
            PhoneGallery.add(i + ".jpg", 0xff00cc00);
        }
        Uri newer = PhoneGallery.add("a.jpg", 0xff0000cc);
        Activity gallery = AppHost.start(new Intent(AppHost.app(), MultiGalleryActivity.class)
                .putExtra("orderNo", "KL-2001"));
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        assertTrue(AppHost.waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null));

        // The user scrolls down to the older one and back up to the newer one, and picks that.
        grid.scrollToPosition(12);
        // Idling after each scroll lets the grid bind cells at the new position, so cell 12 is
        // bound before the grid returns to the top.
        AppHost.idle();
        grid.scrollToPosition(0);
        AppHost.idle();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        gallery.findViewById(R.id.btnToolbarRight).performClick();
        assertTrue(AppHost.waitFor(gallery::isFinishing));
        ArrayList<PictureData> picked = shadowOf(gallery).getResultIntent().getParcelableArrayListExtra("album_Data");
        // Both pictures are named a.jpg, so only the URI tells them apart, and it must be the
        // newer picture's.
        assertEquals(newer.toString(), picked.get(0).getImageUriString());
    }
}
