/*
 * Holds three int amounts read from JSON (an original total, a total and an additional price) and
 * carries them as a Parcelable. ModifyTryOrder formats these amounts with the changed order's
 * currency symbol. The class has only getters, and the values are written and read in the order
 * originalTotalPrice, totalPrice, additionalPrice.
 */
package com.valvalix.instawash.http.order.modify.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PriceInformation implements Parcelable {
    @SerializedName("originalTotalPrice")
    private int originalTotalPrice;

    @SerializedName("totalPrice")
    private int totalPrice;

    /**
     * Its sign chooses the "(+) " or "(-) " prefix in
     * ModifyTryOrder.getFormattedDiffTotalPriceByPriceInfo, and 0 gives no prefix; the amount
     * shown is its absolute value.
     */
    @SerializedName("additionalPrice")
    private int additionalPrice;

    public int getAdditionalPrice() {
        return additionalPrice;
    }

    public int getOriginalTotalPrice() {
        return originalTotalPrice;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.originalTotalPrice);
        dest.writeInt(this.totalPrice);
        dest.writeInt(this.additionalPrice);
    }

    /**
     * The reads must follow the same three-int order as writeToParcel, or the totals would swap.
     */
    protected PriceInformation(Parcel in) {
        this.originalTotalPrice = in.readInt();
        this.totalPrice = in.readInt();
        this.additionalPrice = in.readInt();
    }

    public static final Parcelable.Creator<PriceInformation> CREATOR = new Parcelable.Creator<PriceInformation>() {
        @Override
        public PriceInformation createFromParcel(Parcel source) {
            return new PriceInformation(source);
        }

        @Override
        public PriceInformation[] newArray(int size) {
            return new PriceInformation[size];
        }
    };
}
