/*
 * Holds one service area, with an integer id, a name and a second integer from the TB_AREA_ID key,
 * filled by Gson and passed between components as a Parcel. The three fields are fixed at
 * construction, and the Parcel order is int, string, int.
 */
package com.valvalix.instawash.communicator.data.employee.area;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ServiceAreaData implements Parcelable {

    @SerializedName("ID")
    private final int areaId;
    @SerializedName("NAME")
    private final String name;
    @SerializedName("TB_AREA_ID")
    private final int tbAreaId;

    /**
     * Protected, so subclasses can build from a Parcel too; it must read exactly what
     * writeToParcel writes, or the name and both ids shift.
     */
    protected ServiceAreaData(Parcel in) {
        areaId = in.readInt();
        name = in.readString();
        tbAreaId = in.readInt();
    }

    public int getId() {
        return areaId;
    }

    public String getName() {
        return name;
    }

    public int getTbAreaId() {
        return tbAreaId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(areaId);
        dest.writeString(name);
        dest.writeInt(tbAreaId);
    }

    public static final Creator<ServiceAreaData> CREATOR = new Creator<ServiceAreaData>() {
        @Override
        public ServiceAreaData createFromParcel(Parcel in) {
            return new ServiceAreaData(in);
        }

        @Override
        public ServiceAreaData[] newArray(int size) {
            return new ServiceAreaData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
