/*
 * Shows a registration-complete message and one button off the screen. The message comes from the
 * regMsg extra or, when that is empty, from a server request for the stored user's id. The
 * isHistory extra decides the exit for the next button, the left toolbar button and back alike:
 * true just finishes, and false goes to the main screen through IntentNavigator. The right toolbar
 * button goes to the main screen either way.
 */
package com.valvalix.instawash.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.AnalyticsLogger;
import com.valvalix.instawash.common.IntentNavigator;
import com.valvalix.instawash.communicator.data.UserData;

import app.api2.UserCommunicator;
import app.network.callback.ObjectResponseCallback;
import app.util2.AppPrefs;

public class JoinCompleteActivity extends BaseActivity {

    private TextView messageView;
    private boolean isHistory;

    /**
     * Reads isHistory at click time; onCreate sets it before initViews attaches this listener.
     */
    private final View.OnClickListener nextClickListener = v -> {
        if (isHistory) {
            finish();
        } else {
            moveToMain2();
        }
    };

    private void initViews() {
        messageView = (TextView) findViewById(R.id.txtRegMsg);
        Button btn = (Button) findViewById(R.id.btnNext);
        // Selected state is set so the button shows its selected style from the start.
        btn.setSelected(true);

        if (isHistory) {
            btn.setText(R.string.confirm);
        } else {
            btn.setText(R.string.start);
        }

        btn.setOnClickListener(nextClickListener);
    }

    private void moveToMain2() {
        new IntentNavigator().moveToMain(this);
    }

    private void showRegMsg(String message) {
        messageView.setText(message);
    }

    @Override
    protected void onToolbarButtonClick(View v) {
        super.onToolbarButtonClick(v);
        switch (v.getId()) {
            case R.id.btnToolbarLeft:
                if (isHistory) {
                    finish();
                } else {
                    moveToMain2();
                }
                break;
            case R.id.btnToolbarRight:
                moveToMain2();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (isHistory) {
            finish();
        } else {
            moveToMain2();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_join_complete);

        // toolbar 처리
        initToolbar(true);
        showCloseButton();

        // Must be read before initViews, which labels the button from it; a missing extra counts
        // as false.
        isHistory = getIntent().getBooleanExtra("isHistory", false);

        if (!isHistory) {
            // Only the non-history path logs the registration-complete analytics event.
            setTitleAndTrack(getString(R.string.join_complete), getString(R.string.ga_join_complete));
            AnalyticsLogger.logEvent(getApplicationContext(), "fb_mobile_complete_registration");
        } else {
            setTitleAndTrack(getString(R.string.join_complete), getString(R.string.ga_message_join_complete));
        }

        String regMsg = getIntent().getStringExtra("regMsg");

        initViews();

        // TextUtils.isEmpty treats a missing extra and an empty string alike, and both lead to the
        // server request.
        if (!TextUtils.isEmpty(regMsg)) {
            showRegMsg(regMsg);
        } else {
            UserCommunicator communicator = new UserCommunicator(this);
            UserData userData = AppPrefs.getUserData(this);
            showProgress();
            // The progress indicator is hidden on every response, but a failed request leaves the
            // message view as it was.
            communicator.requestGetUserRegMsg(userData.getId(), new ObjectResponseCallback<String>() {
                @Override
                public void onResponse(boolean success, String data) {
                    hideProgress();
                    if (!success) {
                        return;
                    }

                    showRegMsg(data);
                }
            });
        }
    }

}
