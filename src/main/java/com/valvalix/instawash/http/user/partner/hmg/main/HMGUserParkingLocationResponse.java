/*
 * Holds a latitude and longitude as boxed Doubles from the lat and lon JSON keys, on top of
 * ApiResult, and carries them through a Parcel.
 */
package com.valvalix.instawash.http.user.partner.hmg.main;

import app.account.ApiResult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HMGUserParkingLocationResponse extends ApiResult implements Parcelable {

    /**
     * A boxed Double lets a missing coordinate stay null instead of becoming 0.0. The fields are
     * final: the Parcel constructor sets them, and Gson fills them by reflection.
     */
    @SerializedName("lat")
    private final Double lat;

    @SerializedName("lon")
    private final Double lon;

    protected HMGUserParkingLocationResponse(Parcel in) {
        lat = (Double) in.readValue(Double.class.getClassLoader());
        lon = (Double) in.readValue(Double.class.getClassLoader());
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before each value, so null survives the round trip and
        // readValue returns either null or a Double.
        dest.writeValue(lat);
        dest.writeValue(lon);
    }

    public static final Creator<HMGUserParkingLocationResponse> CREATOR = new Creator<HMGUserParkingLocationResponse>() {
        @Override
        public HMGUserParkingLocationResponse createFromParcel(Parcel in) {
            return new HMGUserParkingLocationResponse(in);
        }

        @Override
        public HMGUserParkingLocationResponse[] newArray(int size) {
            return new HMGUserParkingLocationResponse[size];
        }
    };
}
