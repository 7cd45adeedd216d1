/*
 * Holds the wash orders list that Gson reads from the "orders" key and makes it Parcelable. The
 * parcel stores only that typed list; writeToParcel writes it, and the Parcel constructor rebuilds
 * each OrderData through OrderData.CREATOR.
 */
package com.valvalix.instawash.communicator.data.wash;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvalix.instawash.communicator.data.OrderData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WashListResponse implements Parcelable {

    @SerializedName("orders")
    private ArrayList<OrderData> orders;

    protected WashListResponse(Parcel in) {
        // Mirrors writeTypedList in writeToParcel; a list written as null comes back as null.
        orders = in.createTypedArrayList(OrderData.CREATOR);
    }

    public static final Creator<WashListResponse> CREATOR = new Creator<WashListResponse>() {
        @Override
        public WashListResponse createFromParcel(Parcel in) {
            return new WashListResponse(in);
        }

        @Override
        public WashListResponse[] newArray(int size) {
            return new WashListResponse[size];
        }
    };

    /**
     * Exposes the stored list itself, so changes made by callers affect this response.
     */
    public ArrayList<OrderData> getOrders() {
        return orders;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(orders);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
