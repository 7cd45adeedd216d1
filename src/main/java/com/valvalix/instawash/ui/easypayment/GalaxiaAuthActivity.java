/*
 * Gathers identity details (name, a three-part phone number, birth date, carrier, gender and
 * nationality) and submits them through GalaxiaService.requestAuth. On success it opens
 * GalaxiaAuthVerifyActivity with the same values as extras. Text fields report edits through
 * inputWatcher, while the date picker and the three list dialogs store their choice in a button
 * label or code field and call updateConfirmButton themselves, so the button's selected state
 * follows every input. onCreate must look up all views before setDefaultValues fills the birth
 * date and labels. When the verification screen returns RESULT_OK, this screen closes as well.
 */
package com.valvalix.instawash.ui.easypayment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.api2.GalaxiaService;
import app.network.callback.ObjectResponseCallback;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.view.WashEditText;

/**
 * Galaxia EasyPayment 이용시, 본인인증 수행을 위한 UI 화면과 관련된 Activity.
 */
public class GalaxiaAuthActivity extends BaseActivity {
    /**
     * 이름, 휴대폰번호 입력 필드 및 생년월일, 이통사, 성별, 국적 선택 버튼.
     */
    private WashEditText nameField, phone1Field, phone2Field, phone3Field;
    /**
     * The birth year, month and day buttons hold the chosen date as their own text, so that text
     * is both where the date picker starts and what is sent to the server.
     */
    private Button birthYearButton, birthMonthButton, birthDayButton, telecomButton, genderButton, nationButton, confirmButton;

    /**
     * 이통사 Code, 성별 Code, 국적 Code 변수.
     */
    private String telecomCode, genderCode, nationCode = "0";

    /**
     * 이통사 / 성별 / 국적 선택시 표시할 Dialog 표시를 위한 변수.
     */
    private AlertDialog telecomDialog, genderDialog, nationDialog;
    /**
     * 본인인증 수행을 위해 사용자가 입력한 정보를 API를 통해서 전달하기 위한 API Handler.
     */
    private GalaxiaService paymentApi;

