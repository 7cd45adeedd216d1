/*
 * Holds one refund choice, its type and its title, which Gson fills from the JSON keys in the
 * annotations and which moves between Android components as a Parcelable.
 */
package com.valvalix.instawash.http.order.modify.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RefundOption implements Parcelable {

    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    /**
     * Reads the strings in the order writeToParcel wrote them, type first and then title. Changing
     * only one side would swap the two values.
     */
    protected RefundOption(Parcel in){

        type = in.readString();
        title = in.readString();
    }

    public String getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(type);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RefundOption> CREATOR = new Creator<RefundOption>(){

        @Override
        public RefundOption createFromParcel(Parcel source) {
            return new RefundOption(source);
        }

        @Override
        public RefundOption[] newArray(int size) {
            return new RefundOption[size];
        }
    };
}
