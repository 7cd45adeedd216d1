/*
 * Lets the user view and register a bank account. On creation it fetches the stored user's current
 * account data and closes the screen if that fetch fails; only on success does it fill the inputs
 * and attach the bank picker. A bank is chosen from a dialog listing the banks that came with that
 * data, and the account number and holder are typed into two fields. Each text change or bank
 * choice recomputes the confirm button's selected state. Confirming checks all three values before
 * sending a registration request, then finishes on success.
 */
package com.valvalix.instawash.ui.more.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.view.WashEditText;

import app.account.BankAccountData;
import app.account.BankData;
import app.api2.AccountRequest;
import app.network.callback.ObjectResponseCallback;
import app.util2.AppPrefs;

import java.util.List;

public class BankActivity extends BaseActivity {

    private AccountRequest accountApi;

    private UserData userData;

    /**
     * Set only in the fetch callback in onCreate, and read by initViews and the bank picker, so
     * neither may run before that response arrives.
     */
    private BankAccountData accountInfo;

    /**
     * Null until the user picks a bank or the stored bank id matches a listed bank; while null the
     * button stays unselected and confirm is refused.
     */
    private BankData selectedBank;

    private TextView bankNameView;

    private Button confirmButton;

    private WashEditText accountNumberInput;

    private WashEditText accountHolderInput;

    private void initViews() {
        RelativeLayout layoutRoot = (RelativeLayout)findViewById(R.id.layoutRoot);
        bankNameView = (TextView)findViewById(R.id.txtBankName);
        accountHolderInput = (WashEditText)findViewById(R.id.layoutAccountHolder);
        accountNumberInput = (WashEditText)findViewById(R.id.layoutAccountNumber);

        accountHolderInput.setOnTextWatcher(inputWatcher);
        accountNumberInput.setOnTextWatcher(inputWatcher);

        if(accountInfo.getAccountNumber() != null) {
            accountNumberInput.setEditText(accountInfo.getAccountNumber());
        }
        if(accountInfo.getAccountHolder() != null) {
            accountHolderInput.setEditText(accountInfo.getAccountHolder());
        }

        // An id of zero or less means no stored bank. If no bank matches, selectedBank stays null,
        // updateBankName returns early and the label is left unchanged.
        if(accountInfo.getTbBankId() > 0 && accountInfo.getBanks() != null) {
            for(BankData bankData : accountInfo.getBanks()) {
                if(bankData.getId() == accountInfo.getTbBankId()) {
                    selectedBank = bankData;
                    break;
                }
            }
            updateBankName();
        }

        // The whole root layout is the tap target for the bank picker, attached only once account
        // data exists.
        layoutRoot.setOnClickListener(bankPickListener);
    }

    /**
     * Also refreshes the button, since choosing a bank can complete the form.
     */
    private void updateBankName() {
        if(selectedBank == null) return;
        bankNameView.setText(selectedBank.getName());
        updateConfirmButton();
    }

    /**
     * Selected marks the form as complete but does not stop clicks, so the confirm listener
     * repeats the checks itself.
     */
    private void updateConfirmButton() {
        confirmButton.setSelected(selectedBank != null &&
                !TextUtils.isEmpty(accountNumberInput.getEditText()) &&
                !TextUtils.isEmpty(accountHolderInput.getEditText()));
    }

    private View.OnClickListener bankPickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Names are added in list order, so a clicked position indexes the same list; for
            // example the third name maps to banks.get(2).
            final List<BankData> banks = accountInfo.getBanks();
            if(banks == null) return;
            int cnt = 0;
            CharSequence[] items = new CharSequence[banks.size()];
            for(BankData bank : banks) {
                items[cnt++] = bank.getName();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(BankActivity.this);
            builder.setTitle(R.string.bankname);
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int position) {
                    selectedBank = banks.get(position);
                    updateBankName();
                    dialogInterface.dismiss();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }
    };

    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(selectedBank == null) {
                Toast.makeText(getApplicationContext(), R.string.please_select_bank, Toast.LENGTH_SHORT).show();
                return;
            }
            // Only length is checked, so text made of a single space counts as filled in.
            if(accountNumberInput.getEditText().length() < 1) {
                Toast.makeText(getApplicationContext(), R.string.please_input_account_number, Toast.LENGTH_SHORT).show();
                return;
            }
            if(accountHolderInput.getEditText().length() < 1) {
                Toast.makeText(getApplicationContext(), R.string.error_input_name, Toast.LENGTH_SHORT).show();
                return;
            }
            // The progress indicator stays up until the callback. On failure it is only hidden,
            // and the screen stays open with the entered values.
            showProgress();
            accountApi.requestAccountReg(userData.getId(), selectedBank.getId(), accountNumberInput.getEditText(),
                    accountHolderInput.getEditText(), new ObjectResponseCallback<String>() {
                @Override
                public void onResponse(boolean success, String response) {
                    hideProgress();
                    if(!success) return;

                    Toast.makeText(getApplicationContext(), R.string.account_registered, Toast.LENGTH_SHORT).show();

                    finish();
                }
            });
        }
    };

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

    @Override
    protected void onToolbarButtonClick(View view) {
        super.onToolbarButtonClick(view);
        // The left toolbar button closes the screen without saving.
        if(view.getId() == R.id.btnToolbarLeft) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);
        initToolbar(true);

        showBackButton();

        setTitleAndTrack(getString(R.string.setting_title_bank), getString(R.string.ga_setting_title_bank));

        accountApi = new AccountRequest(this);
        userData = AppPrefs.getUserData(this);

        // The button is set up before the fetch so that updateConfirmButton, reached through
        // initViews, finds it non-null.
        confirmButton = (Button)findViewById(R.id.button);
        confirmButton.setText(getString(R.string.confirm));
        confirmButton.setOnClickListener(confirmClickListener);

        showProgress();
        // On failure the screen closes, because initViews needs account data and cannot run
        // without it.
        accountApi.requestAccount(userData.getId(), new ObjectResponseCallback<BankAccountData>() {
            @Override
            public void onResponse(boolean success, BankAccountData bankAccountData) {
                hideProgress();
                if(!success) {
                    finish();
                    return;
                }
                accountInfo = bankAccountData;
                initViews();
            }
        });
    }

}
