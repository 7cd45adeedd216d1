/*
 * Runs the washer's after-wash photo screen for one order. Three photo slots are filled, each by
 * picking the first chooser entry, running the camera screen to capture and save, and feeding its
 * result back. After that the confirm button is selected, and confirming reports the wash. The
 * backend row must then hold status 03 and an after-photo URL under the order's storage path whose
 * object exists. A second test confirms with no photos and expects a toast and no completion call.
 */
package com.valvalix.instawash.ui.wash.order.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.desmond.squarecamera.CameraActivity;
import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;

/** After the wash the washer adds the three after-wash photos; they go to storage and the wash is reported done. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeWashAddPhotoActivityTest {

    /**
     * Adapter positions are the slot plus one, so slot 1 sits at position 2.
     */
    private static void takePhotoFor(Activity screen, int slot) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the row
        // is scrolled to and then awaited.
        list.scrollToPosition(slot + 1);
        assertTrue(AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(slot + 1) != null));
        list.findViewHolderForAdapterPosition(slot + 1).itemView.findViewById(R.id.imgPhoto).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The same start also sits in the plain started-activity queue. Taking it out keeps the
        // later peekNextStartedActivity check from seeing a camera start.
        shadowOf(screen).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // The camera screen as the washer uses it: shoot, see the shot, keep it.
        Activity shooting = AppHost.start(camera);
        shooting.findViewById(R.id.capture_image_button).performClick();
        // The progress dialog's context is unwrapped to its base so it can be compared with the
        // camera activity.
        Context progress = ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext();
        assertEquals(shooting, progress); // the capture's progress showed over the camera
        // Idle lets the capture finish, so the shown photo has a drawable before it is checked.
        AppHost.idle();
        assertTrue(((ImageView) shooting.findViewById(R.id.photo)).getDrawable() != null);
        shooting.findViewById(R.id.save_photo).performClick();
        // The camera's result code and intent are passed back to the photo screen, as if the
        // camera had returned on its own.
        shadowOf(screen).receiveResult(camera, shadowOf(shooting).getResultCode(), shadowOf(shooting).getResultIntent());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the save screen decodes the shot it shows
    public void uploadsTheAfterPhotosAndReportsTheWash() throws Exception {
        AppHost.signIn("inhouse-employee");
        AppHost.allowPermissions();
        Intent intent = new Intent(AppHost.app(), EmployeeWashAddPhotoActivity.class);
        // Runs with before_wash false, and the list is then expected to hold seven items.
        intent.putExtra("before_wash", false);
        intent.putExtra("orderNo", "KL-2001");
        Activity screen = AppHost.start(intent);
        assertTrue(AppHost.waitFor(() -> ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 7));
        // Slots 1, 3 and 5, at positions 2, 4 and 6. Once all three hold a photo the confirm
        // button must be selected.
        for (int slot : new int[]{1, 3, 5}) {
            takePhotoFor(screen, slot);
        }
        assertTrue(screen.findViewById(R.id.btnConfirm).isSelected());

        screen.findViewById(R.id.btnConfirm).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals(EmployeeWashStatusActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        JsonObject order = AppHost.backend().store.find("orders", "ORDER_NO", "KL-2001");
        assertEquals("03", order.get("STATUS").getAsString());
        // The AB entry must start with the backend base URL, the bucket and the order's wash path.
        // The part from wash/ onward must also be the key of a stored object.
        String after = order.getAsJsonObject("PHOTOS").get("AB").getAsString();
        assertTrue(after, after.startsWith(AppHost.backend().baseUrl() + "sample-media-bucket/wash/KL-2001/"));
        assertTrue(AppHost.backend().store.find("s3_objects", "KEY", after.substring(after.indexOf("wash/"))) != null);
    }

    @Test
    public void aReportWithoutTheAfterPhotosIsRefusedOnThePhone() {
        AppHost.signIn("inhouse-employee");
        Intent intent = new Intent(AppHost.app(), EmployeeWashAddPhotoActivity.class);
        intent.putExtra("before_wash", false);
        intent.putExtra("orderNo", "KL-2002");
        Activity screen = AppHost.start(intent);
        // Waiting for the listener means the click below is handled and not lost while the screen
        // loads.
        assertTrue(AppHost.waitFor(() -> screen.findViewById(R.id.btnConfirm).hasOnClickListeners()));
        // Without photos the button is not selected, but a click still shows the please_set_photo
        // toast and sends nothing to the complete path.
        assertFalse(screen.findViewById(R.id.btnConfirm).isSelected());
        screen.findViewById(R.id.btnConfirm).performClick();
        assertEquals(screen.getString(R.string.please_set_photo), ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.backend().callsTo("wash/orders/KL-2002/complete").isEmpty());
    }
}
