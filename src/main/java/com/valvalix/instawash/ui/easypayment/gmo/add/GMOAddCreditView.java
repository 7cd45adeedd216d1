/*
 * Callbacks the presenter uses to run the screen: WebView setup and loading, dialogs, progress,
 * result codes and finishing. finish, getString and isFinishing have the same signatures as
 * Activity methods, so an Activity subclass meets them with no extra code.
 */
package com.valvalix.instawash.ui.easypayment.gmo.add;

import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import java.util.Map;

public interface GMOAddCreditView {

  void alertError(String msg);

  void alertSSLCertificate(int titleResId, int msgResId);

  void finish();

  String getString(int resId);

  void hideProgress();

  boolean isFinishing();

  void loadWebview(String url, Map<String, String> headerMap);

  void setAcceptThirdPartyCookies(CookieManager cookieManager, boolean accept);

  void setResultCanceled();

  void setResultOk();

  void setWebChromeClient(WebChromeClient webChromeClient);

  void setWebViewClient(WebViewClient webViewClient);

  void showErrorMessage(int resId);

  void showErrorMessage(String msg);

  void showProgress();
}
