/*
 * Runs the SMS code step of the KR identity check against the in-process backend. open() seeds a
 * known code for the phone number and marks user 1 unverified. The right code sets AUTHED_YN to Y,
 * starts card registration and sets RESULT_OK. A wrong code shows the backend's toast, keeps the
 * screen open and leaves AUTHED_YN at N.
 */
package com.valvalix.instawash.ui.easypayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.subscription.Rows;
import com.valvalix.instawash.ui.view.WashEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;

/** The SMS step of the KR identity check: the right code verifies the user and opens card registration. */
@RunWith(RobolectricTestRunner.class)
public class GalaxiaAuthVerifyActivityTest {

    /** Opened as GalaxiaAuthActivity opens it, after the backend sent the SMS. */
    private static Activity open() {
        // Seeds an SMS row whose CODE is 482913 for the same number the TEL extra carries. The
        // backend checks the typed code against this row.
        Rows.customerWithCard();
        JsonObject sms = new JsonObject();
        sms.addProperty("USERTEL", "01012345678");
        sms.addProperty("CODE", "482913");
        AppHost.backend().store.add("galaxia_sms", sms);
        // Forces user 1's auth row to N whatever earlier tests left there, so a Y after the right
        // code can only come from this test.
        AppHost.backend().store.find("galaxia_auth", "TB_USER_ID", 1).addProperty("AUTHED_YN", "N");
        Intent intent = new Intent(AppHost.app(), GalaxiaAuthVerifyActivity.class);
        intent.putExtra("NAME", "Kim");
        intent.putExtra("BIRTHDATE", "19800101");
        intent.putExtra("TEL", "01012345678");
        intent.putExtra("TELECOM", "02");
        intent.putExtra("GENDER", "1");
        intent.putExtra("NATION", "0");
        return AppHost.start(intent);
    }

    @Test
    public void theRightCodeVerifiesTheUserAndOpensCardRegistration() {
        Activity screen = open();
        ((WashEditText) screen.findViewById(R.id.layoutPhone)).setEditText("482913");
        // btnRight submits whatever code is in the layoutPhone field.
        screen.findViewById(R.id.btnRight).performClick();
        assertNotNull(Rows.started(GalaxiaAddCreditActivity.class));
        // The screen sets RESULT_OK for its caller while it starts card registration.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Y", AppHost.backend().store.find("galaxia_auth", "TB_USER_ID", 1).get("AUTHED_YN").getAsString());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheUserStaysUnverified() {
        Activity screen = open();
        ((WashEditText) screen.findViewById(R.id.layoutPhone)).setEditText("000000");
        screen.findViewById(R.id.btnRight).performClick();
        assertTrue(AppHost.waitFor(() -> "The code is not right.".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(screen.isFinishing());
        // A refused code must not change the auth row, so it stays at the N set in open().
        assertEquals("N", AppHost.backend().store.find("galaxia_auth", "TB_USER_ID", 1).get("AUTHED_YN").getAsString());
    }
}
