/*
 * Carries a search request made of an order number and three integer steps, read by Gson from
 * ORDER_NO and STEP1 to STEP3 or built through the public constructor. Parcelable passes it
 * between Android components in the order orderNo, step1, step2, step3, and there are no setters,
 * so values only come from construction.
 */
package com.valvalix.instawash.communicator.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SearchRequestData implements Parcelable {

    @SerializedName("ORDER_NO")
    private String orderNo;

    @SerializedName("STEP1")
    private int step1;

    @SerializedName("STEP2")
    private int step2;

    @SerializedName("STEP3")
    private int step3;

    /**
     * Stores the values as given, with no check on the order number or the step values.
     */
    public SearchRequestData(final String orderNo
            , final int step1, final int step2, final int step3) {
        this.orderNo = orderNo;
        this.step1 = step1;
        this.step2 = step2;
        this.step3 = step3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getStep1() {
        return step1;
    }

    public int getStep2() {
        return step2;
    }

    public int getStep3() {
        return step3;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the same four values in this order, so both must change
        // together.
        dest.writeString(this.orderNo);
        dest.writeInt(step1);
        dest.writeInt(step2);
        dest.writeInt(step3);
    }

    protected SearchRequestData(Parcel in) {
        this.orderNo = in.readString();
        this.step1 = in.readInt();
        this.step2 = in.readInt();
        this.step3 = in.readInt();
    }

    /**
     * Rebuilds an instance through the protected Parcel constructor.
     */
    public static final Creator<SearchRequestData> CREATOR = new Creator<SearchRequestData>() {
        @Override
        public SearchRequestData createFromParcel(Parcel source) {
            return new SearchRequestData(source);
        }

        @Override
        public SearchRequestData[] newArray(int size) {
            return new SearchRequestData[size];
        }
    };
}
