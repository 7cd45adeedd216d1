package com.valvalix.instawash.http.reserve.time.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One reservable hour of a day from JSON: the hour of day and how many washers are still
 * available then (0 means the hour cannot be picked).
 */
public class Hour implements Parcelable {
    @SerializedName("hour")
    public int hour;

    @SerializedName("available")
    public int available;

    protected Hour(Parcel in) {
        hour = in.readInt();
        available = in.readInt();
    }

    public static final Creator<Hour> CREATOR = new Creator<Hour>() {
        @Override
        public Hour createFromParcel(Parcel in) {
            return new Hour(in);
        }

        @Override
        public Hour[] newArray(int size) {
            return new Hour[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hour);
        dest.writeInt(available);
    }
}
