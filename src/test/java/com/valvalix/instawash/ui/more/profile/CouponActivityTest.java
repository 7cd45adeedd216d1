/*
 * Lists the customer's coupons and opens the add screen. It then acts out a successful addition by
 * putting a second coupon row straight into the backend store and delivering RESULT_OK. The list
 * must load again and show both coupons. The coupons table is snapshotted and restored around each
 * test.
 */
package com.valvalix.instawash.ui.more.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.AddCouponActivity;
import com.valvalix.instawash.ui.more.StoreRestore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The user's coupons; after a coupon is added the list is loaded again. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {
    private StoreRestore saved;

    @Before
    public void signIn() {
        saved = StoreRestore.take("coupons");
        AppHost.signIn("customer");
    }

    @After
    public void restore() {
        saved.restore();
    }

    @Test
    public void theCouponsAreListedAndReloadedAfterAnAddition() {
        Activity activity = AppHost.start(new Intent(AppHost.app(), CouponActivity.class));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The signed-in customer has one coupon, so one bound row.
        assertTrue(AppHost.waitFor(() -> list.getChildCount() == 1));
        assertTrue(AppHost.describe(activity).contains("FIRSTWASH"));

        activity.findViewById(R.id.btnAddCoupon).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddCouponActivity.class.getName(), add.getComponent().getClassName());

        // The add screen registered a coupon and hands back its result.
        AppHost.backend().store.add("coupons", AppHost.backend().store.find("coupons", "CODE", "FIRSTWASH").deepCopy());
        // The appended copy sits at index 1 of the table, and its CODE is changed so the reloaded
        // list can be told apart. deepCopy keeps this rename from also changing the original row.
        AppHost.backend().store.table("coupons").get(1).addProperty("CODE", "SECONDWASH");
        shadowOf(activity).receiveResult(add, Activity.RESULT_OK, new Intent());
        // Two rows appear only if the result made the screen fetch again.
        assertTrue(AppHost.waitFor(() -> list.getChildCount() == 2));
        assertTrue(AppHost.describe(activity).contains("SECONDWASH"));
    }
}
