/*
 * Fills the KR card form and submits it against the in-process backend. One path stores the card
 * and finishes the screen with RESULT_ADD_CARD. The other gets a number the backend refuses, so
 * the backend's message is shown as a toast while the form stays open. Both go through fill(),
 * which seeds the customer, types every field and clicks confirm.
 */
package com.valvalix.instawash.ui.easypayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.subscription.Rows;
import com.valvalix.instawash.ui.view.WashEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;

/** Registering a KR card: the card reaches the backend (kept masked) and the screen hands back its result. */
@RunWith(RobolectricTestRunner.class)
public class GalaxiaAddCreditActivityTest {

    private static Activity fill(String number) {
        Rows.customerWithCard();
        Activity screen = AppHost.start(new Intent(AppHost.app(), GalaxiaAddCreditActivity.class));
        ((WashEditText) screen.findViewById(R.id.editTextCardNumber)).setEditText(number);
        ((WashEditText) screen.findViewById(R.id.editTextExpireMM)).setEditText("09");
        ((WashEditText) screen.findViewById(R.id.editTextExpireYY)).setEditText("29");
        ((WashEditText) screen.findViewById(R.id.editTextNickname)).setEditText("Office card");
        assertTrue(screen.findViewById(R.id.btnConfirm).isSelected());
        screen.findViewById(R.id.btnConfirm).performClick();
        return screen;
    }

    @Test
    public void aNewCardIsRegisteredAndTheScreenReturns() {
        // A 16-digit number the backend accepts, so the screen finishes and hands back its result
        // code.
        Activity screen = fill("5500000000000004");
        assertTrue(AppHost.waitFor(screen::isFinishing));
        assertEquals(GalaxiaAddCreditActivity.RESULT_ADD_CARD, shadowOf(screen).getResultCode());
        // The request carries the full number. The stored row keeps only the first and last four
        // digits: 5500000000000004 becomes 5500-****-****-0004.
        assertEquals("5500000000000004", Rows.lastCall("POST", "users/galaxia/cards").param("CARDNUMBER"));
        assertEquals("5500-****-****-0004",
                AppHost.backend().store.find("galaxia_cards", "nickname", "Office card").get("cardnumber").getAsString());
    }

    @Test
    public void aCardTheBackendRefusesKeepsTheFormOpenWithItsMessage() {
        // "1234" gets past the form's check (fill asserts confirm is selected) but not the
        // backend's. The toast text is the backend's message, and the activity is not finishing.
        Activity screen = fill("1234");
        assertTrue(AppHost.waitFor(() -> "The card number is not valid.".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(screen.isFinishing());
    }
}
