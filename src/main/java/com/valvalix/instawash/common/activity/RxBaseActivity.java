/*
 * Abstract base activity for screens with the shared custom toolbar. It uses the same locale
 * wrapping, loading dialog, push receiver, Volley cancel and disposable handling as BaseActivity.
 * It also holds the bound toolbar views, an InputMethodManager and the Analytics instance. The
 * view fields stay null until a binding fills them, so the toolbar and title methods belong after
 * binding. In onDestroy the unbinder, when a subclass has set it, releases those views. Subscribe
 * helpers send observed values on the main thread to toasts, the loading dialog or API error
 * messages.
 */
package com.valvalix.instawash.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.Unbinder;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.WashValue;
import com.valvalix.instawash.root.GlobalApplication;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;

import app.analytics2.Analytics;
import app.cancel.broadcast.PushHandler;
import app.util2.KeyboardUtils;
import app.util2.LoadingDialog;
import app.util2.TitleCaseUtils;
import app.util2.ToastMessages;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import locale.LocaleManager;

public abstract class RxBaseActivity extends AppCompatActivity {
    /**
     * These fields are assigned by RxBaseActivity_ViewBinding; btnHome and txtToolbarTitle are
     * package-private and stay reachable because that class is in the same package.
     */
    @BindView(R.id.toolbar) protected Toolbar toolbar;
    @BindView(R.id.viewDivider) protected View toolbarBottomDivider;
    @BindView(R.id.btnHome) AppCompatImageButton btnHome;
    @BindView(R.id.btnToolbarLeft) protected AppCompatImageButton btnToolbarLeft;
    @BindView(R.id.btnToolbarRight) protected AppCompatImageButton btnToolbarRight;
    @BindView(R.id.txtRight) protected AppCompatTextView txtRight;
    @BindView(R.id.txtToolbarTitle) TextView txtToolbarTitle;

    /**
     * Set by a subclass once it binds its views; onDestroy unbinds it only when it is non-null.
     */
    protected Unbinder unbinder;
    protected InputMethodManager inputMethodManager;
    private LoadingDialog loadingDialog;

    protected CompositeDisposable disposables;
    /**
     * Shared Analytics instance, fetched in onCreate.
     */
    protected Analytics sharedInstance;
    protected PushHandler receiver;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleManager.updateBaseContextLocale(base)));
    }

    protected void setupToolbar(){
        // The bound toolbar becomes the action bar, and its built-in title and up arrow are turned
        // off because txtToolbarTitle and the left button take their place.
        setSupportActionBar(toolbar);
        toolbarBottomDivider.setVisibility(View.VISIBLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    protected void setTitleAndTrack(String title, String screenName){
        txtToolbarTitle.setVisibility(View.VISIBLE);
        // The title is converted with TitleCaseUtils before display; setTitleRaw shows the text
        // unchanged.
        txtToolbarTitle.setText(TitleCaseUtils.convertTitleCaseString(title));
        // Each title change also records a screen view under screenName, not under the title.
        trackScreen(screenName);
    }

    protected void setTitleRaw(String title, String screenName){
        txtToolbarTitle.setVisibility(View.VISIBLE);
        txtToolbarTitle.setText(title);
        trackScreen(screenName);
    }


    private void trackScreen(String screenName){
        // No screen view is sent when the application or its default tracker is unavailable.
        GlobalApplication application = ((GlobalApplication) getApplication());
        if(application == null) return;

        Tracker mTracker = application.getDefaultTracker();
        if(mTracker == null) return;

        mTracker.setScreenName(screenName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    protected void subscribeString(Observable<String> s){
        // Strings are shown as plain toasts here, whereas BaseActivity.subscribeString treats them
        // as API error messages.
        disposables.add(s.observeOn(AndroidSchedulers.mainThread()).subscribe(this::showToastText));
    }
    protected void subscribeInteger(Observable<Integer> s){
        disposables.add(s.observeOn(AndroidSchedulers.mainThread()).subscribe(this::showToastRes));
    }
    /**
     * Boolean emissions drive the loading dialog: true shows it and false hides it.
     */
    protected void subscribeBoolean(Observable<Boolean> s){
        disposables.add(s.observeOn(AndroidSchedulers.mainThread()).subscribe(this::toggleLoading));
    }
    protected void subscribeError(Observable<Throwable> s) {
        disposables.add(s.observeOn(AndroidSchedulers.mainThread()).subscribe(this::showApiError));
    }

    private void showToastText(String s) throws Exception{ ToastMessages.toast(this, s); }
    private void showToastRes(Integer s) throws Exception { ToastMessages.toast(this, s.intValue()); }
    private void toggleLoading(Boolean loading) throws Exception {
        if(loading){
            loadingDialog.show();
        }else{
            loadingDialog.hide();
        }
    }
    private void showApiError(Throwable errorMsg) throws Exception {
        ToastMessages.toastApiErrorMessage(this, errorMsg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The dialog exists before super.onCreate runs, so loading can be turned on as soon as
        // subscriptions start.
        loadingDialog = new LoadingDialog(this);

        super.onCreate(savedInstanceState);

        receiver = new PushHandler(this);
        disposables = new CompositeDisposable();

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);

        // Stored for subclasses, for example to show or hide the soft keyboard.
        inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);

        sharedInstance = Analytics.getInstance(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every Volley request tagged with this activity so no response reaches a
        // destroyed screen.
        GlobalApplication.getVolleyRequestQueue().cancelAll(this);

        if(loadingDialog != null){
            loadingDialog.clear();
        }

        if(disposables != null){
            disposables.dispose();
            disposables.clear();
        }
        if(unbinder != null){
            // Unbinding nulls the bound view fields after the other cleanup is done.
            unbinder.unbind();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        WashValue.isAppOpened = false;
        KeyboardUtils.hideSoftKeyboard(this);
        // The receiver is unregistered in onPause to match the registration in onResume.
        receiver.unRegisterBroadcastReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        WashValue.isAppOpened = true;
        receiver.registerBroadcastReceiver();
    }

    protected void showBackButton(){
        // The left button stays null until views are bound, and the call then does nothing;
        // showDoneButton and useDisplayContactInfo guard the right button the same way.
        if(btnToolbarLeft == null) return;

        btnToolbarLeft.setVisibility(View.VISIBLE);
        btnToolbarLeft.setImageResource(R.drawable.btn_actionbar_back);
    }

    protected void showDoneButton(){
        if(btnToolbarRight == null) return;

        btnToolbarRight.setVisibility(View.VISIBLE);
        btnToolbarRight.setImageResource(R.drawable.btn_actionbar_done);
    }

    public void useDisplayContactInfo() {
        if(btnToolbarRight == null) return;

        btnToolbarRight.setVisibility(View.VISIBLE);
        btnToolbarRight.setImageResource(R.drawable.btn_actionbar_telephone);
    }

    public void showToast(String s) {
        // The application context is used, so the toast is not tied to this activity's window.
        Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int s) {
        // The int is a string resource id, resolved with getString before display.
        Toast.makeText(getApplicationContext(), getString(s), Toast.LENGTH_SHORT).show();
    }
}
