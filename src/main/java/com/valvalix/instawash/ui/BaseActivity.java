/*
 * Base class for the app's activities that handles a shared toolbar, a modal progress dialog,
 * message dialogs, toasts and analytics. onCreate builds the progress dialog before super.onCreate
 * and then creates the push handler and the analytics objects. Subclasses call initToolbar after
 * their content view is set; it caches the toolbar's left, right and home buttons and its right
 * text view, which the show and hide helpers then toggle. Clicks on the left and right buttons go
 * through one listener to onToolbarButtonClick. onResume and onPause pair registration and
 * unregistration of the push receiver and set a static open flag, and onDestroy closes the dialogs
 * it tracks.
 */
package com.valvalix.instawash.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.WashValue;
import com.valvalix.instawash.fragment.BaseFragment;
import com.valvalix.instawash.root.GlobalApplication;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import app.analytics2.Analytics;
import app.cancel.broadcast.PushHandler;
import locale.LocaleManager;
import app.util2.TitleCaseUtils;

/**
 * Acts as the BaseFragment.ProgressCallback through showProgress, hideProgress and interceptTouch.
 */
abstract public class BaseActivity extends AppCompatActivity implements BaseFragment.ProgressCallback {

    /**
     * Fetched in onCreate; hideSoftKeyboard looks up its own local instance instead of using this
     * field.
     */
    protected InputMethodManager inputMethodManager;

    /**
     * Set by initToolbar and setDivider; it stays null when the layout has no R.id.toolbar, and
     * the helpers that check it then return early.
     */
    protected Toolbar toolbar;
    /**
     * These views are cached by initToolbar and stay null until then, or when the toolbar lacks
     * the id; each show or hide helper returns early on null.
     */
    private AppCompatImageButton homeButton;
    protected AppCompatImageButton leftButton;
    private AppCompatImageButton rightButton;
    protected AppCompatTextView rightTextView;

    /**
     * Created in onCreate, so onResume and onPause depend on onCreate having run first.
     */
    protected PushHandler gcmHelper;

    /**
     * Closed by hideProgressDialog together with the progress dialog.
     */
    protected AlertDialog alertDialog = null;
    /**
     * Holds the latest dialog from showDialogConfirm or showDialogWithListener so onDestroy can
     * dismiss it; each new dialog replaces the reference, so onDestroy dismisses only the latest
     * one.
     */
    private AlertDialog messageDialog = null;
    /**
     * Built once in onCreate with a single spinner and reused by every showProgressDialog call.
     */
    protected Dialog progressDialog = null;

    protected FirebaseAnalytics firebaseAnalytics;
    protected Analytics appHelper;

    public BaseActivity() {
        new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    }

    /**
     * Reads a Y/N flag without regard to case; null, empty or any other value hides the text. For
     * example "y" shows R.string.active_y in the online colors, "n" shows R.string.active_n in the
     * offline colors, and "X" hides the view.
     */
    protected void updateActiveStatus(String statusIndicator) {
        if (rightTextView == null) {
            return;
        }
        if (TextUtils.isEmpty(statusIndicator) || (!"Y".equalsIgnoreCase(statusIndicator) && !"N".equalsIgnoreCase(statusIndicator))) {
            if (rightTextView != null) {
                rightTextView.setVisibility(View.GONE);
            }
            return;
        }
        rightTextView.setVisibility(View.VISIBLE);
        if ("Y".equalsIgnoreCase(statusIndicator)) {
            rightTextView.setText(R.string.active_y);
            rightTextView.setTextColor(ContextCompat.getColorStateList(getApplicationContext(), R.color.selector_toolbar_online));
        } else {
            rightTextView.setText(R.string.active_n);
            rightTextView.setTextColor(ContextCompat.getColorStateList(getApplicationContext(), R.color.selector_toolbar_offline));
        }
    }


