/*
 * Signs the washer in, starts EmployeeLocActivity and settles it through the Washer helpers, then
 * waits for the served-area message. It checks that the first area-check request sent LAT and LON
 * as these decimal strings, and that the message is on screen. The left button must finish the
 * screen.
 */
package com.valvalix.instawash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import areaj.Washer;
import host.AppHost;
import standin.backend.StandInServer;

/** The washer's location screen (no caller in the app): the map checks whether the washer's place is served. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeLocActivityTest {

    @Test
    public void theWashersPlaceIsCheckedAndItsAddressShown() {
        Washer.signIn();
        Activity screen = Washer.settle(AppHost.start(new Intent(AppHost.app(), EmployeeLocActivity.class)));
        // The wait's result is not asserted here; the assertion below rechecks it and prints the
        // screen's texts if the message is absent.
        AppHost.waitFor(() -> Washer.texts(screen).contains("You can order a wash here."));

        // The first recorded area check must carry the coordinates as text parameters.
        StandInServer.Call check = AppHost.backend().callsTo("maps/areas/check").get(0);
        assertEquals("37.4979", check.param("LAT"));
        assertEquals("127.0276", check.param("LON"));
        assertTrue(Washer.texts(screen).toString(), Washer.texts(screen).contains("You can order a wash here."));
        Washer.click(screen, R.id.btnLeft);
        assertEquals(true, screen.isFinishing());
    }
}
