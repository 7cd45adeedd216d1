/*
 * Exercises PaymentActivity's web pages. For each way the screen is opened, the tests check the
 * address and headers the WebView was pointed at. They then fetch that page themselves and feed
 * its first link to the WebView client, as the page would when loaded. What the screen does with
 * that link is checked through a dialog, a toast, finishing, the next started activity or a
 * backend row. One test instead enters through a view intent resolved by the package manager.
 */
package com.valvalix.instawash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.ui.subscription.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.config.ApiConfig;
import host.AppHost;

/** The web payment and identity pages: the page the app loads, and what it does with the page's answer. */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    /** Loads the page the WebView was pointed at, with its headers, and follows its app link as the WebView would. */
    private static boolean followPage(Activity screen) throws Exception {
        // The shadow records the last URL and extra headers passed to loadUrl, which lets the page
        // be fetched outside the WebView.
        ShadowWebView web = shadowOf((WebView) screen.findViewById(R.id.webView));
        HttpURLConnection page = (HttpURLConnection) new URL(web.getLastLoadedUrl()).openConnection();
        // When no headers were recorded, the request goes out without any.
        Map<String, String> headers = web.getLastAdditionalHttpHeaders();
        if (headers != null) {
            headers.forEach(page::setRequestProperty);
        }
        try (InputStream in = page.getInputStream()) {
            // The whole body is read as UTF-8 and only the first href="..." is used; the assert
            // fails the test if the page has no link.
            Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(link.find());
            // The result is the client's shouldOverrideUrlLoading answer; true means the client
            // handled the link itself instead of letting the WebView load it.
            return web.getWebViewClient().shouldOverrideUrlLoading((WebView) screen.findViewById(R.id.webView), link.group(1));
        }
    }

    @Test
    public void theCardPaymentPageAnswersUnpaidAndTheOrderStaysUnpaid() throws Exception {
        OrderData order = Rows.awaitingPayment("KR");
        // As PaymentMethodChooseActivity opens it for "Credit card".
        Intent intent = new Intent(AppHost.app(), PaymentActivity.class);
        intent.putExtra("orderNo", order.getOrderNo());
        intent.putExtra("paymentType", "credit");
        intent.putExtra("paymentTxt", "Credit card");
        intent.putExtra("is_payment_processing", true);
        Activity screen = AppHost.start(intent);
        ShadowWebView web = shadowOf((WebView) screen.findViewById(R.id.webView));
        // The expected address is built from the order number and the payment type, e.g. order X
        // gives BASE_URL + "wash/payment/orders/X/credit".
        assertEquals(ApiConfig.BASE_URL + "wash/payment/orders/" + order.getOrderNo() + "/credit", web.getLastLoadedUrl());
        assertEquals("Baerer customer-token", web.getLastAdditionalHttpHeaders().get("Authorization"));

        assertTrue(followPage(screen));
        assertTrue(Rows.dialogText().contains("The payment was not completed"));
        // Confirming the dialog is what finishes the screen, so isFinishing is checked only after
        // it.
        Rows.confirm();
        assertTrue(screen.isFinishing());
        // The backend row is read after the whole flow, so PAYMENT_YN still being "N" shows that
        // the unpaid answer left the order as it was.
        assertEquals("N", AppHost.backend().store.find("orders", "ORDER_NO", order.getOrderNo()).get("PAYMENT_YN").getAsString());
    }

    @Test
    public void aCardAppReturnsThroughTheDeepLinkAndThePageIsLoadedAgain() {
        OrderData order = Rows.awaitingPayment("KR");
        String page = ApiConfig.BASE_URL + "wash/payment/orders/" + order.getOrderNo() + "/credit";
        // The return query carries the full page address unescaped, and the screen must load
        // exactly that address.
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("instawash://payment?return=" + page));
        ResolveInfo target = AppHost.app().getPackageManager().resolveActivity(back, 0);
        assertEquals(PaymentActivity.class.getName(), target.activityInfo.name);
        // Making the intent explicit after resolving it lets AppHost.start launch the very
        // activity the filter chose.
        back.setClassName(AppHost.app(), target.activityInfo.name);
        Activity screen = AppHost.start(back);
        assertEquals(page, shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void theIdentityCheckPageReportsFailureAndTheScreenCloses() throws Exception {
        Rows.customerWithCard();
        // As GalaxiaPaymentListActivity opens it for a user without the identity check.
        Intent intent = new Intent(AppHost.app(), PaymentActivity.class);
        // No orderNo extra is given here; the expected address, users/self/auth, contains no
        // order.
        intent.putExtra("paymentType", "SELF_AUTH");
        intent.putExtra("paymentTxt", "Identity check");
        intent.putExtra("is_payment_processing", false);
        Activity screen = AppHost.start(intent);
        assertEquals(ApiConfig.BASE_URL + "users/self/auth",
                shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(followPage(screen));
        assertTrue(screen.isFinishing());
        // The toast is compared with the app's string resource, so the check follows whatever text
        // that resource holds.
        assertEquals(screen.getString(R.string.galaxia_auth_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theConnectedCarSignInGoesOnToPickTheCar() throws Exception {
        Rows.customerWithCard();
        // As the car list opens it to connect a Hyundai car (paymentType HMG_AUTH).
        Intent intent = new Intent(AppHost.app(), PaymentActivity.class);
        intent.putExtra("paymentType", "HMG_AUTH");
        intent.putExtra("HMG_TYPE", "hyundai");
        // The car id 7 must show up twice: in the page address and in the extras of the car screen
        // started afterwards.
        intent.putExtra("tb_user_carinfo_id", 7);
        Activity screen = AppHost.start(intent);
        assertEquals(ApiConfig.BASE_URL + "partners/hmg/hyundai/users/1/usercars/7/auth.iw",
                shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(followPage(screen));
        // Only activities started for a result are returned here, so a plain startActivity of the
        // car screen would not be found.
        Intent cars = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(com.valvalix.instawash.mvvm.user.partner.hmg.cars.HMGCarsActivity.class.getName(),
                cars.getComponent().getClassName());
        // The -1 default makes a missing extra fail the check instead of matching some other
        // value.
        assertEquals(7, cars.getIntExtra("tb_user_carinfo_id", -1));
        assertEquals("hyundai", cars.getStringExtra("HMG_TYPE"));
    }
}
