/*
 * A signed-in customer opens ZalnoTecInfoActivity for order "IW-R-0104". The test waits until the
 * screen's text shows the order's reason, then checks that it also shows the car name and the
 * refund string.
 */
package com.valvalix.instawash.mvvm.user.wash_history.cancel;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The customer's cancel info: why the order was cancelled and whether it is refunded. */
@RunWith(RobolectricTestRunner.class)
public class ZalnoTecInfoActivityTest {

    @Test
    public void showsTheReasonAndTheRefund() {
        AppHost.signIn("customer");
        Intent intent = new Intent(AppHost.app(), ZalnoTecInfoActivity.class);
        intent.putExtra("orderNo", "IW-R-0104");
        // follow is applied to the started activity, so the assertions run against whatever screen
        // that ends on.
        Activity screen = AppHost.follow(AppHost.start(intent));
        // The details are loaded from the backend after start, so the test first waits for the
        // reason to appear.
        AppHost.waitFor(() -> AppHost.describe(screen).contains("Schedule changed"));
        String shown = AppHost.describe(screen);
        // The rendered text is passed as the assertion message, so a failure prints what was
        // actually shown.
        assertTrue(shown, shown.contains("Schedule changed"));
        assertTrue(shown, shown.contains("Kia K5"));
        assertTrue(shown, shown.contains(AppHost.app().getString(R.string.cancel_info_refund)));
    }
}
