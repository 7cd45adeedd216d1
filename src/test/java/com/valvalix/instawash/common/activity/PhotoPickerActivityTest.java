/*
 * Drives the photo picker on the cancel-request and before-wash screens through Robolectric. The
 * first test goes from the screen's add-photo dialog into the multi gallery, picks two cells, and
 * hands the gallery's result intent back to the screen by hand; the screen's photo list must then
 * grow by exactly two. The second walks the before-wash screen through choosing a photo and
 * answers the crop request with no data, and the screen must stay open. The third calls
 * onActivityResult directly and inspects the crop intent it starts.
 */
package com.valvalix.instawash.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.etc.gallery.data.PictureData;
import com.valvalix.instawash.mvvm.employee.etc.gallery.multi.MultiGalleryActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.request.ZalnoTecRequestActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.EmployeeBeforeWashActivity;
import com.valvalix.instawash.ui.PhoneGallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.wash.ui.BeforeWashPossibleFragment;
import areaj.Washer;
import host.AppHost;

/** The photo picker of the cancel request: the pictures picked in the multi gallery come back to the screen. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickerActivityTest {

    @Test
    public void thePicturesPickedInTheMultiGalleryReachTheScreen() throws Exception {
        AppHost.signIn("inhouse-employee");
        AppHost.allowPermissions();
        // Exactly two pictures are seeded, so picking grid positions 0 and 1 takes every picture
        // the gallery can show.
        PhoneGallery.add("dirty-1.jpg", 0xff554433);
        PhoneGallery.add("dirty-2.jpg", 0xff443322);
        Activity screen = AppHost.start(new Intent(AppHost.app(), ZalnoTecRequestActivity.class).putExtra("orderNo", "KL-2002"));
        screen.findViewById(R.id.layoutAddPhoto).performClick();
        AppHost.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        AppHost.idle();
        // getNextStartedActivityForResult consumes the recorded start, and its intent is used
        // twice: to launch the gallery, and to match the result delivered at the end.
        Intent toGallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MultiGalleryActivity.class.getName(), toGallery.getComponent().getClassName());

        Activity gallery = AppHost.start(toGallery);
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        // A view holder is null until the grid has bound that position, so each cell is awaited
        // before it is clicked.
        for (int position : new int[]{0, 1}) {
            assertTrue(AppHost.waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null));
            grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        gallery.findViewById(R.id.btnToolbarRight).performClick();
        assertTrue(AppHost.waitFor(gallery::isFinishing));
        RecyclerView photos = screen.findViewById(R.id.recyclerView);
        // The count is read before the result arrives, so the check is relative to what the screen
        // already listed, not a fixed number.
        int before = photos.getAdapter().getItemCount();
        // The gallery ran as a separate activity, so its result intent is delivered to the screen
        // by hand, matched to the request through the intent recorded earlier.
        shadowOf(screen).receiveResult(toGallery, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());
        assertTrue(AppHost.waitFor(() -> photos.getAdapter().getItemCount() == before + 2));
    }

    @Test
    public void aCropThatAnswersWithoutDataLeavesTheScreenOpen() throws Exception {
        Washer.signIn();
        Uri picture = PhoneGallery.add("car.jpg", 0xff336699);
        Activity screen = Washer.open(EmployeeBeforeWashActivity.class, Washer.copyOf("JW-1003"));
        RecyclerView slots = null;
        // The slot list belongs to BeforeWashPossibleFragment; if that fragment is not attached,
        // slots stays null and the measure call below throws.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof BeforeWashPossibleFragment) {
                slots = f.getView().findViewById(R.id.recyclerView);
            }
        }
        // Measuring and laying out within a fixed 1080 by 4000 area makes the list bind its view
        // holders, so position 1 can be clicked.
        slots.measure(0, 0);
        slots.layout(0, 0, 1080, 4000);
        slots.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHost.idle();
        Washer.tapDialogItem(screen.getString(R.string.choose_photo));
        PictureData picked = new PictureData();
        picked.setImageUriString(picture.toString());
        // The chosen picture comes back as a PictureData under album_Data, the same key the
        // gallery screens use for their results.
        Washer.answer(screen, new Intent().putExtra("album_Data", picked));

        // The crop app answers OK without a result intent.
        Intent crop = Washer.answer(screen, null);
        // Washer.answer returns the intent the screen started next; it must be the crop action,
        // and the empty answer must not finish the screen.
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theInPlaceCropIsHandedTheTempPhotoAsContent() throws Exception {
        // As on a phone, the public picture folders lie inside external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Washer.signIn();
        PhotoPickerActivity screen = (PhotoPickerActivity) Washer.open(EmployeeBeforeWashActivity.class, Washer.copyOf("JW-1003"));

        // Calls the screen's result handler directly with request code 15, OK and no data; the
        // test expects a crop intent to be started in response.
        screen.onActivityResult(15, Activity.RESULT_OK, null);
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The data URI must carry the app's FileProvider authority rather than a file path, and
        // the output extra is that same URI, so the crop writes over the photo it reads; the write
        // grant allows the crop app to do so.
        assertEquals("com.valvalix.instaWash.fileprovider", crop.getData().getAuthority());
        assertEquals(crop.getData(), crop.getParcelableExtra("output"));
        assertTrue((crop.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
    }
}
