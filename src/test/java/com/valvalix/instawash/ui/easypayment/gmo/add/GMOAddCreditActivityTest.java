/*
 * Registers a JP card through the backend page that the screen loads in its WebView. The test
 * checks the loaded URL and the Authorization header. It then does what the WebView does on
 * submit: it posts the form to the same URL with the same headers and reads the returned page. The
 * first link in that page goes to the screen's WebViewClient, which must take it and finish the
 * screen with RESULT_OK. The backend must store the card masked.
 */
package com.valvalix.instawash.ui.easypayment.gmo.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.config.ApiConfig;
import host.AppHost;

/** Registering a JP card on the backend's page: the page's form stores the card and its link closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class GMOAddCreditActivityTest {

    @Test
    public void theSubmittedFormRegistersTheCardAndTheScreenReturnsOk() throws Exception {
        AppHost.signIn("customer");
        Activity screen = AppHost.start(new Intent(AppHost.app(), GMOAddCreditActivity.class));
        WebView webView = screen.findViewById(R.id.webView);
        ShadowWebView web = shadowOf(webView);
        assertEquals(ApiConfig.BASE_URL + "wash/payment/gmo/cards/save", web.getLastLoadedUrl());
        assertEquals("Baerer customer-token", web.getLastAdditionalHttpHeaders().get("Authorization"));

        // What the WebView does when the user submits the page's form.
        HttpURLConnection form = (HttpURLConnection) new URL(web.getLastLoadedUrl()).openConnection();
        // Copies every header the WebView sent, so the form post is authorized as the same
        // customer.
        web.getLastAdditionalHttpHeaders().forEach((k, v) -> form.setRequestProperty(k, v));
        // setDoOutput makes HttpURLConnection send a request body, and with it a POST.
        form.setDoOutput(true);
        try (OutputStream out = form.getOutputStream()) {
            out.write("CARDNUMBER=3530111333300000&EXPIRE=1229&NICKNAME=Tokyo".getBytes(StandardCharsets.UTF_8));
        }
        String page;
        try (InputStream in = form.getInputStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Takes the first href in the returned page, which is the link the WebView would follow
        // next.
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(link.find());
        // True means the client handled the link itself. That handling is what finishes the
        // screen, checked on the next lines.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, link.group(1)));

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The backend keeps the first and last four digits: 3530111333300000 becomes
        // 3530-****-****-0000.
        assertEquals("3530-****-****-0000",
                AppHost.backend().store.find("gmo_cards", "nickname", "Tokyo").get("cardnumber").getAsString());
    }
}
