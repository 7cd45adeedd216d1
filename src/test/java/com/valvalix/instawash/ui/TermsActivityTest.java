package com.valvalix.instawash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.TermsData;
import com.valvalix.instawash.communicator.data.TermsType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.ApiConfig;
import host.AppHost;

/** The terms page: one terms item's page from the backend, in the country of the item. */
@RunWith(RobolectricTestRunner.class)
public class TermsActivityTest {

    @Test
    public void theTermsPageLoadsFromTheBackendWithItsCountry() throws Exception {
        Activity page = AppHost.start(new Intent(AppHost.app(), TermsActivity.class)
                .putExtra("terms_data", new TermsData("Privacy", "terms/personal", "JP", TermsType.PRIVACY)));
        WebView web = page.findViewById(R.id.webView);
        assertEquals(ApiConfig.BASE_URL + "terms/personal", shadowOf(web).getLastLoadedUrl());
        assertEquals("JP", shadowOf(web).getLastAdditionalHttpHeaders().get("IW-COUNTRY-CODE"));
        assertTrue(AppHost.describe(page).contains("Privacy"));
        // What the web view gets for that address and those headers: the page of the term for that country.
        java.net.HttpURLConnection served = (java.net.HttpURLConnection) new java.net.URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        shadowOf(web).getLastAdditionalHttpHeaders().forEach(served::setRequestProperty);
        assertEquals(200, served.getResponseCode());
        String html = new String(served.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(html, html.contains("Privacy policy") && html.contains("Japan"));
    }
}
