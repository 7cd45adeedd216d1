/*
 * Drives the coupon screen in its non-join mode. Each test types a code, taps add, and waits until
 * the code's request has reached the backend and a toast is up. It then checks whether the screen
 * finished with RESULT_OK and how many coupon rows user 1 owns. Setup snapshots the "coupons"
 * table and clears recorded calls before signing in, and teardown puts the table back, so a coupon
 * registered here does not show up in later tests.
 */
package com.valvalix.instawash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.more.StoreRestore;
import com.valvalix.instawash.ui.view.WashEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;

/** Adding a coupon by its code, as the coupon screen opens it (IS_JOIN false). */
@RunWith(RobolectricTestRunner.class)
public class AddCouponActivityTest {
    /**
     * Snapshot of the coupons table, taken in signIn before anything can add a row; restore()
     * depends on it being set there.
     */
    private StoreRestore saved;

    @Before
    public void signIn() {
        saved = StoreRestore.take("coupons");
        // Calls are cleared first so that the wait in enter only matches the request made by this
        // test.
        AppHost.backend().calls.clear();
        AppHost.signIn("customer");
    }

    @After
    public void restore() {
        saved.restore();
    }

    private static Activity enter(String code) {
        Activity activity = AppHost.start(new Intent(AppHost.app(), AddCouponActivity.class).putExtra("IS_JOIN", false));
        ((WashEditText) activity.findViewById(R.id.layoutCoupon)).setEditText(code);
        activity.findViewById(R.id.btnAdd).performClick();
        // The wait needs both the request to the code's path and a toast, so the assertions run
        // after the screen has reacted to the answer and not just after the click.
        AppHost.waitFor(() -> AppHost.backend().callsTo("users/1/coupons/" + code).size() > 0 && ShadowToast.getLatestToast() != null);
        return activity;
    }

    @Test
    public void aKnownCodeIsRegisteredAndTheScreenReturnsTheCoupons() {
        Activity activity = enter("WELCOME5000");
        assertTrue(AppHost.waitFor(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Two rows: the one the customer already had (the unknown-code test still counts 1) plus
        // the coupon just registered.
        assertEquals(2, AppHost.backend().store.findAll("coupons", "TB_USER_ID", 1).size());
        assertEquals("The coupon was registered.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownCodeKeepsTheScreenOpenWithTheServersMessage() {
        Activity activity = enter("NOSUCHCODE");
        // The refusal is read from the toast text that the server's message produces, and the wait
        // is asserted so a missing toast fails here.
        assertTrue(AppHost.waitFor(() -> "This coupon code does not exist.".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
        // Still one row, so a refused code adds nothing to the customer's coupons.
        assertEquals(1, AppHost.backend().store.findAll("coupons", "TB_USER_ID", 1).size());
    }
}
