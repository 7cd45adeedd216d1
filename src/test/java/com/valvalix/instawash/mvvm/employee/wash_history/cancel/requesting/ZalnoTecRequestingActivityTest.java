/*
 * Opens the screen for a pending cancel request and checks it. JW-1007 shows three rows, the
 * reason first and then its two photos, and tapping a photo opens the image viewer on that photo.
 * JW-1999, which the backend does not have, gets the server's message as a toast while the screen
 * stays open.
 */
package com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.CommonDetailImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import areaj.Washer;
import host.AppHost;

/** A pending cancel request: the washer sees the reason given and the photos sent with it. */
@RunWith(RobolectricTestRunner.class)
public class ZalnoTecRequestingActivityTest {

    @Test
    public void theReasonAndItsPhotosAreShown() {
        Washer.signIn();
        Activity screen = Washer.open(ZalnoTecRequestingActivity.class, "JW-1007");
        List<View> rows = Washer.rows((RecyclerView) screen.findViewById(R.id.recyclerView));
        assertEquals(3, rows.size());
        assertTrue(Washer.texts(rows.get(0)).toString(), Washer.texts(rows.get(0)).contains("No clean water at the place"));

        // Row 2 is the second photo, so the viewer starts at index 1 of the two-photo list.
        rows.get(2).performClick();
        Intent photo = Washer.nextScreen();
        assertEquals(CommonDetailImageActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(1, photo.getIntExtra("image_position", -1));
        assertEquals(2, photo.getParcelableArrayListExtra("image_list").size());
    }

    @Test
    public void anOrderTheServerNoLongerHasIsToldOf() {
        Washer.signIn();
        Activity screen = Washer.open(ZalnoTecRequestingActivity.class, "JW-1999");
        AppHost.waitFor(() -> ShadowToast.showedToast("no such order"));
        assertTrue(ShadowToast.showedToast("no such order"));
        // The screen stays open after the error.
        assertFalse(screen.isFinishing());
    }
}
