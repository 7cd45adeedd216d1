/*
 * Robolectric test for the first switch row of SettingAlertActivity. Turning it on sends one PUT
 * to user 1's event alert path, sets PUSH_EVENT_YN to "Y" in the backend record and enables event
 * pushes in the stored user. Turning it off sends a DELETE as the second recorded call. The users
 * table is saved before sign-in and restored after the test.
 */
package com.valvalix.instawash.mvvm.user.more.setting.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.more.StoreRestore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.AppPrefs;
import host.AppHost;

/** Alert settings: a switch turns one kind of push on or off on the server and in the stored user. */
@RunWith(RobolectricTestRunner.class)
public class SettingAlertActivityTest {
    private StoreRestore saved;

    @Before
    public void signIn() {
        saved = StoreRestore.take("users");
        AppHost.backend().calls.clear();
        AppHost.signIn("customer");
    }

    @After
    public void restore() {
        saved.restore();
    }

    @Test
    public void switchingEventPushesOnReachesTheServerAndTheStoredUser() {
        Activity activity = AppHost.start(new Intent(AppHost.app(), SettingAlertActivity.class));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The first row of the list holds the event switch.
        CompoundButton eventSwitch = list.getChildAt(0).findViewById(R.id.layoutSwitch);
        // The customer starts with event pushes off, so the first click turns them on.
        assertEquals(false, eventSwitch.isChecked());

        eventSwitch.performClick();
        // The stored user is updated after the server replies, so the test waits for it.
        assertTrue(AppHost.waitFor(() -> AppPrefs.getUserData(AppHost.app()).isPushEventEnabled()));
        assertEquals(1, AppHost.backend().callsTo("users/api/v2/users/1/alerts/event").size());
        assertEquals("PUT", AppHost.backend().callsTo("users/api/v2/users/1/alerts/event").get(0).method);
        assertEquals("Y", AppHost.backend().store.find("users", "TB_USER_ID", 1).get("PUSH_EVENT_YN").getAsString());

        eventSwitch.performClick();
        assertTrue(AppHost.waitFor(() -> !AppPrefs.getUserData(AppHost.app()).isPushEventEnabled()));
        // get(1) is the second call to the same path, the one made by turning the switch off.
        assertEquals("DELETE", AppHost.backend().callsTo("users/api/v2/users/1/alerts/event").get(1).method);
    }
}
