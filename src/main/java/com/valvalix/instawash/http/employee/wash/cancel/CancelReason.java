/*
 * Represents one cancel reason read from JSON (TYPE, MESSAGE, ETC_MESSAGE) and passed between
 * Android components as a Parcelable. isEtc picks out the reason whose type code is "01", and
 * etcMessage is held beside message as a separate string. The three strings are written and read
 * in the same order: type, message, etcMessage.
 */
package com.valvalix.instawash.http.employee.wash.cancel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CancelReason implements Parcelable {
    @SerializedName("TYPE")
    private String type;

    @SerializedName("MESSAGE")
    private String message;

    @SerializedName("ETC_MESSAGE")
    private String etcMessage;

    public String getEtcMessage() {
        return etcMessage;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    /**
     * Calls equalsIgnoreCase on the literal rather than on type, so a null type returns false
     * instead of throwing; "01" matches in any letter case.
     */
    public boolean isEtc() {
        return "01".equalsIgnoreCase(type);
    }

    public void setEtcMessage(String etcMessage) {
        this.etcMessage = etcMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CancelReason() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.message);
        dest.writeString(this.etcMessage);
    }

    /**
     * Must read the strings in the same order writeToParcel wrote them, or type and message would
     * swap.
     */
    protected CancelReason(Parcel in) {
        this.type = in.readString();
        this.message = in.readString();
        this.etcMessage = in.readString();
    }

    public static final Parcelable.Creator<CancelReason> CREATOR = new Parcelable.Creator<CancelReason>() {
        @Override
        public CancelReason createFromParcel(Parcel source) {
            return new CancelReason(source);
        }

        @Override
        public CancelReason[] newArray(int size) {
            return new CancelReason[size];
        }
    };
}
