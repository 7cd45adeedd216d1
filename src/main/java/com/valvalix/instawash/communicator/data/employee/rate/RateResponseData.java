/*
 * Wraps the list of ratings found under the rates key and passes it between components as a
 * Parcel. Each element is written and rebuilt through RateData.CREATOR.
 */
package com.valvalix.instawash.communicator.data.employee.rate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RateResponseData implements Parcelable {

    @SerializedName("rates")
    private ArrayList<RateData> rates;

    public ArrayList<RateData> getRates() {
        return rates;
    }

    public void setRates(final ArrayList<RateData> rates) {
        this.rates = rates;
    }


    protected RateResponseData(Parcel in) {
        // A null list written by writeTypedList comes back as null, and Gson leaves the field null
        // when the rates key is absent, so getRates can return null.
        rates = in.createTypedArrayList(RateData.CREATOR);
    }

    public static final Creator<RateResponseData> CREATOR = new Creator<RateResponseData>() {
        @Override
        public RateResponseData createFromParcel(Parcel in) {
            return new RateResponseData(in);
        }

        @Override
        public RateResponseData[] newArray(int size) {
            return new RateResponseData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(rates);
    }
}
