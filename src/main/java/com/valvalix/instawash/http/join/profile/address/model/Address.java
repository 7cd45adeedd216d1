/*
 * Gson maps each field to its annotated key. An instance built in code starts with the zip code
 * and two area levels. The town and the street number are added later through their setters, which
 * makes them the only fields that can change. Writing to and reading from a Parcel go field by
 * field in one fixed order, so the object can be passed between screens intact.
 */
package com.valvalix.instawash.http.join.profile.address.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A postal address as the zip code lookup (maps/google/search/address) answers it and as sign-up
 * sends it: zip code, area levels 1 to 3 (prefecture, city, town) and the street number.
 */
public class Address implements Parcelable {
    @SerializedName("ZIP_CODE")
    private String zipCode;

    @SerializedName("AREA_LV1")
    private String areaLv1;

    @SerializedName("AREA_LV2")
    private String areaLv2;

    @SerializedName("AREA_LV3")
    private String areaLv3;

    @SerializedName("STREET_NO")
    private String streetNo;

    /**
     * areaLv3 and streetNo stay null until setAreaLv3 and setStreetNo are called.
     */
    public Address(String zipCode, String areaLv1, String areaLv2) {
        this.zipCode = zipCode;
        this.areaLv1 = areaLv1;
        this.areaLv2 = areaLv2;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getAreaLv1() {
        return areaLv1;
    }

    public String getAreaLv2() {
        return areaLv2;
    }

    public String getAreaLv3() {
        return areaLv3;
    }

    public void setAreaLv3(String areaLv3) {
        this.areaLv3 = areaLv3;
    }

    public String getStreetNo() {
        return streetNo;
    }

    public void setStreetNo(String streetNo) {
        this.streetNo = streetNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order the Parcel constructor reads. Parcel strings carry no names, so
        // reordering one side alone would put values into the wrong fields.
        dest.writeString(zipCode);
        dest.writeString(areaLv1);
        dest.writeString(areaLv2);
        dest.writeString(areaLv3);
        dest.writeString(streetNo);
    }

    protected Address(Parcel in) {
        zipCode = in.readString();
        areaLv1 = in.readString();
        areaLv2 = in.readString();
        areaLv3 = in.readString();
        streetNo = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR to rebuild single objects and arrays from a
     * Parcel.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
