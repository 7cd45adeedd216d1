/*
 * Holds a promotion sale's discount rate, enabled flag, title and description, filled from JSON by
 * Gson through the serialized names and passed between Android components as a Parcelable. The
 * parcel constructor reads the four values in the same order writeToParcel writes them, so the two
 * must be changed together.
 */
package com.valvalix.instawash.communicator.data.promotionSale;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PromotionSaleData implements Parcelable {

    @SerializedName("discountRate")
    private int discountRate;
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("title")
    private String title;
    @SerializedName("desc")
    private String desc;

    public PromotionSaleData() {
    }

    protected PromotionSaleData(Parcel in) {
        // The flag travels as an int, so 1 reads back as true and any other value as false.
        enabled = in.readInt() == 1;
        discountRate = in.readInt();
        title = in.readString();
        desc = in.readString();
    }

    public static final Creator<PromotionSaleData> CREATOR = new Creator<PromotionSaleData>() {
        @Override
        public PromotionSaleData createFromParcel(Parcel in) {
            return new PromotionSaleData(in);
        }

        @Override
        public PromotionSaleData[] newArray(int size) {
            return new PromotionSaleData[size];
        }
    };

    public String getDesc() {
        return desc;
    }

    public int getDiscountRate() {
        return discountRate;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of flag, rate, title and desc must match the reads in the parcel
        // constructor.
        dest.writeInt(enabled ? 1 : 0);
        dest.writeInt(discountRate);
        dest.writeString(title);
        dest.writeString(desc);
    }
}
