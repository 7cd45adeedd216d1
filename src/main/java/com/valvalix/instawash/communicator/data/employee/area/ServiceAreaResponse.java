/*
 * Wraps the list of service areas found under the areas key and passes it between components as a
 * Parcel, with each element written and rebuilt through ServiceAreaData.CREATOR. The list is the
 * only state, and the setter can replace it.
 */
package com.valvalix.instawash.communicator.data.employee.area;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceAreaResponse implements Parcelable {

    @SerializedName("areas")
    private ArrayList<ServiceAreaData> serviceAreaData;

    public ArrayList<ServiceAreaData> getServiceAreaData() {
        return serviceAreaData;
    }

    public void setServiceAreaData(
        final ArrayList<ServiceAreaData> serviceAreaData) {
        this.serviceAreaData = serviceAreaData;
    }

    protected ServiceAreaResponse(Parcel in) {
        // A list written as null comes back as null, and Gson leaves it null when the areas key is
        // absent, so getServiceAreaData can return null.
        serviceAreaData = in.createTypedArrayList(ServiceAreaData.CREATOR);
    }

    public static final Creator<ServiceAreaResponse> CREATOR = new Creator<ServiceAreaResponse>() {
        @Override
        public ServiceAreaResponse createFromParcel(Parcel in) {
            return new ServiceAreaResponse(in);
        }

        @Override
        public ServiceAreaResponse[] newArray(int size) {
            return new ServiceAreaResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(serviceAreaData);
    }
}
