/*
 * Collects the email, an optional password pair and the terms agreements for account creation,
 * asks UserService whether the email is acceptable, and then hands the join data on to
 * JoinProfileActivity. onCreate reads the UserJoinData from the "user_data" extra. Its login
 * method decides whether the password fields are shown, and the stored country code decides
 * whether the personal and collection terms are shown. The shared checkbox listener keeps the
 * "all" box in step with the single boxes. It and the password watcher call updateNextButton,
 * which only sets the button's selected look. The click handler repeats the checks itself before
 * checkEmail, whose callback fills and forwards the join data.
 */
package com.valvalix.instawash.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.api2.UserService;
import app.config.CountryFeatures;
import app.util2.AppPrefs;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.TermsData;
import com.valvalix.instawash.communicator.data.TermsType;
import com.valvalix.instawash.communicator.data.UserJoinData;
import com.valvalix.instawash.ui.join.profile.JoinProfileActivity;
import com.valvalix.instawash.ui.view.WashEditText;

public class JoinEmailActivity extends BaseActivity {

    @BindView(R.id.checkAll)         CheckBox           checkAll;
    @BindView(R.id.checkTerms)       CheckBox           checkTerms;
    @BindView(R.id.checkPersonal)    CheckBox           checkPersonal;
    @BindView(R.id.checkCollection)  CheckBox           checkCollection;
    @BindView(R.id.checkSmsEmail)    CheckBox           checkSmsEmail;
    @BindView(R.id.layoutEmail)      WashEditText       layoutEmail;
    @BindView(R.id.layoutPw)         WashEditText       layoutPw;
    @BindView(R.id.layoutPw2)        WashEditText       layoutPw2;
    @BindView(R.id.btnNext)          Button             btnNext;
    @BindView(R.id.txtTerms)         TextView           txtTerms;
    @BindView(R.id.txtPersonal)      TextView           txtPersonal;
    @BindView(R.id.txtCollection)    TextView           txtCollection;

