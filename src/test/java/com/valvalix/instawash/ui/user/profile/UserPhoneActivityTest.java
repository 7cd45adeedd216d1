/*
 * Opens the phone step with join data that holds only an email, and with the preferred country set
 * to KR. It waits for the country button to show the dialling code, then requests a code for a
 * number. The verification screen must receive that number and the country, and the newest stored
 * code row must belong to the number.
 */
package com.valvalix.instawash.ui.user.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.UserJoinData;
import com.valvalix.instawash.ui.view.WashEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.AppPrefs;
import host.AppHost;
import standin.backend.StandInServer;

/** The phone step of the email sign-up: country, number, and the SMS request. */
@RunWith(RobolectricTestRunner.class)
public class UserPhoneActivityTest {

    @Test
    public void theNumberGetsACodeAndLeadsToTheVerification() {
        StandInServer backend = AppHost.backend();
        // Set before the screen starts, because the country button's label is expected to follow
        // this preference.
        AppPrefs.setCountryCode(AppHost.app(), "KR");
        UserJoinData data = new UserJoinData();
        data.setEmail("fresh@example.com");
        Activity phone = AppHost.start(new Intent(AppHost.app(), UserPhoneActivity.class).putExtra("user_data", data));
        Button country = phone.findViewById(R.id.btnCountry);
        // The label is filled after the screen starts, so it is awaited before the assertion
        // below.
        AppHost.waitFor(() -> "82".contentEquals(country.getText()));
        assertEquals("82", country.getText().toString());

        ((WashEditText) phone.findViewById(R.id.layoutPhone)).setEditText("01055550003");
        phone.findViewById(R.id.btnReceiveNum).performClick();
        Activity verify = AppHost.follow(phone);

        assertEquals(ReceiveNumActivity.class, verify.getClass());
        UserJoinData sent = verify.getIntent().getParcelableExtra("user_data");
        assertEquals("01055550003", sent.getTel());
        assertEquals("KR", sent.getCountry().getCountryCode());
        // The last row by index in sms_codes is the newest one, and its TEL must be the entered
        // number.
        assertEquals("01055550003", backend.store.table("sms_codes").get(backend.store.table("sms_codes").size() - 1)
                .get("TEL").getAsString());
    }
}
