/*
 * Holds a named polyline from an API result, keyed by ID, NAME and POLYLINE. Parcelable passes it
 * between Android components, writing id, name and polyline in that order. Only these three fields
 * travel through the Parcel, not anything held by ApiResult.
 */
package com.valvalix.instawash.communicator.data;

import app.account.ApiResult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PolylineData extends ApiResult implements Parcelable {
    public static final Creator CREATOR = new Creator() {
        @Override
        public PolylineData createFromParcel(Parcel source) {
            return new PolylineData(source);
        }

        @Override
        public PolylineData[] newArray(int size) {
            return new PolylineData[size];
        }
    };

    @SerializedName("ID")
    private int id;

    @SerializedName("NAME")
    private String name;
    @SerializedName("POLYLINE")
    private String polyline;

    public PolylineData() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Replaces each real newline with the two characters backslash and n, leaving the stored value
     * unchanged. The field must be non-null when this is called.
     */
    public String getPolyline() {
        return polyline.replace("\n", "\\n");
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPolyline(String polyline) {
        this.polyline = polyline;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(polyline);
    }

    /**
     * Reads id, name and polyline in the same order writeToParcel writes them.
     */
    public PolylineData(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.polyline = in.readString();
    }
}
