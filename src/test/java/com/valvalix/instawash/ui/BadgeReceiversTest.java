/*
 * Checks that the washer home reacts to the badge-check broadcast by reloading its first tab. The
 * test signs in as an employee and launches the app to reach EmployeeMainActivity. It clears
 * recorded calls, sends the ACTION_CHECK_BADGE intent, and waits for a request to the wash order
 * summary list.
 */
package com.valvalix.instawash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;
import standin.backend.StandInServer;

/** The homes' inner badge receivers: a badge check (sent after a dismissed push) refreshes the first tab. */
@RunWith(RobolectricTestRunner.class)
public class BadgeReceiversTest {

    @Test
    public void aBadgeCheckRefreshesTheWashersDashboard() {
        StandInServer backend = AppHost.backend();
        AppHost.signIn("employee");
        AppHost.allowPermissions();
        Activity home = AppHost.launch();
        assertEquals(EmployeeMainActivity.class, home.getClass());
        // Cleared after launch so the summary request counted below can only come from the
        // broadcast, not from the home's first load.
        backend.calls.clear();

        AppHost.app().sendBroadcast(new Intent("com.valvalix.instaWash.service.ACTION_CHECK_BADGE"));
        assertTrue(AppHost.waitFor(() -> !backend.callsTo("wash/orders/summary/list").isEmpty()));
    }
}
