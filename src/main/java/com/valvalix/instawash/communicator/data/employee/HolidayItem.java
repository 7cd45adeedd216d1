/*
 * Carries one entry with its own id, the id of a date it belongs to, and start and end strings,
 * filled by Gson and passed between components as a Parcel. All four fields are strings fixed at
 * construction; the private constructor reads them in the same order writeToParcel writes them:
 * id, date id, start, end.
 */
package com.valvalix.instawash.communicator.data.employee;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HolidayItem implements Parcelable {

    @SerializedName("ID")
    private final String itemId;

    @SerializedName("DATEID")
    private final String dateId;

    @SerializedName("START")
    private final String start;

    @SerializedName("END")
    private final String end;


    private HolidayItem(Parcel in) {
        itemId = in.readString();
        dateId = in.readString();
        start = in.readString();
        end = in.readString();
    }

    public String getDateId() {
        return dateId;
    }

    public String getEnd() {
        return end;
    }

    public String getId() {
        return itemId;
    }

    public String getStart() {
        return start;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order without changing the constructor would hand the receiver swapped
        // values, for example start read as the date id.
        dest.writeString(itemId);
        dest.writeString(dateId);
        dest.writeString(start);
        dest.writeString(end);
    }

    public static final Creator<HolidayItem> CREATOR = new Creator<HolidayItem>() {
        @Override
        public HolidayItem createFromParcel(Parcel in) {
            return new HolidayItem(in);
        }

        @Override
        public HolidayItem[] newArray(int size) {
            return new HolidayItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
