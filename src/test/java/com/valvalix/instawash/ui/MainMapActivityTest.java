package com.valvalix.instawash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import host.AppHost;

/** Standalone map main (opened from the HMG home for another car): the map tab with its address bar. */
@RunWith(RobolectricTestRunner.class)
public class MainMapActivityTest {

    @Test
    public void theMapsPlaceIsCheckedAndShownInTheAddressBar() {
        AppHost.signIn("customer");
        AppHost.allowPermissions();
        // Clearing before the start means the first maps/areas/check call found below is the one
        // this screen's own start made.
        AppHost.backend().calls.clear();
        Activity screen = AppHost.start(new Intent(AppHost.app(), MainMapActivity.class));
        EditText address = screen.findViewById(R.id.editAddress);
        AppHost.waitFor(() -> address.getText().toString().contains("Gangnam-daero"));

        assertEquals("396 Gangnam-daero, Gangnam-gu, Seoul", address.getText().toString());
        assertTrue(screen.findViewById(R.id.btnWashDirect).isEnabled());
        // LAT is compared as the string the request carried, so a different number format fails
        // the check even for the same position.
        assertEquals("37.4979", AppHost.backend().callsTo("maps/areas/check").get(0).param("LAT"));
    }

    @Test
    public void aRecreatedScreenStillSearchesNearTheMap() {
        AppHost.signIn("customer");
        AppHost.allowPermissions();
        AppHost.installProviders();
        ActivityController<MainMapActivity> screen = Robolectric.buildActivity(MainMapActivity.class,
                new Intent(AppHost.app(), MainMapActivity.class)).setup();
        AppHost.follow(screen.get());
        // The system recreates the screen (a rotation, say); the user then searches an address.
        screen.recreate();
        // After recreate, screen.get() returns the new activity instance, so the bar is looked up
        // again; views taken before recreation belong to the destroyed one.
        Activity activity = AppHost.follow(screen.get());
        EditText bar = activity.findViewById(R.id.editAddress);
        long now = SystemClock.uptimeMillis();
        // An ACTION_DOWN at (1,1) reaches the bar before its text changes, as a user's tap on the
        // bar would.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Cleared after the touch and just before typing, so any maps/locations call found next
        // follows from the typed "Teheran".
        AppHost.backend().calls.clear();
        bar.setText("Teheran");

        assertTrue(AppHost.waitFor(() -> !AppHost.backend().callsTo("maps/locations").isEmpty()));
        // Only the "37." prefix is checked, which ties the search to the map's area after
        // recreation without fixing the exact digits.
        assertTrue(AppHost.backend().callsTo("maps/locations").get(0).param("lat").startsWith("37."));
    }
}