    /**
     * 사용자가 본인인증을 위해 정보 입력완료후, 본인인증 버튼을 클릭한 경우, Server로 연결하기 위한 Listener.
     */
    private OnClickListener confirmClickListener = new OnClickListener() {
        public void onClick(View v) {
            if (TextUtils.isEmpty(nameField.getEditText())) {
                Toast.makeText(GalaxiaAuthActivity.this, getString(R.string.please_input_name), Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(phone1Field.getEditText()) || TextUtils.isEmpty(phone2Field.getEditText()) || TextUtils.isEmpty(phone3Field.getEditText())) {
                Toast.makeText(GalaxiaAuthActivity.this, getString(R.string.error_input_phone), Toast.LENGTH_SHORT).show();
                return;
            }

            // telecomCode and genderCode start null, so these checks fail until the user picks
            // from the matching dialog; nationCode starts at "0", matching the local label set in
            // setDefaultValues.
            if (TextUtils.isEmpty(telecomCode)) {
                Toast.makeText(GalaxiaAuthActivity.this, getString(R.string.error_input_telecom), Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(genderCode)) {
                Toast.makeText(GalaxiaAuthActivity.this, getString(R.string.error_input_gender), Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(nationCode)) {
                Toast.makeText(GalaxiaAuthActivity.this, getString(R.string.error_input_nation), Toast.LENGTH_SHORT).show();
                return;
            }

            // Joins the three labels without separators: the defaults give "19800101", and picking
            // 5 March 1990 gives "19900305" because onDateSet zero-pads month and day.
            final String birthDate = birthYearButton.getText().toString() + birthMonthButton.getText().toString() + birthDayButton.getText().toString();
            // No separators are added, e.g. "010" + "1234" + "5678" gives "01012345678".
            final String phone = phone1Field.getEditText() + phone2Field.getEditText() + phone3Field.getEditText();

            showProgress();
            // The untyped callback is used because the response body is ignored; only the success
            // flag decides whether to continue.
            paymentApi.requestAuth(nameField.getEditText(), birthDate, phone, telecomCode, genderCode, nationCode, new ObjectResponseCallback() {

                @Override
                public void onResponse(boolean success, Object object) {
                    hideProgress();
                    if (success == false) {
                        return;
                    }

                    // birthDate and phone carry the values computed at click time, while the name
                    // is read again from its field when the response arrives.
                    Intent verifyIntent = new Intent(GalaxiaAuthActivity.this, GalaxiaAuthVerifyActivity.class);
                    verifyIntent.putExtra("NAME", nameField.getEditText());
                    verifyIntent.putExtra("BIRTHDATE", birthDate);
                    verifyIntent.putExtra("TEL", phone);
                    verifyIntent.putExtra("TELECOM", telecomCode);
                    verifyIntent.putExtra("GENDER", genderCode);
                    verifyIntent.putExtra("NATION", nationCode);
                    // The request code is not checked in onActivityResult, so any RESULT_OK coming
                    // back closes this screen.
                    GalaxiaAuthActivity.this.startActivityForResult(verifyIntent, 0);
                }
            });
        }
    };

    /**
     * Date Picker를 띄우기 위한 Click Listener.
     */
    private OnClickListener birthDateClickListener = new OnClickListener() {
        public void onClick(View v) {
            // DatePickerDialog takes a zero-based month, hence the -1, so a label "01" opens on
            // January (0). Integer.valueOf parses the button text, so the labels must stay
            // numeric; setDefaultValues seeds them with numbers before any click.
            DatePickerDialog dialog = new DatePickerDialog(GalaxiaAuthActivity.this,
                    dateSetListener,
                    Integer.valueOf(birthYearButton.getText().toString()),
                    Integer.valueOf(birthMonthButton.getText().toString()) - 1,
                    Integer.valueOf(birthDayButton.getText().toString()));
            dialog.show();
        }
    };

    /**
     * 이통사 선택을 위한 Dialog 표시시를 수행하기 위한 Listener.
     */
    private OnClickListener telecomClickListener = new OnClickListener() {
        public void onClick(View v) {
            // Titles and codes are parallel arrays indexed by the list position, so the fourth
            // entry shows its title and stores "04"; both arrays must keep the same length and
            // order.
            final String[] telecomTitles = new String[]{"SKT", "KT", "LGU", "SKT 알뜰폰", "KT 알뜰폰", "LGU 알뜰폰"};
            final String[] telecomCodes = new String[]{"01", "02", "03", "04", "05", "06"};

            AlertDialog.Builder builder = new AlertDialog.Builder(GalaxiaAuthActivity.this);

            // Inflating against a throwaway LinearLayout with attachToRoot false lets layout
            // params resolve without attaching the view; the dialog takes ownership through
            // setView.
            final View listView = LayoutInflater.from(GalaxiaAuthActivity.this).inflate(R.layout.discount_coupon_list, new LinearLayout(GalaxiaAuthActivity.this), false);
            ListAdapter boardList = new ArrayAdapter<String>(GalaxiaAuthActivity.this, R.layout.discount_coupon_item, R.id.txt, telecomTitles);
            // Looked up in the inflated list layout, so this is the dialog's title view, not a
            // row's text view, even though rows use the same id.
            TextView dlgTitle = (TextView) listView.findViewById(R.id.txt);
            ListView lv = (ListView) listView.findViewById(R.id.listview);
            lv.setAdapter(boardList);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // The code is stored before updateConfirmButton runs so the recomputed state
                    // sees the new choice.
                    telecomButton.setText(telecomTitles[position]);
                    telecomCode = telecomCodes[position];
                    updateConfirmButton();
                    // telecomDialog is reassigned on every button click before show(), so this
                    // dismiss targets the dialog that owns this list.
                    telecomDialog.dismiss();
                }
            });

            dlgTitle.setText(R.string.select_telecom);
            builder.setView(listView);
            telecomDialog = builder.create();
            telecomDialog.show();
        }
    };

