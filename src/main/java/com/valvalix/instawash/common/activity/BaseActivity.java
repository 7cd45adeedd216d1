/*
 * Abstract base activity that sets up the locale-aware context and shared helpers for its
 * subclasses. onCreate creates the loading dialog, the push receiver and the CompositeDisposable.
 * The subscribe methods then attach observables, observed on the main thread, to error toasts,
 * resource toasts, finishing or the loading dialog. onResume and onPause set the global
 * WashValue.isAppOpened flag and register or unregister the push receiver, so pushes are handled
 * only while the screen is in front. onDestroy cancels this activity's Volley requests and
 * disposes every subscription.
 */
package com.valvalix.instawash.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.valvalix.instawash.common.WashValue;
import com.valvalix.instawash.root.GlobalApplication;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;

import app.cancel.broadcast.PushHandler;
import app.util2.KeyboardUtils;
import app.util2.LoadingDialog;
import app.util2.ToastMessages;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import locale.LocaleManager;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created in onCreate, so toggleLoading must not be triggered before that.
     */
    private LoadingDialog loadingDialog;

    /**
     * Null until onCreate, so subscribe methods can only be called from onCreate onward.
     */
    protected CompositeDisposable disposables;
    protected PushHandler receiver;

    @Override
    protected void attachBaseContext(Context base) {
        // The locale is applied to the base context first and ViewPump then wraps the result, so
        // view inflation sees the chosen locale.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleManager.updateBaseContextLocale(base)));
    }

    protected void trackScreen(String screenName){
        GlobalApplication application = ((GlobalApplication) getApplication());
        if(application == null) return;

        Tracker mTracker = application.getDefaultTracker();
        if(mTracker == null) return;

        mTracker.setScreenName(screenName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    protected void subscribeString(Observable<String> s){
        // Each emitted string is shown as an API error message; the subscription is kept in
        // disposables so onDestroy ends it.
        disposables.add(s.observeOn(AndroidSchedulers.mainThread()).subscribe(this::showApiErrorMessage));
    }

    protected void subscribeInteger(Observable<Integer> s){
        disposables.add(s.observeOn(AndroidSchedulers.mainThread()).subscribe(this::showToastRes));
    }

    protected void subscribeFinish(Observable<Boolean> c){
        disposables.add(c.observeOn(AndroidSchedulers.mainThread()).subscribe(this::finishActivity));
    }

    protected void subscribeLoading(Observable<Boolean> c){
        disposables.add(c.observeOn(AndroidSchedulers.mainThread()).subscribe(this::toggleLoading));
    }

    protected void subscribeError(Observable<Throwable> c){
        disposables.add(c.observeOn(AndroidSchedulers.mainThread()).subscribe(this::showErrorDetail));
    }

    protected void subscribeFinishInteger(Observable<Integer> s){
        disposables.add(s.observeOn(AndroidSchedulers.mainThread()).subscribe(this::finishOnResult));
    }

    /**
     * The emitted value is ignored; any emission finishes the activity.
     */
    private void finishOnResult(Integer result) throws Exception {
        finish();
    }

    private void finishActivity(Boolean result) throws Exception {
        finish();
    }

    private void showErrorDetail(Throwable errorMsg) throws Exception {
        ToastMessages.toastApiErrorMessage(this, errorMsg);
    }

    private void showApiErrorMessage(String message) throws Exception {
        ToastMessages.toastApiErrorMessage(this,message);
    }

    private void showToastRes(Integer s) throws Exception {
        ToastMessages.toast(this, s.intValue());
    }

    private void toggleLoading(Boolean loading) throws Exception {
        // true shows the shared loading dialog and false hides it.
        if(loading){
            loadingDialog.show();
        }else{
            loadingDialog.hide();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The dialog is built before super.onCreate, so it already exists if anything during that
        // call turns on loading.
        loadingDialog = new LoadingDialog(this);

        super.onCreate(savedInstanceState);

        receiver = new PushHandler(this);
        disposables = new CompositeDisposable();

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every queued Volley request whose tag is this activity, so none of their
        // responses arrive after the screen is gone.
        GlobalApplication.getVolleyRequestQueue().cancelAll(this);

        if(loadingDialog != null){
            loadingDialog.clear();
        }

        if(disposables != null){
            // dispose ends all current subscriptions; clear then removes them from the container.
            disposables.dispose();
            disposables.clear();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home/up item closes this screen instead of navigating up the hierarchy.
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
        // Marks the app as not in front while no screen of this kind is resumed.
        WashValue.isAppOpened = false;
        KeyboardUtils.hideSoftKeyboard(this);

        // Unregistering here pairs with the registration in onResume, so the receiver is active
        // only while resumed.
        receiver.unRegisterBroadcastReceiver();

    }

    @Override
    protected void onResume() {
        super.onResume();
        WashValue.isAppOpened = true;
        receiver.registerBroadcastReceiver();
    }
}
