/*
 * Robolectric test for ThirdPartyConsentActivity. In @Before, user 1's backend record is marked as
 * connected after the users table is saved, so restore undoes the change. The test withdraws the
 * consent through the confirm dialog, then checks the backend call, the backend record, the user
 * stored in AppPrefs and the start of MainActivity.
 */
package com.valvalix.instawash.mvvm.user.more.profile.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.ui.MainActivity;
import com.valvalix.instawash.ui.more.StoreRestore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.util2.AppPrefs;
import host.AppHost;

/** Third-party consent: a customer connected to a car brand withdraws the consent given to it. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyConsentActivityTest {
    private StoreRestore saved;

    @Before
    public void connectTheCustomerToHyundai() {
        saved = StoreRestore.take("users");
        AppHost.backend().calls.clear();
        // The connection flag is set in the backend's user record before sign-in.
        AppHost.backend().store.find("users", "TB_USER_ID", 1).addProperty("HYUNDAI_CONNECTED_YN", "Y");
        // Sign-in comes after the flag is set, so the signed-in user is expected to carry the
        // connection.
        AppHost.signIn("customer");
    }

    @After
    public void restore() {
        saved.restore();
    }

    @Test
    public void withdrawingTheConsentDisconnectsTheBrandAndRestartsHome() {
        Activity activity = AppHost.start(new Intent(AppHost.app(), ThirdPartyConsentActivity.class));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutThirdPartyConsentHyundai).getVisibility());
        // Only the connected brand's layout is shown, and the other stays gone.
        assertEquals(View.GONE, activity.findViewById(R.id.layoutThirdPartyConsentKia).getVisibility());

        activity.findViewById(R.id.layoutThirdPartyConsentHyundai).performClick();
        // The positive button confirms the withdrawal, and cancelling would leave the consent in
        // place.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(AppHost.waitFor(activity::isFinishing));
        // Exactly one agreement call was made for user 1.
        assertEquals(1, AppHost.backend().callsTo("partners/hmg/hyundai/users/1/agreement").size());
        assertEquals("N", AppHost.backend().store.find("users", "TB_USER_ID", 1).get("HYUNDAI_CONNECTED_YN").getAsString());
        UserData stored = AppPrefs.getUserData(AppHost.app());
        // The stored user must also drop the connection, not only the backend record.
        assertFalse(stored.isHyundaiConnected());
        // After withdrawing, the screen finishes and starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
