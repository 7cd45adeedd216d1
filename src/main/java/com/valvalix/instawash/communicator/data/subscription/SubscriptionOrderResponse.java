/*
 * Holds the subscription orders list that Gson fills from the "orders" key and lets it be passed
 * between Android components as a Parcelable. The parcel carries only that typed list:
 * writeToParcel writes it and the Parcel constructor rebuilds each element through
 * SubscriptionOrderData.CREATOR.
 */
package com.valvalix.instawash.communicator.data.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubscriptionOrderResponse implements Parcelable {

    @SerializedName("orders")
    private ArrayList<SubscriptionOrderData> orders;

    /**
     * Reads back the list written by writeToParcel; a list written as null comes back as null
     * rather than empty.
     */
    protected SubscriptionOrderResponse(Parcel in) {
        orders = in.createTypedArrayList(SubscriptionOrderData.CREATOR);
    }

    public static final Creator<SubscriptionOrderResponse> CREATOR = new Creator<SubscriptionOrderResponse>() {
        @Override
        public SubscriptionOrderResponse createFromParcel(Parcel in) {
            return new SubscriptionOrderResponse(in);
        }

        @Override
        public SubscriptionOrderResponse[] newArray(int size) {
            return new SubscriptionOrderResponse[size];
        }
    };

    /**
     * Returns the live list, not a copy, so callers that modify it change this response.
     */
    public ArrayList<SubscriptionOrderData> getOrders() {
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
