/*
 * Holds a coordinate pair, an address and a registration date string parsed by Gson, plus a
 * country code, and passes them between components as a Parcelable. The date stays in the field as
 * received and is formatted only when read.
 */
package com.valvalix.instawash.communicator.data;

import app.account.ApiResult;
import app.util2.DateTimeFormats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LocationData extends ApiResult implements Parcelable {
    
    @SerializedName ("lat") private double lat;
    @SerializedName ("lng") private double lng;
    @SerializedName ("ADDRESS") private String address;
    @SerializedName ("REGDATE") private String regDate;
    private String countryCode;
    
    protected LocationData(Parcel in) {
        lat = in.readDouble();
        lng = in.readDouble();
        address = in.readString();
        regDate = in.readString();
        countryCode = in.readString();
    }

    public LocationData() {

    }
    
    public String getAddress() {
        return address;
    }

    public String getCountryCode() {
        return countryCode;
    }
    
    public double getLat() {
        return lat;
    }
    
    public double getLng() {
        return lng;
    }
    
    /**
     * Formats on every call through DateTimeFormats; the field keeps the raw string, and
     * writeToParcel sends that raw value.
     */
    public String getRegDate() {
        return DateTimeFormats.getDateStrByKRFormatStr(regDate);
    }
    
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
    
    public void setLat(double lat) {
        this.lat = lat;
    }
    
    public void setLng(double lng) {
        this.lng = lng;
    }
    
    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(lat);
        out.writeDouble(lng);
        out.writeString(address);
        out.writeString(regDate);
        out.writeString(countryCode);
    }
    
    public static final Parcelable.Creator<LocationData> CREATOR = new Parcelable.Creator<LocationData>() {
        public LocationData createFromParcel(Parcel in) {
            return new LocationData(in);
        }

        public LocationData[] newArray(int size) {
            return new LocationData[size];
        }
    };
}
