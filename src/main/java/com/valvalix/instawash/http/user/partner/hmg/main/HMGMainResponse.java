/*
 * Wraps a list of HMGMainCarResponse items that Gson fills from the JSON key cars, with a getter
 * and a setter for the list.
 */
package com.valvalix.instawash.http.user.partner.hmg.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HMGMainResponse implements Parcelable {

    @SerializedName("cars")
    private ArrayList<HMGMainCarResponse> cars;

    public ArrayList<HMGMainCarResponse> getCars() {
        return cars;
    }

    public void setCars(ArrayList<HMGMainCarResponse> cars) {
        this.cars = cars;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}

    /**
     * Reads nothing, which matches writeToParcel, which writes nothing. If fields are added to the
     * parcel, both methods must stay in step.
     */
    protected HMGMainResponse(Parcel in) {}

    /**
     * Android uses this creator to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<HMGMainResponse> CREATOR = new Creator<HMGMainResponse>() {
        @Override
        public HMGMainResponse createFromParcel(Parcel in) {
            return new HMGMainResponse(in);
        }

        @Override
        public HMGMainResponse[] newArray(int size) {
            return new HMGMainResponse[size];
        }
    };
}
