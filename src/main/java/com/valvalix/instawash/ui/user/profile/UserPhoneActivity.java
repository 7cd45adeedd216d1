/*
 * Collects a country and phone number, asks the server to send an SMS code to them, then opens
 * ReceiveNumActivity. onCreate loads the country list and picks the entry matching the saved
 * country code, or else the first entry. It attaches the next and country listeners only after a
 * successful load, so neither can run before the list is set. In join mode the user data comes
 * from the user_data extra. In edit mode a new UserJoinData is built and the verification screen
 * is started for result, and its RESULT_OK ends this screen with the new number in a TEL extra.
 */
package com.valvalix.instawash.ui.user.profile;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.valvalix.instawash.communicator.data.CountryData;
import com.valvalix.instawash.communicator.data.UserJoinData;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.view.WashEditText;

import java.util.ArrayList;
import java.util.List;

import app.api2.CountryRequest;
import app.api2.UserService;
import app.network.callback.ListResponseCallback;
import app.network.callback.ObjectResponseCallback;
import app.util2.AppPrefs;

/**
 * 전화번호 등록
 *
 */
public class UserPhoneActivity extends BaseActivity {
    private WashEditText phoneEditText;
    /**
     * Taken from the extra in join mode or created empty in edit mode; its tel and country are
     * written only after an SMS request succeeds.
     */
    private UserJoinData userJoinData;
    private UserService phoneVerifyApi;

    private Button nextButton;
    private Button countryButton;
    /**
     * Stays null until the country request succeeds; the country dialog maps the picked position
     * back into this list.
     */
    private List<CountryData> countries;
    /**
     * Null until the list loads, and stays null if the list is empty.
     */
    private CountryData selectedCountry;

    private boolean isEditMode;

    /**
     * Needs both a country and some text, so a number typed before the countries load leaves the
     * button unselected until updateCountryButton calls this.
     */
    private void updateNextButton() {
        nextButton.setSelected(selectedCountry != null && !TextUtils.isEmpty(phoneEditText.getEditText()));
    }

    /**
     * Does nothing while no country is chosen, so the button keeps its layout text. Otherwise it
     * shows the dialing number and refreshes the next button, since the chosen country is one of
     * its inputs.
     */
    private void updateCountryButton() {
        if (selectedCountry == null) {
            return;
        }

        countryButton.setText(selectedCountry.getCountryNumber());
        updateNextButton();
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

    /**
     * Only the edit-mode launch in nextClickListener uses startActivityForResult, so a RESULT_OK
     * here means the new number was verified and saved, and it is passed back as TEL.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            final Intent intent = new Intent();
            intent.putExtra("TEL", userJoinData.getTel());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_phone);
        phoneVerifyApi = new UserService(this);

        initToolbar(true);
        showBackButton();
        isEditMode = getIntent().getBooleanExtra("is_edit_mode", false);

        phoneEditText = (WashEditText) findViewById(R.id.layoutPhone);
        phoneEditText.setOnTextWatcher(phoneTextWatcher);

        TextView txtDescription = (TextView) findViewById(R.id.txtDescription);
        nextButton = (Button) findViewById(R.id.btnReceiveNum);
        countryButton = (Button) findViewById(R.id.btnCountry);

        // Edit mode starts from empty data because the later requests read only tel and country
        // from it.
        if (isEditMode) {
            setTitleAndTrack(getString(R.string.title_update_tel), getString(R.string.ga_update_tel));
            userJoinData = new UserJoinData();
            txtDescription.setText(getString(R.string.input_edit_tel_des01) + "\n" + getString(R.string.input_edit_tel_des02));
        } else {
            setTitleAndTrack(getString(R.string.create_account), getString(R.string.ga_join_auth));
            userJoinData = (UserJoinData) getIntent().getParcelableExtra("user_data");
            txtDescription.setText(getString(R.string.input_create_tel_des01) + "\n" + getString(R.string.input_edit_tel_des02));
        }

        // The progress indicator stays until the country callback runs; if the request fails, no
        // button listeners are attached, so next and country do nothing.
        showProgress();

        new CountryRequest(this).requestCountries(new ListResponseCallback<CountryData>() {
            @Override
            public void onResponse(boolean success, ArrayList<CountryData> data) {
                hideProgress();

                if (!success) {
                    return;
                }

                countries = data;

                // Codes are compared case-insensitively with the saved country code, and the loop
                // stops at the first match.
                for (CountryData c : data) {
                    if (c.getCountryCode().equalsIgnoreCase(AppPrefs.getCountryCode(UserPhoneActivity.this))) {
                        selectedCountry = c;
                        break;
                    }
                }

                // Falls back to the first country; an empty list leaves no selection and the
                // button label unchanged.
                if (selectedCountry == null && data.size() > 0) {
                    selectedCountry = data.get(0);
                }

                updateCountryButton();

                nextButton.setOnClickListener(nextClickListener);
                countryButton.setOnClickListener(countryClickListener);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isEditMode) {
            appHelper.screen(AnalyticsScreenName.VIEW_MODIFY_PHONE_NUMBER);
        } else {
            appHelper.screen(AnalyticsScreenName.VIEW_JOIN_EMAIL_PHONE_NUMBER);
        }

    }

    private final View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final String tel = phoneEditText.getEditText();
            // Only empty input is rejected; the server decides whether the number is valid.
            if (tel.length() < 1) {
                Toast.makeText(getApplicationContext(),
                        R.string.error_input_phone,
                        Toast.LENGTH_SHORT).show();
                phoneEditText.requestFocus();
                return;
            }

            showProgress();

            phoneVerifyApi.requestSMS(selectedCountry.getCountryCode(),
                    selectedCountry.getCountryNumber(),
                    tel,
                    new ObjectResponseCallback<String>() {
                        @Override
                        public void onResponse(boolean success, String data) {
                            hideProgress();

                            if (!success) {
                                return;
                            }

                            // Tel and country are recorded only on success, so a failed request
                            // leaves the data unchanged.
                            userJoinData.setTel(tel);
                            userJoinData.setCountry(selectedCountry);

                            final Intent intent = new Intent(UserPhoneActivity.this, ReceiveNumActivity.class);
                            intent.putExtra("user_data", userJoinData);
                            intent.putExtra("is_edit_mode", isEditMode);
                            // Only edit mode waits for a result; in join mode this screen stays
                            // beneath the verification screen.
                            if (isEditMode) {
                                startActivityForResult(intent, 0);
                            } else {
                                startActivity(intent);
                            }
                        }
                    });
        }
    };

    private final View.OnClickListener countryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Labels are built as "name(number)" in list order, so position i in items is position
            // i in countries.
            int i = 0;
            final CharSequence[] items = new CharSequence[countries.size()];
            for (CountryData c : countries) {
                items[i] = String.format("%s(%s)", c.getCountryName(), c.getCountryNumber());
                i += 1;
            }

            final AlertDialog.Builder builder = new AlertDialog.Builder(UserPhoneActivity.this);
            builder.setTitle(R.string.select_countries);
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // "which" is the tapped position in items, which matches the same index in
                    // countries because of the order built above.
                    selectedCountry = countries.get(which);
                    updateCountryButton();
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    };

    /**
     * Only afterTextChanged does any work, refreshing the next button after each edit.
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
            updateNextButton();
        }
    };
}
