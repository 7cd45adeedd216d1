/*
 * Holds a title and subtitle pair that Gson reads from the TITLE and SUB_TITLE keys, with
 * Parcelable support for passing it between Android components. There are no setters, so its
 * values come only from JSON or a Parcel.
 */
package com.valvalix.instawash.communicator.data.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class JoinCouponData implements Parcelable {
    @SerializedName("TITLE") private String title;
    @SerializedName("SUB_TITLE") private String subTitle;

    /**
     * Reads title before subTitle, mirroring writeToParcel, and the two must keep the same order.
     */
    protected JoinCouponData(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
    }

    public static final Creator<JoinCouponData> CREATOR = new Creator<JoinCouponData>() {
        @Override
        public JoinCouponData createFromParcel(Parcel in) {
            return new JoinCouponData(in);
        }

        @Override
        public JoinCouponData[] newArray(int size) {
            return new JoinCouponData[size];
        }
    };

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
    }
}
