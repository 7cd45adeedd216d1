/*
 * Holds cancellation details, a type and reason string plus a nested CancelRequestData, filled by
 * Gson from upper-case keys and passed between components as a Parcelable. The nested object
 * travels inside the same parcel.
 */
package com.valvalix.instawash.communicator.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CancelData implements Parcelable {
    @SerializedName("TYPE")
    private String type;
    public String getType() {
        return type;
    }

    @SerializedName("REASON")
    private String reason;
    public String getReason() {
        return reason;
    }

    @SerializedName("CANCEL_REQUEST")
    private CancelRequestData cancelRequestData;
    public CancelRequestData getCancelRequestData() {
        return cancelRequestData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records the nested object's class together with its contents so the
     * constructor can rebuild it, and it also accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(reason);
        dest.writeParcelable(cancelRequestData, flags);
    }

    /**
     * CancelRequestData's class loader is passed so readParcelable can find that class when it
     * recreates the nested object.
     */
    protected CancelData(Parcel in) {
        type = in.readString();
        reason = in.readString();
        cancelRequestData = in.readParcelable(CancelRequestData.class.getClassLoader());
    }


    /**
     * Parcelable requires this static field by name to rebuild CancelData objects and to create
     * typed arrays.
     */
    public static final Creator<CancelData> CREATOR = new Creator<CancelData>() {
        @Override
        public CancelData createFromParcel(Parcel source) {            
            return new CancelData(source);
        }

        @Override
        public CancelData[] newArray(int size) {
            return new CancelData[size];
        }
    };
}
