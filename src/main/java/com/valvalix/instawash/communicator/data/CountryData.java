/*
 * Holds a country entry, an integer id plus code, name and number strings, filled by Gson from
 * upper-case keys and passed between components as a Parcelable. The only constructor shown takes
 * a Parcel, so other code fills instances through Gson or the setters on a parceled copy.
 */
package com.valvalix.instawash.communicator.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CountryData implements Parcelable {

    @SerializedName("ID")
    private int countryId;
    public int getId() {
        return countryId;
    }
    public void setId(int countryId) {
        this.countryId = countryId;
    }


    @SerializedName("COUNTRY_CODE")
    private String countryCode;
    public String getCountryCode() {
        return countryCode;
    }
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @SerializedName("COUNTRY_NAME")
    private String countryName;
    public String getCountryName() {
        return countryName;
    }
    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    @SerializedName("COUNTRY_NUMBER")
    private String countryNumber;
    public String getCountryNumber() {
        return countryNumber;
    }
    public void setCountryNumber(String countryNumber) {
        this.countryNumber = countryNumber;
    }

    
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The id is written first as an int, then the three strings. The Parcel constructor reads them
     * back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(countryId);
        dest.writeString(countryCode);
        dest.writeString(countryName);
        dest.writeString(countryNumber);
    }

    
    /**
     * Parcelable requires this static field by name. createFromParcel goes through the protected
     * constructor.
     */
    public static final Parcelable.Creator<CountryData> CREATOR = new Parcelable.Creator<CountryData>() {
        @Override
        public CountryData createFromParcel(Parcel in) {
            return new CountryData(in);
        }

        @Override
        public CountryData[] newArray(int size) {
            return new CountryData[size];
        }
    };

    /**
     * Reads in writeToParcel's order. Changing one side without the other would put each string
     * into the wrong field.
     */
    protected CountryData(Parcel in)  {
        countryId = in.readInt();
        countryCode = in.readString();
        countryName = in.readString();
        countryNumber = in.readString();
    }

    
}
