/*
 * Screen for entering profile details while creating an account: two name fields, birth date,
 * gender and a postal address. The activity only forwards input to an injected
 * JoinProfilePresenter, and it exposes setters through JoinProfileView for the presenter to call
 * back. Edits to watched fields and the next button send the field text to the presenter. Date and
 * gender are picked in dialogs whose results also go to the presenter, and the labels change only
 * through setBirthDay and setGender. onCreate must set the layout, inject, bind views and attach
 * this view before presenter.onCreate reads the launching intent.
 */
package com.valvalix.instawash.ui.join.profile;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.user.profile.UserPhoneActivity;

import javax.inject.Inject;

public class JoinProfileActivity extends BaseActivity implements JoinProfileView {
    @BindView(R.id.txtFirstNameTitle) TextView txtTopNameTitle;
    @BindView(R.id.txtLastNameTitle) TextView txtBottomNameTitle;
    @BindView(R.id.editFirstName) EditText editTopName;
    @BindView(R.id.editLastName) EditText editBottomName;
    @BindView(R.id.txtBirth) TextView txtBirth;
    @BindView(R.id.txtGender) TextView txtGender;
    @BindView(R.id.btnNext) Button btnNext;
    @BindView(R.id.btnZipApply) Button btnZipApply;
    @BindView(R.id.editZip) EditText editZip;
    @BindView(R.id.editPrefectures) EditText editPrefectures;
    @BindView(R.id.editCity) EditText editCity;
    @BindView(R.id.editRoomName) EditText editRoomName;
    @BindView(R.id.editHouseNumber) EditText editHouseNumber;
    @BindView(R.id.address) Group address;
    /**
     * One watcher is shared by the five watched fields. Each edit sends the current text of all
     * six name and address fields, not just the edited one, so the presenter can recheck the whole
     * form. editZip and editRoomName get no watcher, so typing only there triggers no call.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The zip text goes into the parameter the presenter calls address.
            presenter.nameChanged(editTopName.getText().toString(), editBottomName.getText().toString(),
                    editZip.getText().toString(), editPrefectures.getText().toString(),
                    editCity.getText().toString(), editHouseNumber.getText().toString());
        }
    };
    /**
     * Set during onCreate by JoinProfileActivity_MembersInjector. The listener fields are built at
     * construction but read this field only when they fire, so they see the injected instance.
     */
    @Inject
    JoinProfilePresenter presenter;
    /**
     * Passes the picked date straight on, with month as DatePicker reports it: zero-based, so 0 is
     * January.
     */
    private final DatePickerDialog.OnDateSetListener birthDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            presenter.onBirthSet(view, year, month, dayOfMonth);
        }
    };
    /**
     * One listener serves four views and dispatches on view id. btnNext sends seven values, adding
     * editRoomName, which nameChanged never receives.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.txtBirth:
                    presenter.onClickBirth();
                    break;

                case R.id.txtGender:
                    presenter.onClickGender();
                    break;

                case R.id.btnZipApply:
                    presenter.onClickBtnZipCode(editZip.getText().toString());
                    break;

                case R.id.btnNext:
                    presenter.onClickBtnNext(editTopName.getText().toString(), editBottomName.getText().toString(),
                            editZip.getText().toString(), editPrefectures.getText().toString(),
                            editCity.getText().toString(), editHouseNumber.getText().toString(),
                            editRoomName.getText().toString());
                    break;
            }
        }
    };

    @Override
    public void alertBirth(int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear goes to DatePickerDialog unchanged, so the caller must supply it zero-based,
        // the same way birthDateListener returns it.
        new DatePickerDialog(JoinProfileActivity.this, birthDateListener, year, monthOfYear, dayOfMonth).show();
    }

    @Override
    public void alertGender() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.select_gender);

        // Item order fixes the index passed to selectGender: 0 is woman, 1 is man and 2 is other,
        // the same mapping setGender uses for the label.
        builder.setItems(
                new String[]{getString(R.string.woman), getString(R.string.man), getString(R.string.gender_type_other)},
                (dialog, which) -> onGenderSelected(dialog, which)
        );
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    protected void onToolbarButtonClick(View v) {
        super.onToolbarButtonClick(v);
        int id = v.getId();
        // Only the left toolbar button is handled, and it closes the screen without sending
        // anything to the presenter.
        if (id == R.id.btnToolbarLeft) {
            finish();
        }
    }

    private void onGenderSelected(DialogInterface dialog, int which) {
        // The dialog is dismissed before the index is reported.
        dialog.dismiss();
        presenter.selectGender(which);
    }

    @Override
    public void moveUserPhoneActivity(UserData data) {
        Intent intent = new Intent(this, UserPhoneActivity.class);
        intent.putExtra("user_data", data);
        // UserData travels as an extra under the key user_data, and this screen stays on the back
        // stack because finish is not called.
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every bound view and
        // fails if one is missing.
        setContentView(R.layout.activity_join_profile);
        ((GlobalApplication) getApplication()).getComponent().inject(this);
        ButterKnife.bind(this);
        initToolbar(true);
        showBackButton();
        setTitleAndTrack(getString(R.string.create_account), getString(R.string.ga_join_profile));
        // setView comes before onCreate so the presenter has its view while it handles the intent.
        presenter.setView(this);
        presenter.onCreate(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        presenter.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen name recorded on every resume is the email-join profile one.
        appHelper.screen(AnalyticsScreenName.VIEW_JOIN_EMAIL_PROFILE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes its state into outState before super saves the bundle, and
        // onRestoreInstanceState hands that bundle back.
        presenter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void requestFocusTopName() {
        editTopName.requestFocus();
    }

    @Override
    public void setBirthDay(String birthDay) {
        txtBirth.setText(birthDay);
        // The label switches to its selected state once a value is shown, and nothing here resets
        // it to false.
        txtBirth.setSelected(true);
    }

    @Override
    public void setBottomName(String name) {
        editBottomName.setText(name);
    }

    @Override
    public void setBottomNameEditHint(int resId) {
        editBottomName.setHint(getString(resId));
    }

    @Override
    public void setBottomNameTitle(int resId) {
        txtBottomNameTitle.setText(getString(resId));
    }

    @Override
    public void setGender(int gender) {
        // Any value other than 0 or 1, including a negative one, shows the other label.
        if (gender == 0) {
            txtGender.setText(getString(R.string.woman));
        } else if (gender == 1) {
            txtGender.setText(getString(R.string.man));
        } else {
            txtGender.setText(getString(R.string.gender_type_other));
        }
        txtGender.setSelected(true);
    }

    /**
     * onCreate does not call this, so until something does, clicks and edits reach no listener. A
     * second call adds textWatcher again, and each edit would then call nameChanged twice.
     */
    @Override
    public void setOnClickListener() {
        btnNext.setOnClickListener(onClickListener);
        txtBirth.setOnClickListener(onClickListener);
        txtGender.setOnClickListener(onClickListener);
        btnZipApply.setOnClickListener(onClickListener);
        editTopName.addTextChangedListener(textWatcher);
        editBottomName.addTextChangedListener(textWatcher);
        editPrefectures.addTextChangedListener(textWatcher);
        editCity.addTextChangedListener(textWatcher);
        editHouseNumber.addTextChangedListener(textWatcher);

    }

    @Override
    public void setTextCity(String address) {
        editCity.setText(address);
    }

    @Override
    public void setTextPrefectures(String address) {
        editPrefectures.setText(address);

    }

    @Override
    public void setTextStreetNumbser(String address) {
        editHouseNumber.setText(address);
    }

    @Override
    public void setTextZipCode(String address) {
        editZip.setText(address);
    }

    @Override
    public void setTopNameEditHint(int resId) {
        editTopName.setHint(getString(resId));
    }

    @Override
    public void setTopNameTitle(int resId) {
        txtTopNameTitle.setText(getString(resId));
    }

    /**
     * Group changes the visibility of all its referenced views at once, and GONE also takes them
     * out of the layout.
     */
    @Override
    public void showAddress(boolean isShown) {
        if (isShown) {
            address.setVisibility(View.VISIBLE);
        } else {
            address.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateBtnNext(boolean valid) {
        // The next button is never disabled. Only its selected state reflects validity, so clicks
        // still reach onClickBtnNext when valid is false.
        btnNext.setSelected(valid);
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context.
        return this;
    }
}
