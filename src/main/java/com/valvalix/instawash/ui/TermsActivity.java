/*
 * Shows a policy page described by a TermsData in a WebView, titled from that data, and logs one
 * analytics screen per terms type each time the screen resumes. onCreate takes the TermsData from
 * saved state or from the launching intent, and finishes at once if neither has one. It then
 * attaches a progress client and an SSL error client and loads BASE_URL plus the data's path with
 * extra request headers. The same TermsData is written under "terms_data" on save and read back on
 * restore, so that key must match in all three places.
 */
package com.valvalix.instawash.ui;

import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.communicator.data.TermsData;
import com.valvalix.instawash.communicator.data.UserData;

import app.config.ApiConfig;
import app.util2.AppPrefs;

import java.util.HashMap;
import java.util.Map;

public class TermsActivity extends BaseActivity {

    @BindView(R.id.webView) WebView webView;
    @BindView(R.id.horizontalProgressBar) ProgressBar horizontalProgressBar;

    /**
     * Shared by onCreate, onResume and the save/restore callbacks; it is non-null once onCreate
     * gets past its early finish.
     */
    private TermsData termsData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        ButterKnife.bind(this);

        if (savedInstanceState != null) {
            termsData = savedInstanceState.getParcelable("terms_data");
        } else {
            termsData = getIntent().getParcelableExtra("terms_data");
        }

        // Without terms data there is no title or URL to load, so the screen closes before the
        // toolbar or WebView is touched.
        if (termsData == null) {
            finish();
            return;
        }

        initToolbar(true);
        showBackButton();

        setToolbarTitle(termsData.getTitle());
        webView.setWebChromeClient(new ProgressChromeClient());
        webView.setWebViewClient(new SslErrorClient());

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Overview mode with a wide viewport fits the page width to the screen on first load,
        // while zoom stays available both by pinch and by the on-screen controls.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setBuiltInZoomControls(true);

        Map<String, String> extraHeaders = new HashMap<>();
        // COUNTRY CODE
        UserData userData = AppPrefs.getUserData(getApplicationContext());
        // The country code is the first non-empty value from the terms data, then the stored
        // user's profile, then the stored app setting. The last source is only null-checked, so an
        // empty string from it is still sent as the header.
        String countryCode = termsData.getCountryCode();
        if (TextUtils.isEmpty(countryCode)) {
            if (userData != null && !TextUtils.isEmpty(userData.getCountryCode())) {
                countryCode = userData.getCountryCode();
            } else {
                countryCode = AppPrefs.getCountryCode(this);
            }
        }

        if (countryCode != null) {
            extraHeaders.put("IW-COUNTRY-CODE", countryCode);
        }

        // ACCEPT LANGUAGE
        String langSetting = AppPrefs.getLanguageSetting(getApplicationContext());
        if (langSetting != null) {
            extraHeaders.put("accept-language", langSetting);
        }

        // OS TYPE
        extraHeaders.put("IW-OS-TYPE", "1");

        // The URL is plain concatenation, so termsData.getUrl() must be a path that fits directly
        // after BASE_URL; the headers built above go with this load.
        webView.loadUrl(ApiConfig.BASE_URL + termsData.getUrl(), extraHeaders);
    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Overwrites the value onCreate already read from the same bundle; both come from
        // onSaveInstanceState below.
        termsData = savedInstanceState.getParcelable("terms_data");
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Terms types not listed here log no screen view.
        switch ( termsData.getTermsType() ) {
            case TERMS:
                appHelper.screen(AnalyticsScreenName.VIEW_TERMS);
                break;

            case PRIVACY:
                appHelper.screen(AnalyticsScreenName.VIEW_PRIVACY);
                break;

            case LOCATION:
                appHelper.screen(AnalyticsScreenName.VIEW_LOCATION);
                break;

            case SUBSCRIPTION_WASH_POLICY:
                appHelper.screen(AnalyticsScreenName.VIEW_SUBSCRIPTION_WASH_POLICY);
                break;
        }

    }


    @Override
    protected void onToolbarButtonClick(View v) {
        super.onToolbarButtonClick(v);

        // Only the left toolbar button, the back button shown in onCreate, closes the screen.
        if ( v.getId() == R.id.btnToolbarLeft ) {
            finish();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("terms_data", termsData);
        super.onSaveInstanceState(outState);
    }


    /**
     * On an SSL error it runs the base handling first and then shows a dialog whose only button,
     * cancel, calls handler.cancel(); the dialog offers no way to proceed.
     */
    private class SslErrorClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);

            final AlertDialog.Builder builder = new AlertDialog.Builder(TermsActivity.this);
            builder.setTitle(R.string.ssl_error_title);
            builder.setMessage(R.string.ssl_error_message);

            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });

            final AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }

    }


    private class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Scales the 0–100 page progress to the bar's own max, multiplying before dividing to
            // keep integer precision: with max 1000 and progress 37 this gives 37000 / 100 = 370,
            // where dividing first would give 0.
            horizontalProgressBar.setProgress(horizontalProgressBar.getMax() * newProgress / 100);
            if ( newProgress >= 100 ) {
                // At full progress the bar is hidden 100 ms later rather than at once.
                horizontalProgressBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        horizontalProgressBar.setVisibility(View.GONE);
                    }
                }, 100);
            }
        }

    }

}
