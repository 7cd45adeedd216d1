package com.valvalix.instawash.ui.easypayment.gmo.add;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.config.ApiConfig;

import com.valvalix.InstaWash.R;

import java.util.HashMap;
import java.util.Map;

public class GMOAddCreditPresenterImpl implements GMOAddCreditPresenter {
  private String appVersion;
  private String countryCode;
  private String jwt;
  private String lang;
  private String timeZone;
  private GMOAddCreditView view;
  /**
   * Set only when an SSL error arrives while the view is alive, and never cleared afterwards, so
   * later dialog answers act on the most recent handler.
   */
  private SslErrorHandler sslErrorHandler;

  @Override
  public void cancelSSLAlert() {
    if (sslErrorHandler != null) {
      sslErrorHandler.cancel();
    }
  }

  @Override
  public void confirmError() {
    // If no view is bound, there is nothing to finish and the call does nothing.
    if (view == null) {
      return;
    }
    view.setResultCanceled();
    view.finish();
  }

  @Override
  public void confirmSSLAlert() {
    if (sslErrorHandler != null) {
      sslErrorHandler.cancel();
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public void load(WebSettings webSettings) {
    if (view == null) {
      return;
    }
    String url = ApiConfig.BASE_URL + "wash/payment/gmo/cards/save";
    Map<String, String> headerMap = new HashMap<>();
    // The jwt field already carries the prefix added by setJwt, and a value whose setter was never
    // called goes into the map as null.
    headerMap.put("Authorization", this.jwt);
    headerMap.put("accept-language", lang);
    headerMap.put("IW-COUNTRY-CODE", countryCode);
    headerMap.put("IW-App-Version", appVersion);
    headerMap.put("IW-TIMEZONE", timeZone);
    // The OS type header is always the string 1.
    headerMap.put("IW-OS-TYPE", String.valueOf(1));

    webSettings.getUserAgentString();

    webSettings.setJavaScriptEnabled(true);
    webSettings.setSupportZoom(false);
    webSettings.setDatabaseEnabled(true);
    webSettings.setDomStorageEnabled(true);
    // LOAD_NO_CACHE makes every load of the page fetch from the network and ignore any cached
    // copy.
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webSettings.setSupportMultipleWindows(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setBuiltInZoomControls(true);
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);

    // The clients are attached before loadWebview so the first page's progress and link handling
    // already go through them.
    view.setWebChromeClient(new PresenterChromeClient());
    view.setWebViewClient(new PresenterWebViewClient());

    // Blocks HTTP subresources from loading inside an HTTPS page.
    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

    //Allow cookies to be set
    CookieManager cookieManager = CookieManager.getInstance();
    cookieManager.setAcceptCookie(true);
    // Third-party cookie acceptance is set per WebView, so this step goes through the view, which
    // holds the instance.
    view.setAcceptThirdPartyCookies(cookieManager, true);
    view.loadWebview(url, headerMap);
  }

  @Override
  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }

  @Override
  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  @Override
  public void setJwt(String jwt) {
    // Stores the token with the fixed prefix string and a space in front, ready to be used as the
    // Authorization value. For example, a token abc becomes the prefix, a space, then abc, and a
    // null token becomes the prefix followed by the text null.
    this.jwt = "Baerer " + jwt;
  }

  @Override
  public void setLang(String lang) {
    this.lang = lang;
  }

  @Override
  public void setTimeZone(String timeZone) {
    this.timeZone = timeZone;
  }

  @Override
  public void setView(GMOAddCreditView view) {
    this.view = view;
  }

  private class PresenterChromeClient extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
      // A progress of 100 hides the indicator and any lower value shows it, and nothing happens
      // once the view is gone or finishing.
      if (GMOAddCreditPresenterImpl.this.view != null && !GMOAddCreditPresenterImpl.this.view.isFinishing()) {
        if (newProgress == 100) {
          GMOAddCreditPresenterImpl.this.view.hideProgress();
        } else {
          GMOAddCreditPresenterImpl.this.view.showProgress();
        }
      }
    }
  }

  private class PresenterWebViewClient extends WebViewClient {

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      super.onReceivedSslError(view, handler, error);
      if (GMOAddCreditPresenterImpl.this.view == null) {
        return;
      }
      if (GMOAddCreditPresenterImpl.this.view.isFinishing()) {
        return;
      }
      // Kept so the later dialog answer can reach the handler through cancelSSLAlert or
      // confirmSSLAlert.
      sslErrorHandler = handler;
      GMOAddCreditPresenterImpl.this.view.alertSSLCertificate(R.string.ssl_error_title, R.string.ssl_error_message);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // Returning true with no live view stops the WebView from loading any URL.
      if (GMOAddCreditPresenterImpl.this.view == null || GMOAddCreditPresenterImpl.this.view.isFinishing()) {
        return true;
      }
      if (url.contains("instapayment://")) {
        new StringBuilder().append("-- url.contains(\"instapayment://\") url : ").append(url);
        if (url.contains("instapayment://registed")) {
          GMOAddCreditPresenterImpl.this.view.setResultOk();
          GMOAddCreditPresenterImpl.this.view.finish();
        } else if (url.contains("instapayment://cancel_user")) {
          GMOAddCreditPresenterImpl.this.view.setResultCanceled();
          GMOAddCreditPresenterImpl.this.view.finish();
        } else {
          String message = "";
          if (!TextUtils.isEmpty(url)) {
            message = Uri.parse(Uri.decode(url)).getQueryParameter("msg");
          }
          if (TextUtils.isEmpty(message)) {
            // A missing or empty msg falls back to the generic server error string, so the dialog
            // never shows an empty message.
            message = GMOAddCreditPresenterImpl.this.view.getString(R.string.server_error);
          }
          GMOAddCreditPresenterImpl.this.view.alertError(message);
        }
        return true;
      }
      // Returning false lets the WebView load every non-instapayment URL itself.
      return false;
    }

  }
}