    /**
     * First applies the stored locale to the base context, then wraps the result with ViewPump, so
     * the wrapper works on the localized context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleManager.updateBaseContextLocale(newBase)));
    }

    /**
     * Sends a Google Analytics screen view through the application's default tracker and silently
     * skips it when there is no tracker. The screen name stays set on the tracker for later hits.
     */
    protected void trackScreen(String screenName) {

        GlobalApplication application = (GlobalApplication) getApplication();
        if (application == null)
            return;

        Tracker tracker = application.getDefaultTracker();
        if (tracker == null)
            return;

        // Set screen name.
        tracker.setScreenName(screenName);

        // Send a screen view.
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Receives clicks from the left and right toolbar buttons. The base version has no effect, so
     * click handling depends on an override.
     */
    protected void onToolbarButtonClick(View v) {
        v.getId();
    }

    /**
     * One shared listener for both toolbar buttons. It calls onToolbarButtonClick at click time,
     * so any override applies.
     */
    private View.OnClickListener toolbarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onToolbarButtonClick(v);
        }
    };

    private void setToolbarClickListeners(View.OnClickListener l) {
        if (leftButton != null)
            leftButton.setOnClickListener(l);
        if (rightButton != null)
            rightButton.setOnClickListener(l);
    }

    /**
     * Requests fullscreen both through the decor view's system UI flag and through the window
     * flag. Only SYSTEM_UI_FLAG_FULLSCREEN is set, so the navigation bar is left alone.
     */
    protected void hideSystemUi() {
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Needs a toolbar cached by initToolbar. If the toolbar or txtTitle is missing, the method
     * sets no title and does not track the screen either, because trackScreen is reached only
     * after both checks. The title is passed through TitleCaseUtils before display.
     */
    protected void setTitleAndTrack(String title, String track) {
        if (toolbar == null)
            return;
        TextView txtTitle = (TextView) toolbar.findViewById(R.id.txtTitle);
        if (txtTitle == null)
            return;
        if (txtTitle.getVisibility() != View.VISIBLE)
            txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(TitleCaseUtils.convertTitleCaseString(title));
        trackScreen(track);
    }

    protected void hideToolbarButtons() {
        hideHomeButton();
        hideRightText();
    }


    public PushHandler getGcmHelper() {
        return gcmHelper;
    }

    protected void hideHomeButton() {
        if (homeButton == null)
            return;
        homeButton.setVisibility(View.GONE);
    }

    /**
     * cancelAll with this activity as the tag cancels every Volley request tagged with it, so none
     * of them deliver after the progress UI is hidden.
     */
    @Override
    public void hideProgress() {
        // 모든 요청 취소
        GlobalApplication.getVolleyRequestQueue().cancelAll(this);
        hideProgressDialog();
    }

    /**
     * Hides three separate progress indicators. Each dialog is closed inside its own try, so an
     * exception while closing one still lets the next close. The indeterminate bar is looked up by
     * id on every call and may be absent.
     */
    public void hideProgressDialog() {
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.cancel();
                alertDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        SmoothProgressBar indeterminedProgressBar = (SmoothProgressBar) findViewById(R.id.indetermined_progressBar);
        if (indeterminedProgressBar != null && indeterminedProgressBar.getVisibility() == View.VISIBLE)
            indeterminedProgressBar.setVisibility(View.GONE);

    }

    /**
     * Hides the keyboard only when the focused view is an EditText; any other focus, or none,
     * leaves the keyboard as it is.
     */
    public void hideSoftKeyboard() {

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && getCurrentFocus() != null) {
            if (getCurrentFocus() instanceof EditText)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    protected void hideRightText() {
        if (rightTextView == null)
            return;
        rightTextView.setVisibility(View.GONE);
    }

    /**
     * Must run after the content view is set, because it finds views by id. It installs the
     * toolbar as the support action bar with the up arrow and built-in title turned off, so only
     * the layout's own txtTitle and buttons show. It then caches the buttons and attaches the
     * shared click listener. The show flag controls the divider.
     */
    public void initToolbar(boolean show) {

        toolbar = findViewById(R.id.toolbar);
        if (toolbar == null)
            return;


        setSupportActionBar(toolbar);
        setDivider(show);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        leftButton = (AppCompatImageButton) toolbar.findViewById(R.id.btnToolbarLeft);
        rightButton = (AppCompatImageButton) toolbar.findViewById(R.id.btnToolbarRight);
        homeButton = (AppCompatImageButton) toolbar.findViewById(R.id.btnHome);
        rightTextView = toolbar.findViewById(R.id.txtRight);

        setToolbarClickListeners(toolbarClickListener);
    }

    /**
     * No-op in this class.
     */
    @Override
    public void interceptTouch(boolean status) {



    }


    protected void showCancelText() {
        if (rightTextView == null)
            return;
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText(R.string.cancel);
    }

    protected void showAddButton() {
        if (rightButton == null)
            return;
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.drawable.btn_actionbar_add);

    }

    protected void showBackButton() {
        if (leftButton == null)
            return;
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setImageResource(R.drawable.btn_actionbar_back);
    }

    protected void showCloseButton() {
        if (leftButton == null)
            return;
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setImageResource(R.drawable.btn_actionbar_close);
    }

    protected void showDoneButton() {
        if (rightButton == null)
            return;
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.drawable.btn_actionbar_done);
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the button keeps its space in the toolbar.
     */
    protected void showEditButton(boolean show) {
        if (rightButton == null)
            return;
        if (show) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setImageResource(R.drawable.btn_actionbar_edit);
        } else
            rightButton.setVisibility(View.INVISIBLE);
    }

    /**
     * The progress dialog is built before super.onCreate, so it already exists while
     * super.onCreate runs and during anything that call triggers. It starts non-cancelable, and
     * showProgressDialog sets that flag again on each show.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // 프로그레스 다이얼로그 생성
        progressDialog = new Dialog(BaseActivity.this, R.style.ProgressDialog);
        progressDialog.setCancelable(false);

        // Spinner that uses the holo drawable as its indeterminate image and is added to the
        // dialog at wrap-content size.
        ProgressBar pb = new ProgressBar(BaseActivity.this, null, android.R.attr.progressBarStyle);
        Drawable drawable = ContextCompat.getDrawable(BaseActivity.this, R.drawable.progress_medium_holo);
        pb.setIndeterminateDrawable(drawable);
        progressDialog.addContentView(pb, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        super.onCreate(savedInstanceState);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        gcmHelper = new PushHandler(this);

        // Turns on Firebase Analytics collection each time an activity is created.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        appHelper = Analytics.getInstance(getApplicationContext());
    }

    /**
     * Closes the progress indicators and the last message dialog, so no tracked dialog stays
     * attached to the destroyed window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgressDialog();
        if (messageDialog != null && messageDialog.isShowing())
            messageDialog.dismiss();
    }

    /**
     * The home/up item finishes the activity; every other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Mirrors onResume. It clears the static open flag and unregisters the push receiver, so the
     * receiver is registered only between resume and pause. It also hides the keyboard before
     * leaving.
     */
    @Override
    protected void onPause() {
        super.onPause();

        WashValue.isAppOpened = false;
        hideSoftKeyboard();
        gcmHelper.unRegisterBroadcastReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();

        WashValue.isAppOpened = true;
        gcmHelper.registerBroadcastReceiver();
    }

    protected void showFilterButton(boolean apply) {
        if (rightButton == null)
            return;
        rightButton.setVisibility(View.VISIBLE);
        if (apply)
            rightButton.setImageResource(R.drawable.btn_actionbar_filter_on);
        else
            rightButton.setImageResource(R.drawable.btn_actionbar_filter_off);
    }

    protected void showLogoButton() {
        if (leftButton == null)
            return;
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setImageResource(R.drawable.btn_actionbar_logo);
    }

    protected void hideRightButton() {
        if (rightButton == null)
            return;
        rightButton.setVisibility(View.GONE);
    }

    /**
     * Also attaches the shared listener to both buttons again, which replaces any listener a
     * subclass set on them directly.
     */
    protected void showRoutineButton() {
        if (rightButton == null)
            return;
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.drawable.btn_actionbar_routine);
        setToolbarClickListeners(toolbarClickListener);

    }

    /**
     * Looks up the toolbar again and stores it in the toolbar field, so this also works when
     * called before initToolbar.
     */
    public void setDivider(boolean show) {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar == null)
            return;
        View viewDivider = toolbar.findViewById(R.id.viewDivider);
        if (viewDivider == null)
            return;
        if (show)
            viewDivider.setVisibility(View.VISIBLE);
        else
            viewDivider.setVisibility(View.GONE);
    }

    protected void setToolbarTitle(String title) {
        setTitleAndTrack(title, title);
    }

    public void showDialog(String message) {
        showDialogWithListener(message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * A null confirm_text falls back to R.string.confirm; the cancel button only dismisses. No
     * dialog is shown while the activity is finishing, because showing one on a finishing
     * activity's window can fail.
     */
    public void showDialogConfirm(CharSequence message, String confirm_text, String cancel_text, DialogInterface.OnClickListener confirm) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage(message);
        if (confirm_text == null) confirm_text = getString(R.string.confirm);
        dialogBuilder.setPositiveButton(confirm_text, confirm);
        dialogBuilder.setNegativeButton(cancel_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = dialogBuilder.create();
        messageDialog = dialog;
        if (!isFinishing())
            dialog.show();
    }

    /**
     * The positive button runs the caller's listener; showDialog passes a listener that only
     * dismisses.
     */
    public void showDialogWithListener(String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage(message).setPositiveButton(getString(R.string.confirm), listener);
        AlertDialog dialog = dialogBuilder.create();
        messageDialog = dialog;
        if (!isFinishing())
            dialog.show();
    }

    public void showErrorMessage(int resid) {
        Toast.makeText(this, resid, Toast.LENGTH_SHORT).show();
    }

    /**
     * Progress callback entry point; it shows the non-cancelable progress dialog.
     */
    @Override
    public void showProgress() {
        showProgressDialog(false);
    }

    public void showProgressDialog() {
        showProgressDialog(false);
    }

    public void showToast(String msg) {
        Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Returns the toolbar to its home look: no left button, title hidden, logo and right text
     * shown. showHomeLogo reads the toolbar field without a null check, so initToolbar must have
     * found a toolbar first.
     */
    protected void resetToolbarState() {
        if (leftButton != null)
            leftButton.setVisibility(View.GONE);
        showHomeLogo();
        showRightText();
    }

    protected void showHomeLogo() {

        TextView txtTitle = (TextView) toolbar.findViewById(R.id.txtTitle);
        if (txtTitle != null)
            txtTitle.setVisibility(View.GONE);
        if (homeButton == null)
            return;
        homeButton.setVisibility(View.VISIBLE);
        homeButton.setImageResource(R.drawable.img_actionbar_logo);
    }

    public void useDisplayContactInfo() {
        if (rightButton == null)
            return;
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.drawable.btn_actionbar_telephone);
    }

    protected void showRightText() {
        if (rightTextView == null)
            return;
        rightTextView.setVisibility(View.VISIBLE);
    }

    /**
     * A null message shows the generic R.string.server_error text instead.
     */
    public void showErrorMessage(String message) {
        if (message == null)
            message = getString(R.string.server_error);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks isFinishing both before and after hideProgressDialog and shows nothing on a finishing
     * activity. Calling hideProgressDialog first closes any dialog that is already open, so
     * repeated calls leave a single dialog showing.
     */
    public void showProgressDialog(boolean cancelable) {
        if (isFinishing())
            return;
        hideProgressDialog();

        if (isFinishing())
            return;
        if (progressDialog != null) {
            progressDialog.setCancelable(cancelable);
            progressDialog.show();
        }
        // Also shows the indeterminate bar when the current layout contains one.
        SmoothProgressBar indeterminedProgressBar = (SmoothProgressBar) findViewById(R.id.indetermined_progressBar);
        if (indeterminedProgressBar != null)
            indeterminedProgressBar.setVisibility(View.VISIBLE);
    }

    public void showToast(int resid) {
        Toast toast = Toast.makeText(getApplicationContext(), getString(resid), Toast.LENGTH_SHORT);
        toast.show();
    }
}
