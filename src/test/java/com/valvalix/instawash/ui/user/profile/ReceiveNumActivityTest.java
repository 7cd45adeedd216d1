/*
 * Drives the SMS-code screen in three cases. In a sign-up, a wrong code keeps the screen open and
 * the right one opens the coupon step with the join data. A resend adds exactly one code row to
 * the backend's store. In edit mode, the checked number is written both to the account and to the
 * locally saved user. Each test first writes a known code row into the store, so it can type that
 * code without reading a message.
 */
package com.valvalix.instawash.ui.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.CountryData;
import com.valvalix.instawash.communicator.data.UserJoinData;
import com.valvalix.instawash.ui.AddCouponActivity;
import com.valvalix.instawash.ui.view.WashEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;
import standin.backend.StandInServer;

/** The SMS code check of the email sign-up, which hands on to the join coupon step. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveNumActivityTest {

    /**
     * Builds the join data the phone step hands over: a fixed email, the given number, and the KR
     * country row read from the backend's store and mapped with Gson.
     */
    public static UserJoinData joinData(String tel) {
        UserJoinData data = new UserJoinData();
        data.setEmail("fresh@example.com");
        data.setTel(tel);
        data.setCountry(new Gson().fromJson(AppHost.backend().store.find("countries", "COUNTRY_CODE", "KR"), CountryData.class));
        return data;
    }

    /** The code the backend sent to the number (it keeps what a text message would carry). */
    static String requestCode(StandInServer backend, String tel) {
        // Adds an unverified code row for the number straight to the store. The returned string
        // must match the CODE property, because the tests type it as the correct code.
        JsonObject sms = new JsonObject();
        sms.addProperty("TEL", tel);
        sms.addProperty("CODE", "482913");
        sms.addProperty("VERIFIED", false);
        backend.store.add("sms_codes", sms);
        return "482913";
    }

    @Test
    public void theRightCodeLeadsToTheJoinCouponAndAWrongOneIsRefused() {
        StandInServer backend = AppHost.backend();
        String code = requestCode(backend, "01055550004");
        Activity verify = AppHost.start(new Intent(AppHost.app(), ReceiveNumActivity.class)
                .putExtra("user_data", joinData("01055550004")));
        WashEditText input = verify.findViewById(R.id.layoutPhone);

        // A code that differs from the stored one must show the wrong-code toast, and follow must
        // still land on the verification screen, so no new screen was opened.
        input.setEditText("111111");
        verify.findViewById(R.id.btnRight).performClick();
        AppHost.waitFor(() -> "The verification code is wrong.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ReceiveNumActivity.class, AppHost.follow(verify).getClass());

        // With the stored code the next screen is the coupon step, flagged as part of a join and
        // carrying the same user data, checked here by its number.
        input.setEditText(code);
        verify.findViewById(R.id.btnRight).performClick();
        Activity coupon = AppHost.follow(verify);
        assertEquals(AddCouponActivity.class, coupon.getClass());
        assertTrue(coupon.getIntent().getBooleanExtra("IS_JOIN", false));
        assertEquals("01055550004", ((UserJoinData) coupon.getIntent().getParcelableExtra("user_data")).getTel());
    }

    @Test
    public void resendAsksForANewCode() {
        StandInServer backend = AppHost.backend();
        requestCode(backend, "01055550005");
        // Counts the code rows before the resend, so the check is relative to whatever rows
        // already exist.
        int sent = backend.store.table("sms_codes").size();
        Activity verify = AppHost.start(new Intent(AppHost.app(), ReceiveNumActivity.class)
                .putExtra("user_data", joinData("01055550005")));
        verify.findViewById(R.id.btnLeft).performClick();
        AppHost.waitFor(() -> verify.getString(R.string.sms_resent).equals(ShadowToast.getTextOfLatestToast()));
        // One more row than before means the resend asked for exactly one new code.
        assertEquals(sent + 1, backend.store.table("sms_codes").size());
    }

    @Test
    public void changingTheNumberSavesItToTheAccount() {
        StandInServer backend = AppHost.backend();
        // Edit mode changes a signed-in customer's number, so the session is set before the screen
        // opens.
        AppHost.signIn("customer");
        String code = requestCode(backend, "01055550008");
        Activity verify = AppHost.start(new Intent(AppHost.app(), ReceiveNumActivity.class)
                .putExtra("user_data", joinData("01055550008")).putExtra("is_edit_mode", true));
        ((WashEditText) verify.findViewById(R.id.layoutPhone)).setEditText(code);
        verify.findViewById(R.id.btnRight).performClick();
        assertTrue(AppHost.waitFor(verify::isFinishing));
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(verify).getResultCode());
        // The number is checked both on the users row with TB_USER_ID 1 and in the locally saved
        // user, so both copies must have been updated.
        assertEquals("01055550008", backend.store.find("users", "TB_USER_ID", 1).get("TEL").getAsString());
        assertEquals("01055550008", app.util2.AppPrefs.getUserData(AppHost.app()).getTel());
    }
}
