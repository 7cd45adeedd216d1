/*
 * Builds a BoardData from the seeded event row with Gson, opens its detail screen and presses its
 * action button twice. The first press should add a coupon row for the customer and show the
 * issued dialog. The second should show the already-have dialog and leave the count unchanged. The
 * coupons table is copied before each test and put back after, since the presses add rows to the
 * shared backend.
 */
package com.valvalix.instawash.ui.more.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;


import com.google.gson.Gson;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.BoardData;
import com.valvalix.instawash.ui.more.StoreRestore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;


import host.AppHost;

/** The detail of a board entry; an event's action button hands out its coupon once. */
@RunWith(RobolectricTestRunner.class)
public class BoardDetailActivityTest {
    private StoreRestore saved;

    @Before
    public void signIn() {
        saved = StoreRestore.take("coupons");
        AppHost.backend().calls.clear();
        AppHost.signIn("customer");
    }

    @After
    public void restore() {
        saved.restore();
    }

    /**
     * Returns the message of the latest alert dialog, or the empty string while none has shown, so
     * the wait conditions can compare it without a null check.
     */
    private static String dialogText() {
        return ShadowAlertDialog.getLatestAlertDialog() == null ? ""
                : String.valueOf(org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void theEventShowsItsTextAndItsButtonIssuesTheCouponOnce() {
        // The store's row is turned into the parcelable the screen expects in its contents extra.
        BoardData event = new Gson().fromJson(AppHost.backend().store.find("events", "ID", 11), BoardData.class);
        Activity activity = AppHost.start(new Intent(AppHost.app(), BoardDetailActivity.class).putExtra("contents", event));
        // Titles are shown with no-break spaces.
        assertTrue(AppHost.describe(activity).replace('\u00a0', ' ').contains("Winter coupon"));
        assertTrue(AppHost.describe(activity).contains("Get a winter coupon for your next wash."));
        Button action = activity.findViewById(R.id.btnAction);
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("Get the coupon", action.getText().toString());

        action.performClick();
        String issued = activity.getString(R.string.popup_coupon_issued);
        assertTrue(AppHost.waitFor(() -> dialogText().equals(issued)));
        // There are two coupon rows for this user after the first press; the second press must
        // keep the count at two.
        assertEquals(2, AppHost.backend().store.findAll("coupons", "TB_USER_ID", 1).size());

        action.performClick();
        // Uses startsWith because the message may carry more text after this sentence.
        assertTrue(AppHost.waitFor(() -> dialogText().startsWith("You already have this coupon.")));
        assertEquals(2, AppHost.backend().store.findAll("coupons", "TB_USER_ID", 1).size());
    }
}
