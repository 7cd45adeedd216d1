/*
 * Runs EmployeeWashAddPhotoActivity, a PhotoPickerActivity, as an in-house employee on order
 * KL-2002 with before_wash false. The tests play the part of the outside apps: a camera activity
 * registered for the capture intent, and result intents handed back by hand. The first test
 * follows an extra photo from the add button through the chooser dialog, the capture intent and a
 * JPEG written to the shared file. It ends at a fourth list item and an uploaded object under
 * wash/KL-2002/. The second delivers a result directly and checks the crop intent's content Uri,
 * its write grant and the media scan broadcast.
 */
package com.valvalix.instawash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.wash.order.photo.EmployeeWashAddPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import host.AppHost;

/** The photo picker of the wash photos: the phone's camera app writes its shot where the app shared it, and it is stored. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickerActivityTest {

    @Test
    public void theCameraAppsShotBecomesAStoredExtraPhoto() throws Exception {
        AppHost.signIn("inhouse-employee");
        AppHost.allowPermissions();
        // A camera activity is registered for ACTION_IMAGE_CAPTURE so that the package manager can
        // resolve the capture intent the screen sends.
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.android.camera";
        cameraApp.activityInfo.name = "com.android.camera.Camera";
        shadowOf(AppHost.app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        Activity screen = AppHost.start(new Intent(AppHost.app(), EmployeeWashAddPhotoActivity.class)
                .putExtra("before_wash", false).putExtra("orderNo", "KL-2002"));
        RecyclerView extra = screen.findViewById(R.id.recyclerView_extra_image);
        // The item at position 1 carries the add button clicked below, so the test waits until
        // that holder exists.
        assertTrue(AppHost.waitFor(() -> extra.findViewHolderForAdapterPosition(1) != null));

        extra.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.button_add_extra_photo).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri shared = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri belongs to the app's FileProvider authority, so the camera app is handed
        // content access to the file.
        assertEquals("com.valvalix.instaWash.fileprovider", shared.getAuthority());
        Bitmap shot = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // The shot is written into the app's external Pictures folder, under the shared Uri's last
        // path segment, as the camera app would write it through that Uri.
        try (FileOutputStream out = new FileOutputStream(new File(
                AppHost.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), shared.getLastPathSegment()))) {
            shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data, so the screen has to find the shot through the Uri it
        // shared, not through the result.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, new Intent());

        // Success needs both the list reaching four items and a row in the backend's s3_objects
        // table keyed under wash/KL-2002/, the order number from the start intent.
        assertTrue(AppHost.waitFor(() -> extra.getAdapter().getItemCount() == 4));
        assertTrue(AppHost.backend().store.table("s3_objects").stream()
                .anyMatch(o -> o.get("KEY").getAsString().startsWith("wash/KL-2002/")));
    }

    @Test
    public void theCropOfTheTempPhotoIsHandedItAsContentAndItsAnswerReachesTheFile() throws Exception {
        // As on a phone, the public picture folders lie inside external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        AppHost.signIn("inhouse-employee");
        AppHost.allowPermissions();
        PhotoPickerActivity screen = (PhotoPickerActivity) AppHost.start(new Intent(AppHost.app(), EmployeeWashAddPhotoActivity.class)
                .putExtra("before_wash", false).putExtra("orderNo", "KL-2002"));
        RecyclerView main = screen.findViewById(R.id.recyclerView);
        // The main list must have items before the result is delivered.
        assertTrue(AppHost.waitFor(() -> main.getAdapter() != null && main.getAdapter().getItemCount() > 0));

        // RESULT_OK with request code 15 and null data is delivered directly; the next intent
        // started for a result is taken to be the crop.
        screen.onActivityResult(15, Activity.RESULT_OK, null);
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri shared = crop.getData();
        assertEquals("com.valvalix.instaWash.fileprovider", shared.getAuthority());
        // The crop reads and writes the same content Uri, so that Uri is both the data and
        // EXTRA_OUTPUT, and the write grant flag must be set.
        assertEquals(shared, crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        assertTrue((crop.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        // The crop's answer names the same shared Uri as its data.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(shared));

        List<Intent> sent = shadowOf(AppHost.app()).getBroadcastIntents();
        // Only the latest broadcast is checked, so the scan request must be the last one sent
        // after the crop returns.
        Intent scan = sent.get(sent.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        // Only the last path segments are compared, so the scan's data and the shared Uri need
        // only end in the same file name.
        assertEquals(shared.getLastPathSegment(), scan.getData().getLastPathSegment());
    }
}
