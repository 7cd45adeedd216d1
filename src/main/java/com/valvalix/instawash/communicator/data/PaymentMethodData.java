/*
 * Holds one payment method as a code and its display text, read by Gson from the CODE and TXT keys
 * or built directly. getIconResourceId maps the code to a drawable, and Parcelable passes the pair
 * between Android components, writing and reading code before txt.
 */
package com.valvalix.instawash.communicator.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvalix.InstaWash.R;
import com.google.gson.annotations.SerializedName;

/**
 * Instances are created only through the public two-argument constructor, Gson, or CREATOR with
 * the private Parcel constructor.
 */
public class PaymentMethodData implements Parcelable { // Payment Method Code

    public static final Parcelable.Creator<PaymentMethodData> CREATOR = new Parcelable.Creator<PaymentMethodData>() {
        @Override
        public PaymentMethodData createFromParcel(Parcel source) {
            return new PaymentMethodData(source);
        }

        @Override
        public PaymentMethodData[] newArray(int size) {
            return new PaymentMethodData[size];
        }
    };
    @SerializedName("CODE")
    private String code;
    @SerializedName("TXT")
    private String txt;

    private PaymentMethodData(Parcel in) {
        this.code = in.readString();
        this.txt = in.readString();
    }

    public PaymentMethodData(String code, String txt) {
        this.code = code;
        this.txt = txt;
    }

    public String getCode() {
        return code;
    }

    /**
     * Code matching ignores letter case, and some drawables are shared by several codes. Any code
     * not listed, including null, returns null, so callers must check for null before using the
     * result as a resource id.
     */
    public Integer getIconResourceId() {
        if ("04".equalsIgnoreCase(code)) {
            return R.drawable.ic_pay_simple;
        } else if ("02".equalsIgnoreCase(code)) {
            return R.drawable.ic_pay_phone;
        } else if ("01".equalsIgnoreCase(code) || "50".equalsIgnoreCase(code)) {
            return R.drawable.ic_pay_card;
        } else if ("12".equalsIgnoreCase(code)) {
            return R.drawable.ic_pay_kakao;
        } else if ("06".equalsIgnoreCase(code) || "09".equalsIgnoreCase(code) || "08".equalsIgnoreCase(code)) {
            return R.drawable.ic_pay_on_site;
        } else {
            return null;
        }
    }

    public String getTxt() {
        return txt;
    }

    public boolean isKakaoPay() {
        return false;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads code then txt, so this order must match it.
        dest.writeString(this.code);
        dest.writeString(this.txt);
    }
}
