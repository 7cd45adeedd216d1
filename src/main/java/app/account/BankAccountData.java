/*
 * Carries one bank account as parsed from JSON: the holder name, the account number, the selected
 * bank id under TB_BANK_ID, and a list of banks built from BankData entries. Plain getters and
 * setters give access to each field.
 */
package app.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankAccountData {

    @SerializedName("ACCOUNT_HOLDER")
    private String accountHolder;

    @SerializedName("ACCOUNT_NUMBER")
    private String accountNumber;

    @SerializedName("banks")
    private List<BankData> banks;

    @SerializedName("TB_BANK_ID")
    private int tbBankId;

    public String getAccountHolder() {
        return accountHolder;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<BankData> getBanks() {
        return banks;
    }

    public int getTbBankId() {
        return tbBankId;
    }

    public void setAccountHolder(String accountHolder) {
        this.accountHolder = accountHolder;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBanks(List<BankData> banks) {
        this.banks = banks;
    }

    public void setTbBankId(int tbBankId) {
        this.tbBankId = tbBankId;
    }
}