    /**
     * One listener serves all five boxes and branches on the view id. Checking a single box sets
     * checkAll only when every required term is now ticked, so with personal terms off, ticking
     * checkTerms alone also ticks checkAll even if checkSmsEmail stays clear. Clearing any single
     * box clears checkAll.
     */
    private final CompoundButton.OnCheckedChangeListener checkChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            switch (compoundButton.getId()) {
                case R.id.checkTerms:
                case R.id.checkPersonal:
                case R.id.checkCollection:
                case R.id.checkSmsEmail: {
                    // Listeners are detached while the boxes are synced so the changes don't re-enter here
                    unbindCheckListeners();

                    if (isChecked) {
                        if (areRequiredTermsChecked()) {
                            checkAll.setChecked(true);
                        }
                    } else {
                        checkAll.setChecked(false);
                    }

                    bindCheckListeners();
                    updateNextButton();
                    break;
                }
                // checkAll copies its state onto all four boxes, the optional SMS/email box
                // included. Without the detach, each setChecked would run the single-box branch
                // and toggle checkAll again partway through.
                case R.id.checkAll: {
                    unbindCheckListeners();

                    checkTerms.setChecked(isChecked);
                    checkPersonal.setChecked(isChecked);
                    checkCollection.setChecked(isChecked);
                    checkSmsEmail.setChecked(isChecked);

                    bindCheckListeners();
                    updateNextButton();
                    break;
                }
            }
        }
    };

    /**
     * Each link opens TermsActivity with a TermsData under "terms_data", holding a title, a terms
     * path and a TermsType. A view with any other id builds the intent but never starts it.
     */
    private final View.OnClickListener termsLinkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(JoinEmailActivity.this, TermsActivity.class);

            switch (v.getId()) {
                case R.id.txtTerms:
                    intent.putExtra("terms_data", new TermsData(getString(R.string.terms_title), "terms/terms", TermsType.TERMS));
                    startActivity(intent);
                    break;

                case R.id.txtPersonal:
                    intent.putExtra("terms_data", new TermsData(getString(R.string.privacy_title), "terms/personal", TermsType.PRIVACY));
                    startActivity(intent);
                    break;

                case R.id.txtCollection:
                    intent.putExtra("terms_data", new TermsData(getString(R.string.act_title_terms_collection), "terms/collection", TermsType.LOCATION));
                    startActivity(intent);
                    break;
            }
        }
    };

    /**
     * The checks run in order (email, then the password fields when the login method needs them,
     * then the required terms), and the first failure shows a toast and returns. Only when all
     * pass does checkEmail run. The checks do not look at the button's selected state.
     */
    private final View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String email = layoutEmail.getEditText();
            String pw = layoutPw.getEditText();
            String pw2 = layoutPw2.getEditText();

            if (TextUtils.isEmpty(email)) {
                Toast.makeText(getApplicationContext(), R.string.error_input_email, Toast.LENGTH_SHORT).show();
                layoutEmail.requestFocus();
                return;
            }

            // Password checks run only for login methods that need a password; the required terms
            // are checked for every method.
            if (CountryFeatures.needPassword(userJoinData.getLoginMethod())) {
                if (TextUtils.isEmpty(pw)) {
                    Toast.makeText(getApplicationContext(), R.string.error_input_password, Toast.LENGTH_SHORT).show();
                    layoutPw.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(pw2)) {
                    Toast.makeText(getApplicationContext(), R.string.error_input_password_confirm, Toast.LENGTH_SHORT).show();
                    layoutPw2.requestFocus();
                    return;
                }
                // Both fields are non-empty here. On a mismatch both are wiped and the button is
                // refreshed, which deselects it because the password fields are now empty.
                if (!pw.equals(pw2)) {
                    Toast.makeText(getApplicationContext(), R.string.error_not_same_password, Toast.LENGTH_SHORT).show();
                    layoutPw.setEditText("");
                    layoutPw2.setEditText("");
                    layoutPw.requestFocus();
                    updateNextButton();
                    return;
                }
            }
            if (!areRequiredTermsChecked()) {
                Toast.makeText(getApplicationContext(), R.string.must_agree_required_terms, Toast.LENGTH_SHORT).show();
                return;
            }

            checkEmail(email, pw);
        }
    };

    /**
     * Only the left toolbar button has its own handling here; it closes the screen after the base
     * class has handled the click.
     */
    @Override
    protected void onToolbarButtonClick(View v) {
        super.onToolbarButtonClick(v);
        switch (v.getId()) {
            case R.id.btnToolbarLeft:
                finish();
        }
    }

    /**
     * Set by ButterKnife.bind in onCreate and used in onDestroy to clear the bound view fields.
     */
    private Unbinder    unbinder;

    /**
     * Arrives through the intent and may be null. onEmailCheckResult creates a fresh one when it
     * is still null.
     */
    private UserJoinData userJoinData;

    UserService emailChecker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_to_email);

        unbinder = ButterKnife.bind(this);

        initToolbar(true);
        showBackButton();
        setTitleAndTrack(getString(R.string.create_account), getString(R.string.ga_join_email));

        emailChecker = new UserService(this);

        // The prefilled email is shown whenever the join data carries one. The setup below depends
        // on the login method, so it runs only when join data exists.
        userJoinData = getIntent().getParcelableExtra("user_data");

        if (userJoinData != null && userJoinData.getEmail() != null) {
            layoutEmail.setEditText(userJoinData.getEmail());
        }
        if (userJoinData == null) {
            return;
        }

        // The text watchers are attached only in this branch, so typing updates the button state
        // only for login methods that need a password.
        if (CountryFeatures.needPassword(userJoinData.getLoginMethod())) {
            layoutPw.setVisibility(View.VISIBLE);
            layoutPw2.setVisibility(View.VISIBLE);
            layoutEmail.setEditEnabled(true);

            layoutEmail.setOnTextWatcher(emailWatcher);
            layoutPw.setOnTextWatcher(passwordWatcher);
            layoutPw2.setOnTextWatcher(passwordWatcher);
        } else {
            layoutPw.setVisibility(View.GONE);
            layoutPw2.setVisibility(View.GONE);
            layoutEmail.setEditEnabled(true);
        }

        underlineText(txtTerms);
        // When these terms are off, their boxes and links are hidden, and areRequiredTermsChecked
        // ignores them too, because it makes the same country check.
        if (CountryFeatures.isPersonalLocationTermsEnabled(AppPrefs.getCountryCode(getApplicationContext()))) {
            txtPersonal.setVisibility(View.VISIBLE);
            txtCollection.setVisibility(View.VISIBLE);

            underlineText(txtPersonal);
            underlineText(txtCollection);
        } else {
            checkPersonal.setVisibility(View.GONE);
            checkCollection.setVisibility(View.GONE);
            txtPersonal.setVisibility(View.GONE);
            txtCollection.setVisibility(View.GONE);
        }

        btnNext.setOnClickListener(nextClickListener);
        bindCheckListeners();
        txtTerms.setOnClickListener(termsLinkClickListener);
        txtPersonal.setOnClickListener(termsLinkClickListener);
        txtCollection.setOnClickListener(termsLinkClickListener);
    }

    /**
     * Can only deselect the button, never select it. Typing "a" deselects it, and going on to "ab"
     * leaves it deselected until a password edit or a checkbox change calls updateNextButton.
     */
    private TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(layoutEmail.getEditText()) || layoutEmail.getEditText().length() < 2) {
                btnNext.setSelected(false);
            }
        }
    };

    /**
     * Shared by both password fields, so an edit in either one re-checks the full button rule.
     */
    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) { updateNextButton(); }
    };

    /**
     * After unbind the bound view fields are null, so no view should be touched once the screen is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        appHelper.screen(AnalyticsScreenName.VIEW_JOIN_EMAIL);
    }

    /**
     * The progress indicator stays up until the callback runs. The lambda captures this email and
     * pw, so later edits to the fields do not change what gets stored.
     */
    private void checkEmail(String email, String pw) {
        showProgress();

        emailChecker.requestEmailCheck(email, (result, message) -> onEmailCheckResult(email, pw, result, message));
    }

    /**
     * A false result only deselects the button and keeps the user on this screen. On success the
     * email, the value CommonUtils.password makes from pw, and the SMS/email choice are stored
     * before the data is sent to JoinProfileActivity under the same "user_data" key.
     */
    private void onEmailCheckResult(String email, String pw, boolean result, String message) {
        hideProgress();

        if (result == false) {
            btnNext.setSelected(false);
            return;
        }

        if (userJoinData == null) {
            userJoinData = new UserJoinData();
        }
        userJoinData.setEmail(email);
        userJoinData.setPw(CommonUtils.password(pw));
        userJoinData.setAgreeSmsYn(checkSmsEmail.isChecked());
        Intent intent = new Intent(this, JoinProfileActivity.class);
        intent.putExtra("user_data", userJoinData);
        startActivity(intent);
    }

    /**
     * The SMS/email box is never required. With personal terms on, all three of terms, personal
     * and collection must be ticked; otherwise only terms must be.
     */
    private boolean areRequiredTermsChecked() {
        if (CountryFeatures.isPersonalLocationTermsEnabled(AppPrefs.getCountryCode(getApplicationContext()))) {
            return (checkTerms.isChecked() && checkPersonal.isChecked() && checkCollection.isChecked());
        }

        return checkTerms.isChecked();
    }

    private void unbindCheckListeners() {
        checkAll.setOnCheckedChangeListener(null);
        checkTerms.setOnCheckedChangeListener(null);
        checkPersonal.setOnCheckedChangeListener(null);
        checkCollection.setOnCheckedChangeListener(null);
        checkSmsEmail.setOnCheckedChangeListener(null);
    }

    private void bindCheckListeners() {
        checkAll.setOnCheckedChangeListener(checkChangeListener);
        checkTerms.setOnCheckedChangeListener(checkChangeListener);
        checkPersonal.setOnCheckedChangeListener(checkChangeListener);
        checkCollection.setOnCheckedChangeListener(checkChangeListener);
        checkSmsEmail.setOnCheckedChangeListener(checkChangeListener);
    }

    /**
     * The text is copied through toString, so any spans it already had are dropped, and one
     * underline then covers the whole text.
     */
    private void underlineText(TextView view) {
        SpannableString ss = new SpannableString(view.getText().toString());
        ss.setSpan(new UnderlineSpan(), 0, ss.length(), 0);
        view.setText(ss);
    }

    /**
     * Mirrors the click handler's local checks as the selected look. For example, with a password
     * login, email "a@b", pw "x" and pw2 "y", the mismatch makes it false. Without join data, the
     * rule falls back to email plus required terms.
     */
    private void updateNextButton() {
        if (userJoinData != null && CountryFeatures.needPassword(userJoinData.getLoginMethod())) {
            btnNext.setSelected(
                    !(TextUtils.isEmpty(layoutEmail.getEditText()) ||
                      TextUtils.isEmpty(layoutPw.getEditText()) ||
                      TextUtils.isEmpty(layoutPw2.getEditText()) ||
                      !layoutPw.getEditText().equals(layoutPw2.getEditText()) ||
                      !areRequiredTermsChecked()
                  )
            );
        } else {
            btnNext.setSelected(!(TextUtils.isEmpty(layoutEmail.getEditText()) || !areRequiredTermsChecked()));
        }
    }
}
