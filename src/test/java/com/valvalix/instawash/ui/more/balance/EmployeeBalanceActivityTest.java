/*
 * Opens the balance screen for the signed-in washer and reads the web view's Robolectric shadow to
 * see which backend page loaded and with which Authorization header. It then passes a month link
 * to the web view client, as the page would when a link is tapped. It checks that the same page
 * loads again with that month as a query parameter.
 */
package com.valvalix.instawash.ui.more.balance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import host.AppHost;

/** The payout page: the backend's balances page of the signed-in washer, in a web view. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeBalanceActivityTest {

    @Test
    public void loadsTheWashersPayoutPageAndAnotherMonthFromItsLinks() {
        AppHost.signIn("employee");
        Activity screen = AppHost.start(new Intent(AppHost.app(), EmployeeBalanceActivity.class));
        WebView web = screen.findViewById(R.id.confirm_webview);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(AppHost.backend().baseUrl() + "users/2/employees/balances", shadow.getLastLoadedUrl());
        assertEquals("Baerer employee-token", shadow.getLastAdditionalHttpHeaders().get("Authorization"));

        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "iwbalances://2026-11");
        // Runs pending work so the reload started by the link has happened before the URL is read.
        AppHost.idle();
        assertEquals(AppHost.backend().baseUrl() + "users/2/employees/balances?month=2026-11", shadow.getLastLoadedUrl());
    }
}
