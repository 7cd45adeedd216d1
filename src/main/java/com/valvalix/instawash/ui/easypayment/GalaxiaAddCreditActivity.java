/*
 * Collects a card number, expiry month and year, and a nickname, and registers the card through
 * GalaxiaService.requestAddCard. Every edit to the four fields runs inputWatcher, which recomputes
 * the confirm button's selected state. The confirm click repeats the same checks and shows a toast
 * for the first one that fails; only when all pass does it call the API. A successful response
 * reaches onCardAdded, which branches on the MOVE_TO_PAYMENTLIST extra read in onCreate: it either
 * opens the payment list or returns RESULT_ADD_CARD to the caller and closes.
 */
package com.valvalix.instawash.ui.easypayment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

import app.api2.GalaxiaService;
import app.network.callback.ObjectResponseCallback;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.view.WashEditText;

/**
 * EasyPayment를 위한 신규 신용카드 등록 화면.
 */
public class GalaxiaAddCreditActivity extends BaseActivity {
    /**
     * 신용카드 등록완료 후 결제수단 목록 화면으로 이동할지 여부를 전달하기 위한 Intent Extra Key.
     */
    public static final String MOVE_TO_PAYMENTLIST = "MOVE_TO_PAYMENTLIST";
    /**
     * 신용카드 정올 입력완료 후 이전 화면으로 연결할 때 사용하는 Result Code.
     */
    public static final int RESULT_ADD_CARD = 7;

    /**
     * 등록완료 후 결제수단 목록 화면으로 이동할지 여부를 나타내는 변수.
     */
    private boolean moveToPaymentList = false;
    /**
     * 신용카드 등록을 위한 API Handler.
     */
    private GalaxiaService paymentApi;

    /**
     * 사용자가 입력한 정보를 바탕으로 신용카드 등록 API를 실행하는 Click Listener.
     */
    private OnClickListener confirmClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Spaces are stripped before the emptiness test, so a field holding only spaces counts
            // as empty; the same stripped number is what gets sent below, e.g. "1234 5678" becomes
            // "12345678".
            if (TextUtils.isEmpty(cardNumberField.getEditText().replaceAll(" ", ""))) {
                Toast.makeText(GalaxiaAddCreditActivity.this, R.string.please_input_cardnumber, Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(expireMonthField.getEditText()) || TextUtils.isEmpty(expireYearField.getEditText())) {
                Toast.makeText(GalaxiaAddCreditActivity.this, R.string.please_input_expiredate, Toast.LENGTH_SHORT).show();
                return;
            }

            // The nickname is tested after trim(), so whitespace alone is rejected, but
            // requestAddCard receives the untrimmed text as typed.
            if (TextUtils.isEmpty(nicknameField.getEditText().trim())) {
                Toast.makeText(GalaxiaAddCreditActivity.this, R.string.please_input_card_nickname, Toast.LENGTH_SHORT).show();
                return;
            }

            // Progress is hidden in the callback on both outcomes; a failed response just returns,
            // leaving the entered values in place for another attempt.
            showProgress();
            paymentApi.requestAddCard(cardNumberField.getEditText().replaceAll(" ", ""), expireMonthField.getEditText(), expireYearField.getEditText(), nicknameField.getEditText(), new ObjectResponseCallback<String>() {

                @Override
                public void onResponse(boolean success, String object) {
                    hideProgress();
                    if (success == false) {
                        return;
                    }
                    onCardAdded();
                }
            });
        }
    };

    /**
     * 카드번호, 유효기간, 카드 별칭 입력 필드 및 등록 버튼.
     */
    private WashEditText cardNumberField, expireMonthField, expireYearField, nicknameField;
    private Button confirmButton;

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
        setContentView(R.layout.activity_galaxia_add_card);

        Intent newIntent = getIntent();
        // Defaults to false when the caller passes no extra, so the screen returns a result
        // instead of navigating.
        moveToPaymentList = newIntent.getBooleanExtra(MOVE_TO_PAYMENTLIST, false);

        initToolbar(true);
        showBackButton();

        setTitleAndTrack(getString(R.string.title_easypayment_register), getString(R.string.ga_easypayment_register));

        // The button is looked up before the watchers are attached because updateConfirmButton
        // dereferences it on the first text change.
        confirmButton = (Button) findViewById(R.id.btnConfirm);
        confirmButton.setOnClickListener(confirmClickListener);

        cardNumberField = (WashEditText) findViewById(R.id.editTextCardNumber);
        expireMonthField = (WashEditText) findViewById(R.id.editTextExpireMM);
        expireYearField = (WashEditText) findViewById(R.id.editTextExpireYY);
        nicknameField = (WashEditText) findViewById(R.id.editTextNickname);

        cardNumberField.setOnTextWatcher(inputWatcher);
        expireMonthField.setOnTextWatcher(inputWatcher);
        expireYearField.setOnTextWatcher(inputWatcher);
        nicknameField.setOnTextWatcher(inputWatcher);

        paymentApi = new GalaxiaService(this);

        expireYearField.setEditHint(getString(R.string.expiredate_yy));
        expireMonthField.setEditHint(getString(R.string.expiredate_mm));
    }

    /**
     * 신용카드 등록완료 이후 결제수단 목록 화면으로 이동하거나, 결과를 설정하고 화면을 종료하기 위한 함수.
     */
    private void onCardAdded() {
        if (moveToPaymentList) {
            Intent paymentIntent = new Intent(this, GalaxiaPaymentListActivity.class);
            // This screen is not finished here, so it stays beneath the payment list on the back
            // stack.
            startActivity(paymentIntent);
        } else {
            // No Intent data is attached; the caller learns of the new card only from result code
            // 7 in its onActivityResult.
            setResult(RESULT_ADD_CARD);
            finish();
        }
    }

    /**
     * 모든 정보가 입력되지 않은 경우, 신용카드 등록 버튼을 활성화하지 않도록 Watcher를 추가함.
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
        // Mirrors the click-time checks in the same order. setSelected changes only the drawn
        // state and does not block clicks, which is why onClick validates again before calling the
        // API.
        boolean confirmEnabled = (!TextUtils.isEmpty(cardNumberField.getEditText().replaceAll(" ", "")))
                && (!TextUtils.isEmpty(expireMonthField.getEditText()))
                && (!TextUtils.isEmpty(expireYearField.getEditText()))
                && (!TextUtils.isEmpty(nicknameField.getEditText().trim()));
        confirmButton.setSelected(confirmEnabled);
    }
}
