/*
 * Verifies an SMS code for the phone number carried in the user_data extra. The resend button asks
 * the server to send the code again, and the confirm button sends the typed code to be checked.
 * Both requests show a progress indicator that their callback hides. After a successful check,
 * join mode opens the coupon screen with the same user data and a join flag. Edit mode instead
 * asks the server to change the stored user's number, saves the returned user to preferences and
 * finishes with RESULT_OK.
 */
package com.valvalix.instawash.ui.user.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.UserJoinData;
import com.valvalix.instawash.ui.AddCouponActivity;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.view.WashEditText;

import app.api2.UserCommunicator;
import app.api2.UserService;
import app.network.callback.ObjectResponseCallback;
import app.util2.AppPrefs;

/**
 * 전화번호 인증
 *
 */
public class ReceiveNumActivity extends BaseActivity {
    private Button receiveButton;
    private Button confirmButton;
    private WashEditText phoneEditText;
    /**
     * Read from the user_data extra in onCreate; its tel and country feed every request on this
     * screen, and onCreate and both click listeners dereference it without a null check, so the
     * caller must supply it.
     */
    private UserJoinData userJoinData;
    private UserService phoneVerifyApi;

    /**
     * Read from the is_edit_mode extra; it chooses the title and what happens after a successful
     * verification.
     */
    private boolean isEditMode = false;

    /**
     * The selected state is only visual: the button is selected at five or more characters, so
     * "1234" leaves it unselected and "12345" selects it, but confirmClickListener itself rejects
     * only empty input.
     */
    private void updateConfirmButton() {
        confirmButton.setSelected(!TextUtils.isEmpty(phoneEditText.getEditText()) && phoneEditText.getEditText().length() >= 5);
    }

    @Override
    protected void onToolbarButtonClick(View v) {
        super.onToolbarButtonClick(v);
        switch (v.getId()) {
            case R.id.btnToolbarLeft:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_receive_num);
        phoneVerifyApi = new UserService(this);

        initToolbar(true);
        showBackButton();
        // Must be read before the title is chosen below, since the title and the tracked name both
        // depend on it.
        isEditMode = getIntent().getBooleanExtra("is_edit_mode", false);

        if (isEditMode) {
            setTitleAndTrack(getString(R.string.title_update_tel), getString(R.string.ga_update_tel));
        } else {
            setTitleAndTrack(getString(R.string.create_account), getString(R.string.ga_join_auth_verify));
        }

        userJoinData = (UserJoinData) getIntent().getParcelableExtra("user_data");

        phoneEditText = (WashEditText) findViewById(R.id.layoutPhone);
        TextView txtDescription = (TextView) findViewById(R.id.txtDescription);
        // If the layout has no such view, the target number is simply not shown.
        if (txtDescription != null) {
            txtDescription.setText(String.format(getString(R.string.send_num_Description), userJoinData.getTel()));
        }

        // The layout's generic right and left buttons serve as confirm and resend; only their
        // labels and listeners are set here.
        confirmButton = (Button) findViewById(R.id.btnRight);
        receiveButton = (Button) findViewById(R.id.btnLeft);

        confirmButton.setText(R.string.num_confirm);
        confirmButton.setOnClickListener(confirmClickListener);
        receiveButton.setText(R.string.num_receive);
        receiveButton.setOnClickListener(resendClickListener);

        // The confirm button's state is not refreshed until the text first changes, so it starts
        // in whatever state the layout gives it.
        phoneEditText.setOnTextWatcher(phoneTextWatcher);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The same screen name is logged on every resume, in both join and edit mode.
        appHelper.screen(AnalyticsScreenName.VIEW_JOIN_EMAIL_VERIFICATION_NUMBER);
    }

    /**
     * Requests another SMS for the stored country and number; on failure it only hides the
     * progress indicator, and on success it shows a short toast.
     */
    private final View.OnClickListener resendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showProgress();

            phoneVerifyApi.requestSMS(userJoinData.getCountry().getCountryCode(),
                    userJoinData.getCountry().getCountryNumber(),
                    userJoinData.getTel(),
                    new ObjectResponseCallback<String>() {
                        @Override
                        public void onResponse(boolean success, String data) {
                            hideProgress();

                            if (!success) {
                                return;
                            }

                            Toast.makeText(getApplicationContext(),
                                    R.string.sms_resent,
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    };

    private final View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final String smsVerifyNum = phoneEditText.getEditText();
            // Only empty input is rejected here; any non-empty code goes to the server.
            if (smsVerifyNum.length() < 1) {
                Toast.makeText(getApplicationContext(),
                        R.string.error_please_confirm_sms_verify_num,
                        Toast.LENGTH_SHORT).show();
                phoneEditText.requestFocus();
                return;
            }

            showProgress();

            phoneVerifyApi.requestSMSVerify(userJoinData.getCountry().getCountryCode(),
                    userJoinData.getCountry().getCountryNumber(),
                    userJoinData.getTel(),
                    smsVerifyNum,
                    new ObjectResponseCallback<String>() {
                        @Override
                        public void onResponse(boolean success, String data) {
                            hideProgress();

                            if (!success) {
                                return;
                            }

                            Toast.makeText(getApplicationContext(),
                                    R.string.sms_verify_done,
                                    Toast.LENGTH_SHORT).show();
                            // In join mode this screen is not finished, so pressing back on the
                            // coupon screen returns here.
                            if (!isEditMode) {
                                final Intent intent = new Intent(ReceiveNumActivity.this,
                                        AddCouponActivity.class);
                                intent.putExtra("user_data", userJoinData);
                                intent.putExtra("IS_JOIN", true);
                                startActivity(intent);
                            } else {
                                // Progress is shown again because a second request follows; if no
                                // user is saved in preferences, it is hidden and the screen stays
                                // open.
                                showProgress();

                                UserData userData = AppPrefs.getUserData(ReceiveNumActivity.this);
                                if (userData == null) {
                                    hideProgress();
                                    return;
                                }

                                new UserCommunicator(ReceiveNumActivity.this)
                                        .requestEditTel(userData.getId(),
                                                userJoinData.getTel(),
                                                new ObjectResponseCallback<UserData>() {
                                                    @Override
                                                    public void onResponse(boolean success, UserData data) {
                                                        hideProgress();

                                                        if (!success) {
                                                            return;
                                                        }
                                                        // The returned user replaces the saved one.
                                                        // RESULT_OK then reaches UserPhoneActivity, which
                                                        // started this screen for result in edit mode and
                                                        // finishes itself in turn.
                                                        AppPrefs.setUserData(ReceiveNumActivity.this, data);
                                                        ReceiveNumActivity.this.setResult(RESULT_OK);
                                                        finish();
                                                    }
                                                });
                            }


                        }
                    });
        }
    };
    /**
     * Only afterTextChanged does any work, refreshing the confirm button after each edit.
     */
    private TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateConfirmButton();
        }
    };
}
