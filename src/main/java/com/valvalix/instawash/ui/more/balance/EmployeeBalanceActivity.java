package com.valvalix.instawash.ui.more.balance;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.ui.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import app.config.ApiConfig;
import app.util2.AppPrefs;

public class EmployeeBalanceActivity extends BaseActivity {
    private ProgressBar progressBar;
    private WebView webView;


    private class BalanceWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // Both dialog buttons cancel the handler, so a page with a certificate error is not
            // loaded whichever button is pressed; the dialog only tells the user what happened.
            AlertDialog.Builder builder = new AlertDialog.Builder(EmployeeBalanceActivity.this);
            builder.setTitle(R.string.ssl_error_title);
            builder.setMessage(R.string.ssl_error_message);
            builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    handler.cancel(); // do not load over an unverified connection
                }
            });
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    handler.cancel(); // cancel the load
                }
            });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("iwbalances://")) {
                String balance = null;
                balance = url.replace("iwbalances://", "");
                final String b = balance;
                // The reload is posted through runOnUiThread so that webView.loadUrl is called on
                // the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadBalance(b);
                    }
                });
                return true;
            }
            return false;
        }
    }

    private class BalanceChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Scales the WebView's 0–100 progress to the bar's own range with integer math, e.g. a
            // max of 1000 and progress 45 give 450.
            progressBar.setProgress(progressBar.getMax() * newProgress / 100);
            if (newProgress >= 100) {
                // Hiding is delayed 100 ms so the full bar shows briefly before it disappears.
                progressBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                    }
                }, 100);
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private void loadBalance(String activeMonth) {
        String url = null;
        Map<String, String> headers = new HashMap<>();
        String countryCode = AppPrefs.getCountryCode(this);
        if (countryCode != null) {
            headers.put("IW-COUNTRY-CODE", countryCode);
        }
        // OS Type
        headers.put("OS_TYPE", "1");

        String loginToken = AppPrefs.getLoginToken(this);
        if (loginToken != null) {
            headers.put("Authorization", String.format("Baerer %s", loginToken));
        }

        String languageSetting = AppPrefs.getLanguageSetting(getApplicationContext());
        if (languageSetting != null) {
            headers.put("accept-language", languageSetting);
        }


        // Without stored user data, url stays null and nothing is loaded, so the WebView keeps
        // whatever it showed before.
        UserData userData = AppPrefs.getUserData(this);
        if (userData != null) {
            // For user id 7 this yields BASE_URL + "users/7/employees/balances"; String.format
            // runs without an explicit Locale, which the DefaultLocale suppression covers.
            url = ApiConfig.BASE_URL + String.format("users/%d/employees/balances", userData.getId());
        }

        if (url != null) {
            if (activeMonth != null) {
                // The month is appended exactly as received; a null month, as on the first load,
                // sends no month parameter.
                url += "?month=" + activeMonth;
            }
            webView.loadUrl(url, headers);
        }
    }


    @Override
    protected void onToolbarButtonClick(View v) {
        super.onToolbarButtonClick(v);
        int viewId = v.getId();
        // The left toolbar button acts as back and closes the screen.
        if (viewId == R.id.btnToolbarLeft) {
            finish();
        }
    }

    @SuppressLint({"DefaultLocale", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_balance);
        initToolbar(true);
        showBackButton();
        setTitleAndTrack(getString(R.string.payout_management), getString(R.string.ga_more_balance));

        progressBar = (ProgressBar) findViewById(R.id.horizontalProgressBar);
        webView = (WebView) findViewById(R.id.confirm_webview);
        // Both clients are attached before the first load so that its progress and link clicks go
        // through them.
        webView.setWebChromeClient(new BalanceChromeClient());
        webView.setWebViewClient(new BalanceWebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        loadBalance(null);
    }

}
