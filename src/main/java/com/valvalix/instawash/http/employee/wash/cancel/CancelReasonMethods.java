/*
 * Wraps the list of CancelReason values that Gson reads from the JSON key "methods", and carries
 * that list across Android components as a Parcelable. The list is written with writeTypedList and
 * rebuilt with createTypedArrayList using CancelReason.CREATOR, so each element passes through
 * CancelReason's own parcel code.
 */
package com.valvalix.instawash.http.employee.wash.cancel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CancelReasonMethods implements Parcelable {
    @SerializedName("methods")
    private ArrayList<CancelReason> methods;

    /**
     * Returns the stored list itself, so a caller's changes to it affect this object; the result
     * is null when the JSON had no "methods" key.
     */
    public ArrayList<CancelReason> getCancelReasons() {
        return methods;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.methods);
    }

    protected CancelReasonMethods(Parcel in) {
        this.methods = in.createTypedArrayList(CancelReason.CREATOR);
    }

    public static final Parcelable.Creator<CancelReasonMethods> CREATOR = new Parcelable.Creator<CancelReasonMethods>() {
        @Override
        public CancelReasonMethods createFromParcel(Parcel source) {
            return new CancelReasonMethods(source);
        }

        @Override
        public CancelReasonMethods[] newArray(int size) {
            return new CancelReasonMethods[size];
        }
    };
}
