package com.valvalix.instawash.communicator.data.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Partner platforms attached to an order (the order's "PLATFORMS" object). Only the Itcha keybox
 * platform is known; it is null when the order has none.
 */
public class OrderPlatformData implements Parcelable {
    @SerializedName("ITCHA")
    private OrderPlatformItchaData itcha;

    public OrderPlatformItchaData getItcha() {
        return itcha;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(itcha, flags);
    }

    protected OrderPlatformData(Parcel in) {
        itcha = in.readParcelable(OrderPlatformItchaData.class.getClassLoader());
    }

    public static final Creator<OrderPlatformData> CREATOR = new Creator<OrderPlatformData>() {
        @Override
        public OrderPlatformData createFromParcel(Parcel source) {
            return new OrderPlatformData(source);
        }

        @Override
        public OrderPlatformData[] newArray(int size) {
            return new OrderPlatformData[size];
        }
    };
}
