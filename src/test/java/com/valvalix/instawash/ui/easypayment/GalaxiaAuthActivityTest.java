/*
 * Fills the KR identity form and submits it. The test checks three things: the extras the
 * verification screen is started with, the values the auth request carries, and that the backend
 * recorded one SMS for the number. The carrier and gender are chosen through list dialogs, which
 * pick() works by row position.
 */
package com.valvalix.instawash.ui.easypayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.subscription.Rows;
import com.valvalix.instawash.ui.view.WashEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The KR identity check (no caller in the app): the filled form sends an SMS and opens its verification. */
@RunWith(RobolectricTestRunner.class)
public class GalaxiaAuthActivityTest {

    /**
     * Opens the picker behind the given button, then clicks the row at the given position in the
     * ListView of the dialog that Rows.dialog returns. The position is also passed as the item id.
     */
    private static void pick(Activity screen, int button, int position) {
        screen.findViewById(button).performClick();
        ListView list = Rows.dialog().findViewById(R.id.listview);
        list.performItemClick(list.getChildAt(position), position, position);
    }

    @Test
    public void theFilledFormSendsTheSmsAndOpensItsVerification() {
        Rows.customerWithCard();
        Activity screen = AppHost.start(new Intent(AppHost.app(), GalaxiaAuthActivity.class));
        ((WashEditText) screen.findViewById(R.id.editTextName)).setEditText("Kim");
        ((WashEditText) screen.findViewById(R.id.editTextPhone1)).setEditText("010");
        ((WashEditText) screen.findViewById(R.id.editTextPhone2)).setEditText("1234");
        ((WashEditText) screen.findViewById(R.id.editTextPhone3)).setEditText("5678");
        pick(screen, R.id.buttonTelecome, 1);
        pick(screen, R.id.buttonGender, 0);
        // The confirm button counts as selected only once the name, the phone parts and both picks
        // are filled.
        assertTrue(screen.findViewById(R.id.btnConfirm).isSelected());
        screen.findViewById(R.id.btnConfirm).performClick();

        Intent verify = Rows.started(GalaxiaAuthVerifyActivity.class);
        // TEL is the three phone fields joined with no separator: 010 + 1234 + 5678 gives
        // 01012345678.
        assertEquals("01012345678", verify.getStringExtra("TEL"));
        // This test types no birth date, yet the verification screen is started with 19800101.
        assertEquals("19800101", verify.getStringExtra("BIRTHDATE"));
        assertEquals("02", Rows.lastCall("POST", "users/galaxia/auth").param("TELECOM"));
        assertEquals("1", Rows.lastCall("POST", "users/galaxia/auth").param("GENDER"));
        // Exactly one galaxia_sms row for the number shows the backend sent a single SMS for this
        // submit.
        assertEquals(1, AppHost.backend().store.findAll("galaxia_sms", "USERTEL", "01012345678").size());
    }
}
