/*
 * Opens EmployeeCheckImgDetailActivity on two server photos showing the second. It replaces that
 * photo through the edit button's dialog: item 1 starts AlbumActivity. The test feeds back an
 * AlbumData for a picture added to the phone. The screen then starts a CROP intent, whose result
 * hands back the same data Uri. A second tap on edit finishes the screen. The returned list must
 * have the new picture at index 1 and leave index 0 as a server photo. orderPhotos is shared with
 * other photo screens' tests.
 */
package com.valvalix.instawash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.AlbumData;
import com.valvalix.instawash.communicator.data.LorraLorData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import host.AppHost;

/** Checking an order's photos full screen: the shown photo is replaced by one from the album, cropped square. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeCheckImgDetailActivityTest {

    /**
     * Two entries of Type SERVER for order KL-2001, both served by the backend's base URL, with a
     * null second argument. Other tests start their photo screens from this list.
     */
    static ArrayList<LorraLorData> orderPhotos() {
        ArrayList<LorraLorData> photos = new ArrayList<>();
        for (String name : new String[]{"before-front", "before-back"}) {
            photos.add(new LorraLorData(AppHost.backend().baseUrl() + "sample-media-bucket/wash/KL-2001/" + name + ".png",
                    null, LorraLorData.Type.SERVER));
        }
        return photos;
    }

    /**
     * Same list-dialog click as in CommonDetailImageActivityTest: the latest AlertDialog's entry
     * at the given index.
     */
    static void pick(int item) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    @Test
    public void replacesThePhotoWithACroppedAlbumPicture() throws Exception {
        AppHost.signIn("employee");
        AppHost.allowPermissions();
        Uri picture = PhoneGallery.add("replacement.jpg", 0xff996633);
        Intent intent = new Intent(AppHost.app(), EmployeeCheckImgDetailActivity.class);
        intent.putParcelableArrayListExtra("image_list", orderPhotos());
        // Position 1 targets the second photo, so index 0 must come back untouched.
        intent.putExtra("image_position", 1);
        intent.putExtra("orderNo", "KL-2001");
        Activity screen = AppHost.start(intent);

        screen.findViewById(R.id.btnEdit).performClick();
        pick(1);
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        AlbumData chosen = new AlbumData();
        chosen.setImageUriString(picture.toString());
        // The album's answer is simulated with RESULT_OK and an AlbumData holding the phone
        // picture's Uri under album_Data.
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("album_Data", chosen));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop is answered with the Uri it was asked to crop, so the cropped result is the
        // album picture itself.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(crop.getData()));

        // After the replacement, tapping edit again finishes the screen and sets the result.
        screen.findViewById(R.id.btnEdit).performClick();
        assertTrue(screen.isFinishing());
        ArrayList<LorraLorData> result = shadowOf(screen).getResultIntent().getParcelableArrayListExtra("image_list");
        assertEquals(picture.toString(), result.get(1).getImageUriString());
        // The photo path is checked only for the picture's file name, since the full path is
        // chosen by the screen.
        assertTrue(result.get(1).getPhotoPath().contains("replacement"));
        assertEquals(LorraLorData.Type.SERVER, result.get(0).getType());
    }
}
