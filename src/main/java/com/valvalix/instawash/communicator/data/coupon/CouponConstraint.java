/*
 * Carries one coupon constraint, a type and a name string that Gson maps from the TYPE and NAME
 * keys. Parcelable support lets it travel in an Android Parcel inside the coupon lists that hold
 * it.
 */
package com.valvalix.instawash.communicator.data.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CouponConstraint implements Parcelable {
    @SerializedName("TYPE") private String type;
    @SerializedName("NAME") private String name;

    /**
     * Reads type, then name, the same order writeToParcel writes them. Swapping either side would
     * exchange the two values, because Parcel entries carry no names.
     */
    protected CouponConstraint(Parcel in) {
        type = in.readString();
        name = in.readString();
    }

    public static final Creator<CouponConstraint> CREATOR = new Creator<CouponConstraint>() {
        @Override
        public CouponConstraint createFromParcel(Parcel in) {
            return new CouponConstraint(in);
        }

        @Override
        public CouponConstraint[] newArray(int size) {
            return new CouponConstraint[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(name);
    }
}
