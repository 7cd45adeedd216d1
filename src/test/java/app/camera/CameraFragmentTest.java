/*
 * Drives the square camera activity end to end under Robolectric with native graphics. It signs in
 * an employee, grants permissions, starts CameraActivity with an order number, then presses
 * capture and save. It checks that the activity finishes with RESULT_OK, that the returned URI
 * points at a non-empty file, and that exactly one image row exists in the media store.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.desmond.squarecamera.CameraActivity;
import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import host.AppHost;

/** The square camera: the preview takes a shot, the save screen keeps it and hands its file back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraFragmentTest {

    @Test
    public void takesAPhotoAndHandsBackItsFile() {
        AppHost.signIn("employee");
        AppHost.allowPermissions();
        Activity camera = AppHost.start(new Intent(AppHost.app(), CameraActivity.class).putExtra("orderNo", "KL-2001"));
        camera.findViewById(R.id.capture_image_button).performClick();
        // Lets the capture finish and the save screen appear before its button is looked up.
        AppHost.idle();
        camera.findViewById(R.id.save_photo).performClick();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Uri photo = shadowOf(camera).getResultIntent().getData();
        // The URI string is the failure message, so a wrong path shows up in the report.
        assertTrue(photo.toString(), new File(photo.getPath()).length() > 0);
        assertEquals(1, AppHost.app().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null).getCount());
    }
}
