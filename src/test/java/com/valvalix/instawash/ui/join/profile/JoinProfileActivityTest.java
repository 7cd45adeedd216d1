/*
 * Opens the profile step with sign-up data that carries only an email, and checks what the step
 * passes on in the user_data extra of the next screen. The country code saved in AppPrefs before
 * opening decides the form. In Korea the name fields are swapped; in Japan a postal code lookup
 * fills the prefecture and city. The lookup answers later, so the tests wait until a field has
 * text before reading or editing it.
 */
package com.valvalix.instawash.ui.join.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.UserJoinData;
import com.valvalix.instawash.ui.user.profile.UserPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util2.AppPrefs;
import host.AppHost;

/** The profile step of the email sign-up: names (and, in Japan, the address by postal code). */
@RunWith(RobolectricTestRunner.class)
public class JoinProfileActivityTest {

    private static Activity open() {
        UserJoinData data = new UserJoinData();
        // Only the email is set; the asserts show it is carried into the next screen's data.
        data.setEmail("fresh@example.com");
        return AppHost.start(new Intent(AppHost.app(), JoinProfileActivity.class).putExtra("user_data", data));
    }

    @Test
    public void namesLeadToThePhoneStep() {
        // The country is saved before the screen starts, as in each test here.
        AppPrefs.setCountryCode(AppHost.app(), "KR");
        Activity profile = open();
        profile.findViewById(R.id.btnNext).performClick();
        // Pressing next with both names empty raises the toast asking for a first or last name.
        assertEquals(profile.getString(R.string.enter_firstname_or_lastname), ShadowToast.getTextOfLatestToast());

        // In Korea the family name comes first: the top field holds it.
        ((EditText) profile.findViewById(R.id.editFirstName)).setText("Hong");
        ((EditText) profile.findViewById(R.id.editLastName)).setText("Gildong");
        profile.findViewById(R.id.btnNext).performClick();
        Activity phone = AppHost.follow(profile);
        assertEquals(UserPhoneActivity.class, phone.getClass());
        UserData data = phone.getIntent().getParcelableExtra("user_data");
        assertEquals("fresh@example.com", data.getEmail());
        // The top field's text becomes the last name and the lower field's text becomes the first
        // name.
        assertEquals("Hong", data.getLastName());
        assertEquals("Gildong", data.getFirstName());
    }

    @Test
    public void inJapanThePostalCodeFillsTheAddress() {
        AppPrefs.setCountryCode(AppHost.app(), "JP");
        Activity profile = open();
        ((EditText) profile.findViewById(R.id.editZip)).setText("1000001");
        profile.findViewById(R.id.btnZipApply).performClick();
        EditText prefecture = profile.findViewById(R.id.editPrefectures);
        // The lookup answers later. The city is read right after this wait, so both fields are
        // filled together.
        AppHost.waitFor(() -> prefecture.getText().length() > 0);
        assertEquals("Tokyo", prefecture.getText().toString());
        assertEquals("Chiyoda-ku", ((EditText) profile.findViewById(R.id.editCity)).getText().toString());
    }

    @Test
    public void aCityEditedAfterTheLookupIsTheOneSignedUp() {
        AppPrefs.setCountryCode(AppHost.app(), "JP");
        Activity profile = open();
        ((EditText) profile.findViewById(R.id.editZip)).setText("1000001");
        profile.findViewById(R.id.btnZipApply).performClick();
        EditText city = profile.findViewById(R.id.editCity);
        AppHost.waitFor(() -> city.getText().length() > 0);
        // Overwrites the looked-up city; the data passed on must carry this edit, not the lookup
        // result.
        city.setText("Minato-ku");
        ((EditText) profile.findViewById(R.id.editFirstName)).setText("Taro");
        profile.findViewById(R.id.btnNext).performClick();

        UserData data = AppHost.follow(profile).getIntent().getParcelableExtra("user_data");
        // The city goes into the address's second area level, next to the postal code.
        assertEquals("Minato-ku", data.getAddress().getAreaLv2());
        assertEquals("1000001", data.getAddress().getZipCode());
    }
}
