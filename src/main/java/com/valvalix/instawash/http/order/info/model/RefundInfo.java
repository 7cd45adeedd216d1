/*
 * Holds refund details read from JSON (PRICE, BANK_NAME, HOLDER_NAME, ACCOUNT_NUMBER) and passes
 * them between Android components as a Parcelable. The class has only getters, so its values come
 * from Gson or from a Parcel. The int price is written first and then the three strings, and the
 * Parcel constructor reads them back in that same order.
 */
package com.valvalix.instawash.http.order.info.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RefundInfo implements Parcelable {
    @SerializedName("PRICE")
    private int price;

    @SerializedName("BANK_NAME")
    private String bankName;

    @SerializedName("HOLDER_NAME")
    private String holderName;

    @SerializedName("ACCOUNT_NUMBER")
    private String accountNumber;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getHolderName() {
        return holderName;
    }

    /**
     * Returns 0 when PRICE is absent from the JSON, because an unset int field stays 0.
     */
    public int getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.price);
        dest.writeString(this.bankName);
        dest.writeString(this.holderName);
        dest.writeString(this.accountNumber);
    }

    /**
     * The reads must mirror writeToParcel: first the int, then bank, holder and account strings.
     */
    protected RefundInfo(Parcel in) {
        this.price = in.readInt();
        this.bankName = in.readString();
        this.holderName = in.readString();
        this.accountNumber = in.readString();
    }

    public static final Parcelable.Creator<RefundInfo> CREATOR = new Parcelable.Creator<RefundInfo>() {
        @Override
        public RefundInfo createFromParcel(Parcel source) {
            return new RefundInfo(source);
        }

        @Override
        public RefundInfo[] newArray(int size) {
            return new RefundInfo[size];
        }
    };
}
