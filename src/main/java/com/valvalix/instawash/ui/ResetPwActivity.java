/*
 * Takes an email and asks UserService to send a password reset; on success it shows a toast and
 * closes, and on failure it only hides the progress indicator. The confirm button's selected state
 * follows whether the email field has text, updated by a TextWatcher, while the click handler
 * checks for empty input again before sending. The IS_JOIN extra picks between the change-password
 * and reset-password title and tracked name.
 */
package com.valvalix.instawash.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.ui.view.WashEditText;
import app.network.callback.ObjectResponseCallback;
import app.api2.UserService;

public class ResetPwActivity extends PhotoPickerActivity {

    /**
     * Created in onCreate; the confirm click listener uses it for the reset request.
     */
    private UserService resetRepository;

    private WashEditText emailInput;
    private Button confirmButton;

    private final View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View button) {
            final String email = emailInput.getEditText();
            // An empty email shows a toast, moves focus to the field and sends nothing.
            if (email.length() < 1) {
                Toast.makeText(ResetPwActivity.this, getString(R.string.error_input_email), Toast.LENGTH_SHORT).show();
                emailInput.requestFocus();
                return;
            }

            new StringBuilder().append("send request with ").append(email);

            showProgress();

            resetRepository.requestPasswordReset(email, new ObjectResponseCallback<String>() {
                @Override
                public void onResponse(boolean isSuccess, String errorMessage) {
                    hideProgress();

                    // On failure the error message is ignored and the screen stays open for
                    // another try.
                    if (!isSuccess) {
                        return;
                    }

                    Toast.makeText(ResetPwActivity.this, getString(R.string.account_password_reset_done), Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
        }
    };

    /**
     * Only afterTextChanged does work: it refreshes the button state after each edit.
     */
    private TextWatcher emailWatcher = new TextWatcher() {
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

    @Override
    protected void onToolbarButtonClick(View button) {
        super.onToolbarButtonClick(button);
        if (button.getId() == R.id.btnToolbarLeft)
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pw);

        initToolbar(true);
        showBackButton();

        if (getIntent().getBooleanExtra("IS_JOIN", false))
            setTitleAndTrack(getString(R.string.change_pw), getString(R.string.ga_change_pw));
        else
            setTitleAndTrack(getString(R.string.reset_pw), getString(R.string.ga_reset_pw));

        resetRepository = new UserService(this);

        emailInput = (WashEditText) findViewById(R.id.layoutEmail);
        emailInput.setOnTextWatcher(emailWatcher);

        confirmButton = (Button) findViewById(R.id.btnConfirm);
        confirmButton.setOnClickListener(confirmClickListener);
    }

    private void updateConfirmButton() {
        // Sets selected, not enabled, so the button still takes clicks when empty; the click
        // handler's own empty check covers that case.
        confirmButton.setSelected(!TextUtils.isEmpty(emailInput.getEditText()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        appHelper.screen(AnalyticsScreenName.VIEW_RESET_PASSWORD);
    }
}