    /**
     * 성별 선택을 위한 Dialog 표시시를 수행하기 위한 Listener.
     */
    private OnClickListener genderClickListener = new OnClickListener() {
        public void onClick(View v) {
            final String[] genderTitles = new String[]{getString(R.string.man), getString(R.string.woman), getString(R.string.unknown)};
            // Same parallel-array rule as the carrier list: position 0 shows the first title and
            // stores "1".
            final String[] genderCodes = new String[]{"1", "2", "3"};

            AlertDialog.Builder builder = new AlertDialog.Builder(GalaxiaAuthActivity.this);

            final View listView = LayoutInflater.from(GalaxiaAuthActivity.this).inflate(R.layout.discount_coupon_list, new LinearLayout(GalaxiaAuthActivity.this), false);
            ListAdapter boardList = new ArrayAdapter<String>(GalaxiaAuthActivity.this, R.layout.discount_coupon_item, R.id.txt, genderTitles);
            TextView dlgTitle = (TextView) listView.findViewById(R.id.txt);
            ListView lv = (ListView) listView.findViewById(R.id.listview);
            lv.setAdapter(boardList);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    genderButton.setText(genderTitles[position]);
                    genderCode = genderCodes[position];
                    updateConfirmButton();
                    // Refers to the most recently built gender dialog, which is the one showing
                    // this list.
                    genderDialog.dismiss();
                }
            });

            dlgTitle.setText(R.string.select_gender);
            builder.setView(listView);
            genderDialog = builder.create();
            genderDialog.show();
        }
    };

    /**
     * 국적 선택을 위한 Dialog 표시시를 수행하기 위한 Listener.
     */
    private OnClickListener nationClickListener = new OnClickListener() {
        public void onClick(View v) {
            final String[] nationTitles = new String[]{getString(R.string.local), getString(R.string.foreigner)};
            // Codes follow the title order, so choosing the first entry stores "0", the same value
            // nationCode starts with.
            final String[] nationCodes = new String[]{"0", "1"};

            AlertDialog.Builder builder = new AlertDialog.Builder(GalaxiaAuthActivity.this);

            final View listView = LayoutInflater.from(GalaxiaAuthActivity.this).inflate(R.layout.discount_coupon_list, new LinearLayout(GalaxiaAuthActivity.this), false);
            ListAdapter boardList = new ArrayAdapter<String>(GalaxiaAuthActivity.this, R.layout.discount_coupon_item, R.id.txt, nationTitles);
            TextView dlgTitle = (TextView) listView.findViewById(R.id.txt);
            ListView lv = (ListView) listView.findViewById(R.id.listview);
            lv.setAdapter(boardList);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    nationButton.setText(nationTitles[position]);
                    nationCode = nationCodes[position];
                    updateConfirmButton();
                    // Refers to the most recently built nation dialog, which is the one showing
                    // this list.
                    nationDialog.dismiss();
                }
            });

            dlgTitle.setText(R.string.select_nation);
            builder.setView(listView);
            nationDialog = builder.create();
            nationDialog.show();
        }
    };

    /**
     * 생년월일 입력을 위한 Date Picker에서 사용자가 값을 선택했을 때, 이를 입력할 수 있도록 연결하는 Listener.
     */
    private OnDateSetListener dateSetListener = new OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // %02d pads to at least two digits, so a four-digit year such as 1990 is written
            // unchanged.
            birthYearButton.setText(String.format("%02d", year));
            // onDateSet also reports a zero-based month, so March arrives as 2 and is written as
            // "03".
            birthMonthButton.setText(String.format("%02d", monthOfYear + 1));
            birthDayButton.setText(String.format("%02d", dayOfMonth));
            // Called directly because button text changes do not reach inputWatcher, which is
            // attached only to the four edit fields.
            updateConfirmButton();
        }
    };

    @SuppressLint("SetTextI18n")
    private void setDefaultValues() {
        // These numeric labels are what birthDateClickListener parses with Integer.valueOf on the
        // first open, and they make the birth-date parts of updateConfirmButton non-empty from the
        // start.
        birthYearButton.setText("1980");
        birthMonthButton.setText("01");
        birthDayButton.setText("01");

        // Placeholder labels only; telecomCode and genderCode remain null until a dialog choice
        // replaces them.
        telecomButton.setText(getString(R.string.telecom));
        genderButton.setText(getString(R.string.gender));
        // Preset to the local option so the label agrees with nationCode's initial "0".
        nationButton.setText(R.string.local);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result, such as backing out of verification, leaves this screen open with its
        // inputs for another try.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_galaxia_auth);

        initToolbar(true);
        showBackButton();

        setTitleAndTrack(getString(R.string.title_easypayment_register), getString(R.string.ga_easypayment_register));

        // Looked up first because updateConfirmButton, reached from the watchers and the dialogs,
        // dereferences it.
        confirmButton = (Button) findViewById(R.id.btnConfirm);
        confirmButton.setOnClickListener(confirmClickListener);

        birthYearButton = (Button) findViewById(R.id.buttonBirthYear);
        birthMonthButton = (Button) findViewById(R.id.buttonBirthMonth);
        birthDayButton = (Button) findViewById(R.id.buttonBirthDay);
        birthYearButton.setOnClickListener(birthDateClickListener);
        birthMonthButton.setOnClickListener(birthDateClickListener);
        birthDayButton.setOnClickListener(birthDateClickListener);

        telecomButton = (Button) findViewById(R.id.buttonTelecome);
        telecomButton.setOnClickListener(telecomClickListener);

        genderButton = (Button) findViewById(R.id.buttonGender);
        genderButton.setOnClickListener(genderClickListener);

        nationButton = (Button) findViewById(R.id.buttonNation);
        nationButton.setOnClickListener(nationClickListener);

        nameField = (WashEditText) findViewById(R.id.editTextName);
        phone1Field = (WashEditText) findViewById(R.id.editTextPhone1);
        phone2Field = (WashEditText) findViewById(R.id.editTextPhone2);
        phone3Field = (WashEditText) findViewById(R.id.editTextPhone3);

        // Created before any listener can fire a request, since confirmClickListener calls it
        // directly.
        paymentApi = new GalaxiaService(this);

        nameField.setOnTextWatcher(inputWatcher);
        phone1Field.setOnTextWatcher(inputWatcher);
        phone2Field.setOnTextWatcher(inputWatcher);
        phone3Field.setOnTextWatcher(inputWatcher);

        // Runs last because it writes to the buttons found above. It does not call
        // updateConfirmButton, so the button stays unselected until the first edit or choice.
        setDefaultValues();
    }


    /**
     * 모든 정보가 입력되지 않은 경우, 본인인증 버튼을 활성화하지 않도록 Watcher를 추가함.
     */
    private TextWatcher inputWatcher = new TextWatcher() {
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

    /**
     * 실제 버튼 활성화 / 비활성화 처리를 위한 함수 호출.
     */
    private void updateConfirmButton() {
        // Includes the code fields and birth labels. The labels are only ever set to non-empty
        // text by setDefaultValues and onDateSet, so the button turns selected once the name,
        // phone parts, carrier and gender are filled.
        boolean confirmEnabled = (!TextUtils.isEmpty(nameField.getEditText())) && (!TextUtils.isEmpty(phone1Field.getEditText()))
                && (!TextUtils.isEmpty(phone2Field.getEditText())) && (!TextUtils.isEmpty(phone3Field.getEditText()))
                && (!TextUtils.isEmpty(telecomCode)) && (!TextUtils.isEmpty(genderCode))
                && (!TextUtils.isEmpty(nationCode)) && (!TextUtils.isEmpty(birthYearButton.getText().toString()))
                && (!TextUtils.isEmpty(birthMonthButton.getText().toString())) && (!TextUtils.isEmpty(birthDayButton.getText().toString()));
        // Changes appearance only; confirmClickListener still runs its own checks when the button
        // is tapped in any state.
        confirmButton.setSelected(confirmEnabled);
    }
}
