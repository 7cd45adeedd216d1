/*
 * Wraps the "dates" JSON array as a list of strings and passes it between components as a single
 * parcelled string list.
 */
package com.valvalix.instawash.communicator.data.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DateData implements Parcelable {

    /**
     * Package-private with no setter, and Gson fills it from the "dates" key. getDates returns
     * this same list instance, so any change a caller makes to it changes this object.
     */
    @SerializedName("dates")
    ArrayList<String> dates;

    protected DateData(Parcel in) {
        dates = in.createStringArrayList();
    }

    public ArrayList<String> getDates() {
        return dates;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(dates);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DateData> CREATOR = new Creator<DateData>() {
        @Override
        public DateData createFromParcel(Parcel in) {
            return new DateData(in);
        }

        @Override
        public DateData[] newArray(int size) {
            return new DateData[size];
        }
    };
}
