/*
 * Holds a list of holiday days together with a previous date string, a next date string and a
 * title, filled by Gson from the DAYS, PREV, NEXT and TITLE keys and passed between components as
 * a Parcel. The private constructor and writeToParcel must handle the four fields in the same
 * order, list first, or values land in the wrong fields. Each list element is written and rebuilt
 * through HolidayDayData.CREATOR.
 */
package com.valvalix.instawash.communicator.data.employee;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HolidayData implements Parcelable {

    @SerializedName("DAYS")
    private final ArrayList<HolidayDayData> days;
    @SerializedName("PREV")
    private final String prevDate;
    @SerializedName("NEXT")
    private final String nextDate;
    @SerializedName("TITLE")
    private final String holidayTitle;

    /**
     * Reached only through CREATOR; reads the list, then the three strings, exactly as
     * writeToParcel writes them.
     */
    private HolidayData(Parcel in) {
        days = in.createTypedArrayList(HolidayDayData.CREATOR);
        prevDate = in.readString();
        nextDate = in.readString();
        holidayTitle = in.readString();
    }

    public ArrayList<HolidayDayData> getDays() {
        return days;
    }

    public String getNext() {
        return nextDate;
    }
    public String getPrev() {
        return prevDate;
    }

    public String getTitle() {
        return holidayTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker, and createTypedArrayList turns it back into null.
        dest.writeTypedList(days);
        dest.writeString(prevDate);
        dest.writeString(nextDate);
        dest.writeString(holidayTitle);
    }

    public static final Creator<HolidayData> CREATOR = new Creator<HolidayData>() {
        @Override
        public HolidayData createFromParcel(Parcel in) {
            return new HolidayData(in);
        }

        @Override
        public HolidayData[] newArray(int size) {
            return new HolidayData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


}
