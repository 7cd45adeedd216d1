package com.valvalix.instawash.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.AnalyticsLogger;
import com.valvalix.instawash.common.IntentNavigator;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;
import com.valvalix.instawash.mvvm.user.partner.hmg.cars.HMGCarsActivity;
import com.valvalix.instawash.mvvm.user.payment.lpoint.LPointActivity;
import com.valvalix.instawash.ui.easypayment.GalaxiaAddCreditActivity;
import app.cancel.broadcast.CancelNotificationHandler;
import app.config.ApiConfig;
import androidx.core.content.ContextCompat;
import app.util2.AppPrefs;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class PaymentActivity extends BaseActivity {
    /**
     * These four constants are used only by goToPlayStore to cut the package name out of an
     * intent: URI and build a store link from it.
     */
    public static final String INTENT_PROTOCOL_START = "intent:";

    public static final String INTENT_PROTOCOL_END = ";end";

    public static final String GOOGLE_PLAY_STORE_PREFIX = "market://details?id=";

    public static final String PACKAGE_NAME_START = "package=";

    private static final String TAG = PaymentActivity.class.getSimpleName();

    private WebView webView;
    /**
     * Read from the "orderNo" extra and kept across recreation through the saved state; on
     * order_complete it may be filled from the stored temp order when empty.
     */
    private String orderNo;
    /**
     * Chooses the URL loaded in onCreate and changes how auth_complete is handled in the web
     * client.
     */
    private String paymentType;
    /**
     * Brand key put into the partner URLs and passed on to HMGCarsActivity and the key agreement
     * screen; markCarConnectedAndReturn compares it case-insensitively.
     */
    private String hmgType;

    /**
     * Built in onCreate with the order number; onResume registers its receiver and onPause
     * unregisters it, so it only listens while the screen is in front.
     */
    private CancelNotificationHandler broadcastHandler;

    /**
     * Starts a new instance of this screen with paymentType HMG_KEY_AGREEMENT, so its onCreate
     * loads the key agreement page for the same car; this instance is not finished here.
     */
    private void startKeyAgreement(int userCarinfoId) {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("paymentType", "HMG_KEY_AGREEMENT");
        intent.putExtra("paymentTxt", getString(R.string.title_hmg_digital_key_connect));
        intent.putExtra("is_payment_processing", false);
        intent.putExtra("HMG_TYPE", hmgType);
        intent.putExtra("tb_user_carinfo_id", userCarinfoId);

        startActivity(intent);
    }

    /**
     * Sets the connected flag for the brand that matches hmgType and saves the user data, then
     * restarts the task at the navigator's intent. With no stored user data it returns at once and
     * the screen stays open; if hmgType matches none of the three brands, the data is saved
     * unchanged.
     */
    private void markCarConnectedAndReturn() {
        Intent intent = new IntentNavigator().getIntent(this);
        UserData userData = AppPrefs.getUserData(this);
        if (userData == null) return;
        if ("hyundai".equalsIgnoreCase(hmgType)) {
            userData.setHyundaiConnectedYn("Y");
        } else if ("kia".equalsIgnoreCase(hmgType)) {
            userData.setKiaConnectedYn("Y");
        } else if ("genesis".equalsIgnoreCase(hmgType)) {
            userData.setGenesisConnectedYn("Y");
        }
        AppPrefs.setUserData(this, userData);

        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot return to
        // the auth pages.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
        finish();
    }

    /**
     * Uses request code 1: in onActivityResult, RESULT_OK marks the car connected and any other
     * result shows the auth-failed dialog. The car id is -1 when the extra is absent.
     */
    private void openHmgCars(boolean isHmgDigitalKey) {
        Intent moveIntent = new Intent(PaymentActivity.this, HMGCarsActivity.class);
        moveIntent.putExtra("HMG_TYPE", hmgType);
        moveIntent.putExtra("tb_user_carinfo_id", getIntent().getIntExtra("tb_user_carinfo_id", -1));
        moveIntent.putExtra("is_hmg_digital_key", isHmgDigitalKey);
        startActivityForResult(moveIntent, 1);
    }

    /**
     * Uses request code 2 and forwards the ORDER_DATA and PRICES extras; onActivityResult passes
     * the returned data back to this screen's caller with RESULT_OK.
     */
    private void openLPointActivity() {
        Intent intent = new Intent(PaymentActivity.this, LPointActivity.class);
        OrderData orderData = getIntent().getParcelableExtra("ORDER_DATA");
        CalculateData pricesData = getIntent().getParcelableExtra("PRICES");
        intent.putExtra("ORDER_DATA", orderData);
        intent.putExtra("PRICES", pricesData);
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onToolbarButtonClick(View button) {
        super.onToolbarButtonClick(button);
        if (button.getId() == R.id.btnToolbarLeft) {
            finish();
        }
    }

    /**
     * Every path that closes the screen through finish turns push back on, undoing the disable
     * from onCreate and onResume.
     */
    @Override
    public void finish() {
        super.finish();

        gcmHelper.setDisableAllPush(false);
    }

    public void goToPlayStore(String intent) {
        Intent intent2 = null;
        if (intent.startsWith(INTENT_PROTOCOL_START)) {
            int start = intent.indexOf(PACKAGE_NAME_START) + PACKAGE_NAME_START.length();
            int end = intent.indexOf(INTENT_PROTOCOL_END);
            if (end < 0) {
                end = intent.length();
            }

            String packageName = intent.substring(start, end);
            intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(GOOGLE_PLAY_STORE_PREFIX + packageName));
        }
        startActivity(intent2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 1 is the car selection screen, 6 is credit registration, 2 is the point
        // screen.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    markCarConnectedAndReturn();
                } else {
                    showDialogWithListener(getString(R.string.alert_hmg_auth_failed), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                }
                break;
            case 6:
                // Result code 7 from the credit screen is passed up to this screen's caller; any
                // other result just closes.
                if (resultCode == 7) {
                    setResult(7, new Intent());
                }
                finish();
                break;
            case 2:
                setResult(Activity.RESULT_OK, data);
                finish();
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // When opened from order info, back reports RESULT_OK to the caller instead of the default
        // cancel.
        if (getIntent().getBooleanExtra("from_order_info", false)) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        initToolbar(true);

        orderNo = getIntent().getStringExtra("orderNo");
        paymentType = getIntent().getStringExtra("paymentType");
        String paymentTxt = getIntent().getStringExtra("paymentTxt");
        hmgType = getIntent().getStringExtra("HMG_TYPE");

        setToolbarTitle(paymentTxt);
        showLogoButton();
        // Push stays off while the payment page is open; finish turns it back on.
        gcmHelper.setDisableAllPush(true);

        // Gets the order number as read at this moment; a later change to the orderNo field does
        // not reach the handler.
        broadcastHandler = new CancelNotificationHandler(this, orderNo);

        webView = (WebView) findViewById(R.id.webView);
        webView.refreshDrawableState();

        webView.getSettings().getUserAgentString();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Every page load is fetched from the network and not from the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.setWebChromeClient(new PaymentChromeClient());
        webView.setWebViewClient(new PaymentWebClient());

        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);   // 웹뷰의 혼합콘텐츠 설정
        // https 페이지 안의 http 리소스는 불러오지 않는다

        CookieManager cookieManager = CookieManager.getInstance();  // 쿠키 세팅
        cookieManager.setAcceptCookie(true);
        // Cookies from other origins loaded inside the page are kept as well.
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        String callBackUrl = getIntent().getDataString();
        UserData userData = AppPrefs.getUserData(this);
        if (callBackUrl != null && !callBackUrl.equals("")) {
            if (callBackUrl.contains("http")) {
                callBackUrl = callBackUrl.substring(callBackUrl.indexOf("http"));
                webView.loadUrl(callBackUrl);
            }
        } else {
            // The default is the order payment page. For example, orderNo "A1" and paymentType
            // "card" give BASE_URL + "wash/payment/orders/A1/card". The branches below replace it
            // for other types. The HMG types need stored user data; without it the default URL
            // stays.
            String url = ApiConfig.BASE_URL + String.format("wash/payment/orders/%s/%s", orderNo, paymentType);
            // 회원 인증
            if ("SELF_AUTH".equalsIgnoreCase(paymentType)) {
                url = ApiConfig.BASE_URL + "users/self/auth";
            } else if ("MOBILE_AUTH".equalsIgnoreCase(paymentType)) {
                url = ApiConfig.BASE_URL + "users/api/v2/mobile/auth/lpoint";
            } else if ("HMG_AUTH".equalsIgnoreCase(paymentType) && userData != null) {
                url = ApiConfig.BASE_URL + String.format("partners/hmg/%s/users/%s/usercars/%s/auth.iw",
                        hmgType,
                        userData.getId(),
                        getIntent().getIntExtra("tb_user_carinfo_id", -1));
                setTitleAndTrack(getString(R.string.title_connected_car_auth), getString(R.string.ga_hmg_auth));
            } else if ("HMG_KEY_AUTH".equalsIgnoreCase(paymentType) && userData != null) {
                url = ApiConfig.BASE_URL + String.format("partners/hmg/%s/users/%s/usercars/%s/key/auth.iw",
                        hmgType,
                        userData.getId(),
                        getIntent().getIntExtra("tb_user_carinfo_id", -1));
                setTitleAndTrack(getString(R.string.title_connected_car_auth), getString(R.string.ga_hmg_auth));
            } else if ("kakao".equalsIgnoreCase(paymentType)) {
                // These two types take the full URL from the paymentUrl extra instead of building
                // it on BASE_URL.
                url = getIntent().getExtras().getString("paymentUrl");
            } else if ("gmo_redirect".equalsIgnoreCase(paymentType)) {
                url = getIntent().getExtras().getString("paymentUrl");
            } else if ("HMG_KEY_AGREEMENT".equalsIgnoreCase(paymentType) && userData != null) {
                url = ApiConfig.BASE_URL + String.format("partners/hmg/%s/users/%s/usercars/%s/key/agreement.iw",
                        hmgType,
                        userData.getId(),
                        getIntent().getIntExtra("tb_user_carinfo_id", -1));
                setTitleAndTrack(getString(R.string.title_connected_car_auth), getString(R.string.title_hmg_digital_key_connect));
            }
            // header put...
            Map<String, String> headerMap = new HashMap<>();
            // These headers go only with this first load; later loads from the web client and the
            // callback load send none.
            headerMap.put("Authorization", "Baerer " + AppPrefs.getLoginToken(this));
            headerMap.put("accept-language", AppPrefs.getLanguageSetting(this));
            headerMap.put("IW-COUNTRY-CODE", AppPrefs.getCountryCode(this));
            headerMap.put("IW-App-Version", CommonUtils.getAppVersion(this));
            headerMap.put("IW-TIMEZONE", CommonUtils.getTimeZone());
            headerMap.put("IW-OS-TYPE", "1");

            new StringBuilder().append("-- url : ").append(url);
            webView.loadUrl(url, headerMap);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!TextUtils.isEmpty(paymentType)) {
            if (webView == null) return super.onKeyDown(keyCode, event);
            // normal processing
            return super.onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();

        broadcastHandler.unRegisterBroadcastReceiver();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores the two values saved in onSaveInstanceState over those onCreate read from the
        // intent, so an orderNo filled from the temp order survives recreation.
        super.onRestoreInstanceState(savedInstanceState);

        orderNo = savedInstanceState.getString("orderNo");
        paymentType = savedInstanceState.getString("paymentType");
    }

    @Override
    protected void onResume() {
        super.onResume();
        gcmHelper.setDisableAllPush(true);

        broadcastHandler.registerBroadcastReceiver();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("orderNo", orderNo);
        outState.putString("paymentType", paymentType);
        super.onSaveInstanceState(outState);
    }

    /**
     * Decides for each navigation whether the app acts on the URL itself (true) or lets the
     * WebView load it.
     */
    private class PaymentWebClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The base call already cancels the request, and both dialog buttons cancel too, so
            // the dialog only tells the user; the page never loads past the SSL error.
            super.onReceivedSslError(view, handler, error);

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(PaymentActivity.this);
            builder.setTitle(R.string.ssl_error_title);
            builder.setMessage(R.string.ssl_error_message);
            builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            final androidx.appcompat.app.AlertDialog dialog = builder.create();
            dialog.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Once the screen is finishing, every further navigation is swallowed.
            if (isFinishing()) return true;

            if (url.contains("instapayment://")) {
                if (url.contains("instapayment://order_complete")) {
                    // The temp order supplies the order number when none was passed in and is used
                    // for purchase logging; it is cleared only after the move to the main screen.
                    final OrderData tempOrder = AppPrefs.getTempOrder(PaymentActivity.this);
                    if (tempOrder != null) {
                        if (orderNo == null || orderNo.length() < 1) {
                            orderNo = tempOrder.getOrderNo();
                        }
                        AnalyticsLogger.logPurchase(PaymentActivity.this, tempOrder);
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            gcmHelper.setDisableAllPush(false);
                            finish();

                            IntentNavigator navigator = new IntentNavigator();
                            navigator.moveToMainBeforeGalaxiaPayment(PaymentActivity.this, orderNo);
                            AppPrefs.saveTempOrder(PaymentActivity.this, null);
                        }
                    });

                    return true;
                } else if (url.contains("instapayment://cancel_user")) {
                    // When user want to cancel payment(go back to order info.)
                    if (getIntent().getBooleanExtra("from_order_info", false)) {
                        setResult(Activity.RESULT_OK);
                    }
                    finish();
                    return true;
                } else if (url.contains("instapayment://auth_complete")) {
                    if ("MOBILE_AUTH".equalsIgnoreCase(paymentType)) {
                        openLPointActivity();
                        return true;
                    }
                    Intent intent = new Intent(PaymentActivity.this, GalaxiaAddCreditActivity.class);

                    if (getIntent().getBooleanExtra("from_order_info", false)) {
                        PaymentActivity.this.startActivityForResult(intent, 6);
                    } else {
                        finish();
                        PaymentActivity.this.startActivityForResult(intent, 6);
                    }
                    return true;
                } else if (url.contains("instapayment://auth_failed")) {
                    finish();
                    showToast(R.string.galaxia_auth_fail);
                    return true;
                } else {
                    String errorMsg = getString(R.string.server_error);
                    if (!TextUtils.isEmpty(url)) {
                        errorMsg = Uri.parse(Uri.decode(url)).getQueryParameter("msg");
                        if (TextUtils.isEmpty(errorMsg))
                            errorMsg = getString(R.string.payment_process_fail);
                    }

                    new AlertDialog.Builder(view.getContext())
                            .setMessage(errorMsg)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    //When user want to cancel payment(go back to order info.)
                                    if (getIntent().getBooleanExtra("from_order_info", false)) {
                                        setResult(Activity.RESULT_OK);
                                    }
                                    finish();
                                }
                            })
                            .show();
                    return true;
                }
            } else if (url.contains("instaauth://")) {
                // Reads the car id with Integer.parseInt, so a missing or non-numeric
                // tb_user_carinfo_id throws. For example, connect_required=N, digitalkey_yn=Y,
                // digitalkey_agreement_yn=N and tb_user_carinfo_id=12 call startKeyAgreement(12).
                // connect_required=N with no key pending marks the car connected. Any other
                // connect_required value opens the car list.
                if (url.contains("complete")) {   // HMG 차량 연결
                    Uri uri = Uri.parse(Uri.decode(url));
                    String isHmgDigitalKey = uri.getQueryParameter("digitalkey_yn");
                    String digitalKeyAgreementYn = uri.getQueryParameter("digitalkey_agreement_yn");
                    int tbUserCarinfoId = Integer.parseInt(uri.getQueryParameter("tb_user_carinfo_id"));

                    boolean isHmgKey = "Y".equalsIgnoreCase(isHmgDigitalKey);
                    if ("N".equalsIgnoreCase(uri.getQueryParameter("connect_required"))) {
                        if (isHmgKey && "N".equalsIgnoreCase(digitalKeyAgreementYn)) {
                            startKeyAgreement(tbUserCarinfoId);
                        } else {
                            markCarConnectedAndReturn();
                        }
                    } else {
                        // move next step
                        openHmgCars(isHmgKey);
                    }

                    return true;
                } else if (url.contains("failed")) {
                    String errorMsg = getString(R.string.alert_hmg_auth_failed);
                    if (!TextUtils.isEmpty(url)) {
                        errorMsg = Uri.parse(Uri.decode(url)).getQueryParameter("msg");
                        if (TextUtils.isEmpty(errorMsg))
                            errorMsg = getString(R.string.alert_hmg_auth_failed);
                    }

                    new AlertDialog.Builder(view.getContext())
                            .setMessage(errorMsg)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            })
                            .show();
                    return true;
                }
            } else if (url.startsWith("intent:")) {
                Intent intent = null;

                try {
                    // If the URI cannot be parsed, false is returned so the WebView handles the
                    // URL itself.
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                    return false;
                }

                if (intent != null) {
                    // Adding BROWSABLE and clearing the component and selector means only
                    // activities that accept browsable links through their own filters can receive
                    // it. When none is found, the store page for the package is opened.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        goToPlayStore(url);
                    }

                    return true;
                }

                return false;
            } else if (url.startsWith("tel:")) {
                // ACTION_DIAL opens the dialer with the number filled in; no call is placed.
                Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(call);
                return true;
            } else if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("javascript")) {
                // Web and javascript URLs are loaded into this same WebView, so navigation stays
                // inside the screen.
                view.loadUrl(url);
                return false;
            } else {
                // 어플리케이션 실행 및 마켓 이동
                Intent intent_exec = null;
                try {
                    // Other schemes are parsed as intent URIs and their data is opened with
                    // ACTION_VIEW. If no app handles it, the raw URL is tried once more as a VIEW
                    // intent; if that fails as well, the error is swallowed and true is still
                    // returned.
                    intent_exec = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                    new StringBuilder().append(TAG).append("getDataString : ").append(intent_exec.getDataString());
                } catch (URISyntaxException e) {
                    new StringBuilder().append(TAG).append("URI Syntax error : ").append(e.getMessage());
                    return false;
                }

                Uri uri = Uri.parse(intent_exec.getDataString());
                Intent intent_main = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent_main); // 설치된 App 이 있으면 실행
                } catch (ActivityNotFoundException e) {
                    new StringBuilder().append(TAG).append("getDataString : ").append(intent_main.getDataString());
                    // INTENT:// 처리 하는데  예외처리가 일어나면.
                    if (url.startsWith("intent:")) {
                        try {
                            Intent intent_ex = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                            String packageName = intent_ex.getPackage();

                            new StringBuilder().append(TAG).append("INTENT getPackage : ").append(packageName);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id=" + packageName));
                            startActivity(intent); // 마켓 Intent 연결.

                        } // try
                        catch (URISyntaxException ex) {
                            new StringBuilder().append(TAG).append("INTENT:// 예외처리 오류 : ").append(ex);
                        } // catch

                    }  // if ( url.startsWith( "intent" ) )
                    // 스키마 형태 처리에 대한 예외처리가 일어 나면
                    else {
                        try {
                            Uri uri_ex = Uri.parse(url);

                            Intent intent_ex = new Intent(Intent.ACTION_VIEW, uri_ex);
                            startActivity(intent_ex);
                        } catch (ActivityNotFoundException ex) {
                            new StringBuilder().append(TAG).append("INTENT:// 예외처리 오류 : ").append(ex);
                        }
                    }  // else (url.startsWith( "intent" ) )
                }
                return true;
            }
            return true;
        }
    }

    private class PaymentChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress is passed to the base class unchanged.
            super.onProgressChanged(view, newProgress);
        }
    }
}
