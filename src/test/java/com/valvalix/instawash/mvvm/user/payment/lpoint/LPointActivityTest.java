/*
 * Robolectric tests for LPointActivity. open passes an order and prices with a 30000 total, waits
 * until the held points read 3,000, types 2000 points and the given password, and taps apply. With
 * the right password the price drops to 28,000 (30000 minus 2000), and confirm returns L_POINT_USE
 * 2000. The PASSWORD sent to the auth call is compared in lowercase with a fixed hex string, not
 * with the typed text. A wrong password shows a toast, and confirm then leaves the result canceled
 * without the points.
 */
package com.valvalix.instawash.mvvm.user.payment.lpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;
import com.valvalix.instawash.ui.subscription.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;
import standin.backend.StandInServer;

/** L.POINT: the user's balance is shown; with the right password the points to use go back to the order. */
@RunWith(RobolectricTestRunner.class)
public class LPointActivityTest {

    /** Opened as the order form (wash OrderInfoActivity) opens it. */
    private static Activity open(String password) {
        OrderData order = Rows.awaitingPayment("KR");
        Intent intent = new Intent(AppHost.app(), LPointActivity.class);
        intent.putExtra("ORDER_DATA", order);
        intent.putExtra("PRICES", StandInServer.GSON.fromJson(
                "{\"price\":30000,\"totalPrice\":30000,\"currencySymbol\":\"₩\",\"fractionDigits\":0}", CalculateData.class));
        Activity screen = AppHost.start(intent);
        // The balance arrives asynchronously, so points are typed only after it reads 3,000.
        assertTrue(AppHost.waitFor(() -> "3,000".equals(((TextView) screen.findViewById(R.id.txtHoldPoint)).getText().toString())));
        ((EditText) screen.findViewById(R.id.editLPointUse)).setText("2000");
        ((EditText) screen.findViewById(R.id.editCardPassword)).setText(password);
        screen.findViewById(R.id.btnLPointApply).performClick();
        return screen;
    }

    @Test
    public void theRightPasswordLetsThePointsGoBackToTheOrder() {
        Activity screen = open("1234");
        // The lowered price may show in txtOrderPrice or as the exact text ₩28,000 anywhere on
        // screen, and either one ends the wait.
        assertTrue(AppHost.waitFor(() -> ((TextView) screen.findViewById(R.id.txtOrderPrice)).getText().toString().contains("28,000")
                || Rows.texts(screen.getWindow().getDecorView()).contains("₩28,000")));
        screen.findViewById(R.id.btnConfirm).performClick();
        assertTrue(AppHost.waitFor(screen::isFinishing));
        // The default of 0 makes a missing extra fail against 2000.
        assertEquals(2000L, shadowOf(screen).getResultIntent().getLongExtra("L_POINT_USE", 0));
        // The sent password is not the typed "1234", and toLowerCase makes the match ignore hex
        // letter case.
        assertEquals("81dc9bdb52d04dc20036dbd8313ed055",
                Rows.lastCall("POST", "payment/api/v2/l-point/password/auth").param("PASSWORD").toLowerCase());
    }

    @Test
    public void aWrongPasswordKeepsThePointsFromTheOrder() {
        Activity screen = open("0000");
        assertTrue(AppHost.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("password is not right")));
        screen.findViewById(R.id.btnConfirm).performClick();
        // Idling lets any result from the confirm tap be set before it is read.
        AppHost.idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        // This passes when there is no result intent or when the intent has no L_POINT_USE.
        assertFalse(shadowOf(screen).getResultIntent() != null && shadowOf(screen).getResultIntent().hasExtra("L_POINT_USE"));
    }
}
