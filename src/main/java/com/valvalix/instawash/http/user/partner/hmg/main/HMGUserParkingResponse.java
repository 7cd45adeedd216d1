/*
 * Pairs an HMGUserParkingLocationResponse with a carNumberRequired flag, both read from JSON by
 * Gson, on top of ApiResult. The two are parceled flag first, then location.
 */
package com.valvalix.instawash.http.user.partner.hmg.main;

import app.account.ApiResult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HMGUserParkingResponse extends ApiResult implements Parcelable {

    @SerializedName("location")
    private HMGUserParkingLocationResponse location;

    @SerializedName("carNumberRequired")
    public boolean carNumberRequired;

    public HMGUserParkingLocationResponse getLocation() {
        return location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (carNumberRequired ? 1 : 0));
        // For the nested Parcelable, writeValue writes a type tag and the class name before its
        // fields. For null it writes only a tag, so a missing location comes back as null.
        dest.writeValue(location);
    }

    protected HMGUserParkingResponse(Parcel in) {
        carNumberRequired = in.readByte() != 0;
        // The class loader of HMGUserParkingLocationResponse lets readValue find that class by
        // name when it rebuilds the nested object.
        location = (HMGUserParkingLocationResponse) in.readValue(HMGUserParkingLocationResponse.class.getClassLoader());
    }

    public static final Creator<HMGUserParkingResponse> CREATOR = new Creator<HMGUserParkingResponse>() {
        @Override
        public HMGUserParkingResponse createFromParcel(Parcel in) {
            return new HMGUserParkingResponse(in);
        }

        @Override
        public HMGUserParkingResponse[] newArray(int size) {
            return new HMGUserParkingResponse[size];
        }
    };
}
