/*
 * Wraps the "hours" JSON array as a list of strings and passes it between components as one
 * parcelled string list.
 */
package com.valvalix.instawash.communicator.data.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HourData implements Parcelable {

    @SerializedName("hours")
    ArrayList<String> hours;

    /**
     * Reads back the single string list that writeToParcel writes, and since the class holds no
     * other state, these two calls make up the whole parcel format.
     */
    protected HourData(Parcel in) {
        hours = in.createStringArrayList();
    }

    public ArrayList<String> getHours() {
        return hours;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(hours);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HourData> CREATOR = new Creator<HourData>() {
        @Override
        public HourData createFromParcel(Parcel in) {
            return new HourData(in);
        }

        @Override
        public HourData[] newArray(int size) {
            return new HourData[size];
        }
    };

}
