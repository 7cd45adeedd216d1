/*
 * Describes a waiting window from JSON with start and end values and an enabled flag. Two more
 * public flags mark whether the start and the end are selected, and all five values travel through
 * a Parcel.
 */
package com.valvalix.instawash.http.reserve.time.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Wait implements Parcelable{
    @SerializedName("start")
    public int start;

    @SerializedName("end")
    public int end;

    @SerializedName("is_enabled")
    public boolean enabled;

    protected Wait(Parcel in) {
        // Each boolean travels as one byte, 1 for true and 0 for false. The read order is enabled,
        // start, end, then the two selection flags, and it must match writeToParcel.
        enabled = in.readByte() != 0;
        start = in.readInt();
        end = in.readInt();

        isStartSelected = in.readByte() != 0;
        isEndSelected = in.readByte() != 0;
    }

    public static final Creator<Wait> CREATOR = new Creator<Wait>() {
        @Override
        public Wait createFromParcel(Parcel in) {
            return new Wait(in);
        }

        @Override
        public Wait[] newArray(int size) {
            return new Wait[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isStartSelected;

    public boolean isEndSelected;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(start);
        dest.writeInt(end);

        dest.writeByte((byte) (isStartSelected ? 1 : 0));
        dest.writeByte((byte) (isEndSelected ? 1 : 0));
    }
}
