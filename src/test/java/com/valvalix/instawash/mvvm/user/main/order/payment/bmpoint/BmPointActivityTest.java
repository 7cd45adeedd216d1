/*
 * Robolectric tests for BmPointActivity, opened with a PRICES extra parsed from JSON: price and
 * total of 30000, with the ₩ symbol and no fraction digits. lookUp fills a fixed card number and
 * the given password and taps the lookup button. With the right password a balance of 5,000
 * appears, and applying 3000 points lowers the total to ₩27,000 (30000 minus 3000). Confirm
 * finishes the screen with a BM_POINT result, while a wrong password shows the backend's message
 * in a toast and no balance.
 */
package com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.data.BmPointData;
import com.valvalix.instawash.ui.subscription.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;
import standin.backend.StandInServer;

/** Membership-card points: the card's balance is looked up, and the points to use go back to the order. */
@RunWith(RobolectricTestRunner.class)
public class BmPointActivityTest {

    /** Opened as the order form (wash OrderInfoActivity) opens it, with the order's prices. */
    private static Activity open() {
        AppHost.signIn("customer");
        Intent intent = new Intent(AppHost.app(), BmPointActivity.class);
        // The amounts are whole won because fractionDigits is 0, which is why texts such as
        // "₩27,000" carry no decimals.
        intent.putExtra("PRICES", StandInServer.GSON.fromJson(
                "{\"price\":30000,\"totalPrice\":30000,\"currencySymbol\":\"₩\",\"fractionDigits\":0}", CalculateData.class));
        return AppHost.start(intent);
    }

    private static void lookUp(Activity screen, String password) {
        ((EditText) screen.findViewById(R.id.editCardNumber)).setText("1234567890123456");
        ((EditText) screen.findViewById(R.id.editCardPassword)).setText(password);
        screen.findViewById(R.id.btnBmPointLookup).performClick();
    }

    @Test
    public void theBalanceIsLookedUpAndThePointsToUseGoBack() {
        Activity screen = open();
        lookUp(screen, "1234");
        // The balance text is searched among all texts under the decor view, so its exact widget
        // does not matter.
        assertTrue(AppHost.waitFor(() -> Rows.texts(screen.getWindow().getDecorView()).contains("5,000")));
        ((EditText) screen.findViewById(R.id.editPoint)).setText("3000");
        screen.findViewById(R.id.btnApplyPoint).performClick();
        // 30000 minus the 3000 applied points gives the ₩27,000 shown.
        assertTrue(AppHost.waitFor(() -> Rows.texts(screen.getWindow().getDecorView()).contains("₩27,000")));
        screen.findViewById(R.id.btnConfirm).performClick();

        // Confirm ends the screen, and the points go back in the result intent.
        assertTrue(screen.isFinishing());
        BmPointData used = shadowOf(screen).getResultIntent().getParcelableExtra("BM_POINT");
        assertEquals(3000, used.getPoint());
        // Flag 0 is Base64.DEFAULT, and decoding the CARD_PW sent with the last lookup POST must
        // give back "1234", so the password is sent base64-encoded rather than as typed.
        assertEquals("1234", new String(android.util.Base64.decode(
                Rows.lastCall("POST", "wash/payment/bm/point").param("CARD_PW"), 0)));
    }

    @Test
    public void aWrongPasswordShowsTheBackendsMessageAndNoBalance() {
        Activity screen = open();
        lookUp(screen, "9999");
        assertTrue(AppHost.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("not right")));
        // After a failed lookup, no text equals the 5,000 balance.
        assertFalse(Rows.texts(screen.getWindow().getDecorView()).contains("5,000"));
    }
}
