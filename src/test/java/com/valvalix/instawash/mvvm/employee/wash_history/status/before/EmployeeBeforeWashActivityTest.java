/*
 * Tests the before-wash step on copies of order JW-1003: the washer fills photo slots through the
 * camera, taps start and confirms. With all three photos taken, the order reaches status "06",
 * three photos are stored, and the screen closes and opens the work screen. With only one photo,
 * the start is refused with a toast, the order stays at "05-1" and no start request is sent.
 * photoSlots finds the photo tab among the fragments, and takePhoto drives one slot from tap to
 * camera result.
 */
package com.valvalix.instawash.mvvm.employee.wash_history.status.before;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.wash.ui.BeforeWashPossibleFragment;
import areaj.Washer;
import host.AppHost;

/** Before the wash: the washer photographs the car (front, back, wheels), then starts the wash. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeBeforeWashActivityTest {

    /**
     * Runs before each test, so every test acts as the signed-in washer.
     */
    @Before
    public void signIn() {
        Washer.signIn();
    }

    private static RecyclerView photoSlots(Activity screen) {
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof BeforeWashPossibleFragment) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        // The tests need this tab; failing here is clearer than a null later.
        throw new IllegalStateException("no photo tab");
    }

    /** Taps a photo slot, picks "take photo" and returns what the camera took. */
    private static void takePhoto(Activity screen, int slot, String name) {
        RecyclerView slots = photoSlots(screen);
        // A manual measure and layout on a tall area makes the list bind enough rows for slot 5 to
        // have a view holder.
        slots.measure(0, 0);
        slots.layout(0, 0, 1080, 4000);
        slots.findViewHolderForAdapterPosition(slot).itemView.performClick();
        // Lets the dialog opened by the click appear before its item is tapped.
        AppHost.idle();
        Washer.tapDialogItem(screen.getString(R.string.take_photo));
        // The camera result carries the photo as a file Uri in the Intent's data.
        Washer.answer(screen, new Intent().setData(Uri.fromFile(new File(Washer.photo(name)))));
    }

    @Test
    public void theThreeBeforePhotosAreUploadedAndTheWashStarts() {
        String no = Washer.copyOf("JW-1003");
        Activity screen = Washer.open(EmployeeBeforeWashActivity.class, no);
        // Slots 1, 3 and 5 receive the front, back and wheel photos.
        takePhoto(screen, 1, "front");
        takePhoto(screen, 3, "back");
        takePhoto(screen, 5, "wheels");
        Washer.click(screen, R.id.btnStart);
        Washer.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        // Waits until the status change and the closing of the screen have both happened.
        AppHost.waitFor(() -> "06".equals(Washer.row(no).get("STATUS").getAsString()) && screen.isFinishing());
        assertEquals("06", Washer.row(no).get("STATUS").getAsString());
        assertEquals(3, Washer.row(no).getAsJsonObject("PHOTOS").size());
        // The BF entry's URL contains the order's wash path.
        assertTrue(Washer.row(no).getAsJsonObject("PHOTOS").get("BF").getAsString().contains("/wash/" + no + "/"));
        Intent next = Washer.nextScreen();
        assertEquals(EmployeeWashStatusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(no, next.getStringExtra("orderNo"));
    }

    @Test
    public void theWashDoesNotStartWithoutTheBeforePhotos() {
        String no = Washer.copyOf("JW-1003");
        Activity screen = Washer.open(EmployeeBeforeWashActivity.class, no);
        takePhoto(screen, 1, "front-only");
        Washer.click(screen, R.id.btnStart);
        Washer.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Waits for the refusal toast, whose text is before_photo_desc.
        AppHost.waitFor(() -> screen.getString(R.string.before_photo_desc).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(screen.getString(R.string.before_photo_desc), ShadowToast.getTextOfLatestToast());
        assertEquals("05-1", Washer.row(no).get("STATUS").getAsString());
        // The refused start never reaches the start endpoint.
        assertEquals(0, AppHost.backend().callsTo("wash/orders/" + no + "/start").size());
    }
}
