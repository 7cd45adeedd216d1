/*
 * Holds the washer dashboard summary that Gson fills from the server's JSON, with read-only
 * getters. The Parcel constructor and writeToParcel keep the same field order, the list first and
 * then the five counts, because a Parcel is read back strictly in the order it was written. A new
 * field has to go in at the same place in both.
 */
package com.valvalix.instawash.communicator.data.employee.wash;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.valvalix.instawash.communicator.data.OrderData;

import java.util.ArrayList;

/**
 * The washer's dashboard summary (wash/orders/summary/list): today's orders, the day counts and
 * the unread badges. Kept across configuration changes as a Parcelable.
 */
public class OrderSummaryData implements Parcelable {

    @SerializedName("today_orders")
    private ArrayList<OrderData> todayOrders;

    /**
     * When a count's key is missing from the JSON, the count stays at 0, and todayOrders stays
     * null when its key is missing.
     */
    @SerializedName("today_count")
    private int todayCount;

    @SerializedName("tomorrow_count")
    private int tomorrowCount;

    @SerializedName("subscription_count")
    private int subscriptionCount;

    @SerializedName("unread_message_count")
    private int unreadMessageCount;

    @SerializedName("unread_rating_count")
    private int unreadRatingCount;

    public ArrayList<OrderData> getTodayOrders() {
        return todayOrders;
    }

    public int getTodayCount() {
        return todayCount;
    }

    public int getTomorrowCount() {
        return tomorrowCount;
    }

    public int getSubscriptionCount() {
        return subscriptionCount;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public int getUnreadRatingCount() {
        return unreadRatingCount;
    }

    protected OrderSummaryData(Parcel in) {
        // createTypedArrayList returns null when writeTypedList was given null, so a missing list
        // comes back from the Parcel as null.
        todayOrders = in.createTypedArrayList(OrderData.CREATOR);
        todayCount = in.readInt();
        tomorrowCount = in.readInt();
        subscriptionCount = in.readInt();
        unreadMessageCount = in.readInt();
        unreadRatingCount = in.readInt();
    }

    public static final Creator<OrderSummaryData> CREATOR = new Creator<OrderSummaryData>() {
        @Override
        public OrderSummaryData createFromParcel(Parcel in) {
            return new OrderSummaryData(in);
        }

        @Override
        public OrderSummaryData[] newArray(int size) {
            return new OrderSummaryData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the list's length and then each OrderData through its own
        // writeToParcel, and the constructor reads this order back.
        dest.writeTypedList(todayOrders);
        dest.writeInt(todayCount);
        dest.writeInt(tomorrowCount);
        dest.writeInt(subscriptionCount);
        dest.writeInt(unreadMessageCount);
        dest.writeInt(unreadRatingCount);
    }
}
