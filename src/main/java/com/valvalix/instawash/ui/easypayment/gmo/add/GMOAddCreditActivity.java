/*
 * Shows a WebView page where the user saves a card, and hands every decision to an injected
 * presenter. onCreate injects the presenter, binds the WebView and sets up the toolbar. It then
 * passes the presenter the stored login token, language, country code, app version and time zone,
 * and only after that calls load with the WebView's settings. The order matters because load reads
 * those values when it builds the request headers. The presenter calls back through this class's
 * view methods to attach WebView clients, load the URL, set the result code and show dialogs.
 */
package com.valvalix.instawash.ui.easypayment.gmo.add;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.BaseActivity;

import java.util.Map;

import javax.inject.Inject;

import app.util2.AppPrefs;

public class GMOAddCreditActivity extends BaseActivity implements GMOAddCreditView {

    /**
     * ButterKnife.bind in onCreate fills this field, and the binding's unbind sets it back to
     * null.
     */
    @BindView(R.id.webView)
    WebView webView;
    /**
     * The component's inject call in onCreate sets this field, and the module builds a new
     * GMOAddCreditPresenterImpl for each injection.
     */
    @Inject
    GMOAddCreditPresenter presenter;

    @Override
    public void alertError(String msg) {
        // Tapping confirm makes the presenter set a canceled result and finish the screen, so
        // every error shown here ends the flow.
        new AlertDialog.Builder(this).setMessage(msg)
                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.confirmError();
                    }
                }).show();
    }

    @Override
    public void alertSSLCertificate(int titleResId, int msgResId) {
        // Both buttons send the choice to the presenter, which holds the SslErrorHandler that is
        // waiting on this answer.
        new AlertDialog.Builder(this).setTitle(titleResId).setMessage(msgResId)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.confirmSSLAlert();
                    }
                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.cancelSSLAlert();
            }
        }).create().show();
    }

    @Override
    protected void onToolbarButtonClick(View v) {
        super.onToolbarButtonClick(v);
        // Only the left toolbar button is handled here, and it closes the screen without calling
        // setResult itself.
        switch (v.getId()) {
            case R.id.btnToolbarLeft: {
                finish();
                break;
            }
        }
    }

    @Override
    public void loadWebview(String url, Map<String, String> headerMap) {
        // The extra headers go with this one request only, and WebView does not add them to later
        // navigations made by the page.
        webView.loadUrl(url, headerMap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gmo_add_card);
        ((GlobalApplication) getApplication()).getComponent().inject(this);
        // Binding looks up R.id.webView in the layout inflated by setContentView, so it has to
        // come after that call.
        ButterKnife.bind(this);
        initToolbar(true);
        showBackButton();
        setTitleAndTrack(getString(R.string.title_easypayment_register),getString(R.string.ga_easypayment_register));
        webView.refreshDrawableState();
        this.presenter.setView(this);
        // The raw token is passed here, and the presenter adds its own prefix to build the
        // Authorization header value.
        this.presenter.setJwt(AppPrefs.getLoginToken(this));
        this.presenter.setLang(AppPrefs.getLanguageSetting(this));
        this.presenter.setCountryCode(AppPrefs.getCountryCode(this));
        this.presenter.setAppVersion(CommonUtils.getAppVersion(this));
        this.presenter.setTimeZone(CommonUtils.getTimeZone());
        // Called last because load reads every value set above to build the headers, and it also
        // attaches the clients before starting the page.
        this.presenter.load(webView.getSettings());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (webView != null) {
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void setAcceptThirdPartyCookies(CookieManager cookieManager, boolean accept) {
        // The cookie manager needs the WebView instance for this setting, so the presenter sends
        // it through the view that owns webView.
        cookieManager.setAcceptThirdPartyCookies(webView, accept);
    }

    @Override
    public void setResultCanceled() {
        // The activity that started this screen for a result reads this code.
        setResult(Activity.RESULT_CANCELED);
    }

    @Override
    public void setResultOk() {
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void setWebChromeClient(WebChromeClient webChromeClient) {
        webView.setWebChromeClient(webChromeClient);
    }

    @Override
    public void setWebViewClient(WebViewClient webViewClient) {
        webView.setWebViewClient(webViewClient);
    }
}
