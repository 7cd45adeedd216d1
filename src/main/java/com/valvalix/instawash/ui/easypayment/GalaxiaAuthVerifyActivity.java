/*
 * Takes the SMS verification code sent to the phone number passed in by the caller, lets the user
 * request the code again, and on success moves on to the card-adding screen. The identity values
 * read in onCreate stay in fields so the resend button can repeat the same auth request, while the
 * confirm button sends only the phone and the typed code. Each edit of the input updates the
 * confirm button's selected state.
 */
package com.valvalix.instawash.ui.easypayment;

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
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.view.WashEditText;

import app.api2.GalaxiaService;
import app.network.callback.ObjectResponseCallback;

public class GalaxiaAuthVerifyActivity extends BaseActivity {

  private GalaxiaService service;
  private String name;
  private String phone;
  private String birthdate;
  private String telecom;
  private String gender;
  private String nation;
  private Button confirmButton;
  private WashEditText phoneInput;

  @Override
  protected void onToolbarButtonClick(View view) {
    super.onToolbarButtonClick(view);
    if (view.getId() == R.id.btnToolbarLeft) {
      finish();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_receive_num);
    initToolbar(true);
    showBackButton();
    setTitleAndTrack(getString(R.string.title_easypayment_register),
        getString(R.string.ga_easypayment_register));
    service = new GalaxiaService(this);

    // These extras are kept for the activity's lifetime: the resend listener passes all six to
    // requestAuth, and the verify listener uses only phone.
    name = getIntent().getStringExtra("NAME");
    phone = getIntent().getStringExtra("TEL");
    birthdate = getIntent().getStringExtra("BIRTHDATE");
    telecom = getIntent().getStringExtra("TELECOM");
    gender = getIntent().getStringExtra("GENDER");
    nation = getIntent().getStringExtra("NATION");

    TextView description = (TextView) findViewById(R.id.txtDescription);
    description.setText(String.format(getString(R.string.send_num_Description), phone));

    confirmButton = (Button) findViewById(R.id.btnRight);
    Button receiveButton = (Button) findViewById(R.id.btnLeft);

    confirmButton.setText(R.string.num_confirm);
    confirmButton.setOnClickListener(verifyClickListener);

    receiveButton.setText(R.string.num_receive);
    receiveButton.setOnClickListener(resendClickListener);

    // Despite its name, this input holds the verification code the user types; both the verify
    // listener and updateConfirmButton read it.
    phoneInput = findViewById(R.id.layoutPhone);
    phoneInput.setOnTextWatcher(phoneTextWatcher);
  }

  private final View.OnClickListener resendClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      showProgress();
      // Repeats the auth request with the same intent values; on failure only the progress
      // indicator is hidden, and this screen shows no message.
      service.requestAuth(name, birthdate, phone, telecom, gender, nation,
          new ObjectResponseCallback<Object>() {
            @Override
            public void onResponse(boolean success, Object obj) {
              hideProgress();
              if (!success) {
                return;
              }
              Toast.makeText(getApplicationContext(), R.string.sms_resent,
                  Toast.LENGTH_SHORT).show();
            }
          });
    }
  };

  private final View.OnClickListener verifyClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      String editText = phoneInput.getEditText();
      // An empty code is rejected locally with no network call, and focus returns to the input so
      // the user can type it.
      if (editText.length() < 1) {
        Toast.makeText(getApplicationContext(), R.string.error_please_confirm_sms_verify_num,
            Toast.LENGTH_SHORT).show();
        phoneInput.requestFocus();
        return;
      }

      showProgress();
      service.requestVerify(phone, editText, new ObjectResponseCallback<Integer>() {
        @Override
        public void onResponse(boolean success, Integer integer) {
          hideProgress();
          if (!success) {
            return;
          }
          Toast.makeText(getApplicationContext(), R.string.sms_verify_done, Toast.LENGTH_SHORT)
              .show();
          Intent intent = new Intent(GalaxiaAuthVerifyActivity.this, GalaxiaAddCreditActivity.class);
          // The result is set and this screen finished before the card screen starts, so the
          // caller receives RESULT_OK and going back from the card screen does not return here.
          setResult(RESULT_OK);
          finish();
          startActivity(intent);
        }
      });
    }
  };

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

  /**
   * Selected exactly when the input is non-empty; the button stays clickable either way, which is
   * why the verify listener does its own empty check.
   */
  private void updateConfirmButton() {
    confirmButton.setSelected(
        !(TextUtils.isEmpty(phoneInput.getEditText()) || phoneInput.getEditText().length() <= 0));
  }
}
