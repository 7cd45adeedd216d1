/*
 * Starts EmployeeAddImgDetailActivity on two server photos at position 0 and taps the camera
 * button. The camera's CameraActivity is expected to start for a result. The test starts that
 * camera screen itself, captures and saves a shot, then passes its result code and intent back to
 * the photo screen with receiveResult. Tapping done must finish the screen with image_list whose
 * first entry holds the shot's path and is marked CAMERA in both type fields.
 */
package com.valvalix.instawash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.desmond.squarecamera.CameraActivity;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.LorraLorData;
import com.valvalix.instawash.ui.wash.order.photo.ImagePickedType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import host.AppHost;

/** Retaking a photo full screen (no screen opens this one): the camera's shot replaces the shown photo. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeAddImgDetailActivityTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the camera's save screen decodes the shot it shows
    public void theCameraShotReplacesTheShownPhoto() throws Exception {
        AppHost.signIn("employee");
        AppHost.allowPermissions();
        Intent intent = new Intent(AppHost.app(), EmployeeAddImgDetailActivity.class);
        intent.putParcelableArrayListExtra("image_list", EmployeeCheckImgDetailActivityTest.orderPhotos());
        intent.putExtra("image_position", 0);
        intent.putExtra("orderNo", "KL-2001");
        Activity screen = AppHost.start(intent);

        screen.findViewById(R.id.btnCamera).performClick();
        // The request is taken with getNextStartedActivityForResult so the same intent can be
        // handed to receiveResult and matched to the request.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // Robolectric does not run a started activity by itself, so the camera screen is started
        // here from the captured intent.
        Activity shooting = AppHost.start(camera);
        shooting.findViewById(R.id.capture_image_button).performClick();
        // Lets the capture finish before the save button is pressed.
        AppHost.idle();
        shooting.findViewById(R.id.save_photo).performClick();
        // The saved shot's Uri from the camera's result, whose path the replaced entry must hold.
        Uri shot = shadowOf(shooting).getResultIntent().getData();
        shadowOf(screen).receiveResult(camera, shadowOf(shooting).getResultCode(), shadowOf(shooting).getResultIntent());

        screen.findViewById(R.id.btnDone).performClick();
        assertTrue(screen.isFinishing());
        ArrayList<LorraLorData> result = shadowOf(screen).getResultIntent().getParcelableArrayListExtra("image_list");
        // Only entry 0, the shown photo, is checked, because image_position was 0.
        assertEquals(shot.getPath(), result.get(0).getPhotoPath());
        assertEquals(LorraLorData.Type.CAMERA, result.get(0).getType());
        assertEquals(ImagePickedType.CAMERA, result.get(0).getImagePickedType());
    }
}
