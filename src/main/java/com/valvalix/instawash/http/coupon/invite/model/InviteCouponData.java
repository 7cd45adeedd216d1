/*
 * Holds invite-coupon screen data that Gson fills from the JSON keys txt1, txt1Bold, txt2, txt3,
 * txt4 and giftCoupons, and lets it move between Android components as a Parcelable. A Parcel
 * carries no field names, so writeToParcel and the Parcel constructor must handle the six fields
 * in the same order. CREATOR is what Android calls to rebuild an instance from that stream. Only
 * txtDes has a setter, so the other values come from Gson or from a Parcel.
 */
package com.valvalix.instawash.http.coupon.invite.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvalix.instawash.communicator.data.coupon.CouponListData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InviteCouponData implements Parcelable {
    @SerializedName("txt1")
    private String txtTop;

    @SerializedName("txt1Bold")
    private String txtTopBold;

    @SerializedName("txt2")
    private String txtDes;

    @SerializedName("txt3")
    private String txtInviteDes;

    @SerializedName("txt4")
    private String txtInviteCondition;

    @SerializedName("giftCoupons")
    private ArrayList<CouponListData> giftCoupons;

    public ArrayList<CouponListData> getGiftCoupons() {
        return giftCoupons;
    }

    public String getTxtDes() {
        return txtDes;
    }

    public String getTxtInviteCondition() {
        return txtInviteCondition;
    }

    public String getTxtInviteDes() {
        return txtInviteDes;
    }

    public String getTxtTop() {
        return txtTop;
    }

    public String getTxtTopBold() {
        return txtTopBold;
    }

    public void setTxtDes(String txtDes) {
        this.txtDes = txtDes;
    }

    /**
     * Gson can use this no-arg constructor; every field stays null until Gson sets it or setTxtDes
     * is called.
     */
    public InviteCouponData() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.txtTop);
        dest.writeString(this.txtTopBold);
        dest.writeString(this.txtDes);
        dest.writeString(this.txtInviteDes);
        dest.writeString(this.txtInviteCondition);
        // writeTypedList stores the list length and then each CouponListData, so the reader must
        // use createTypedArrayList with CouponListData.CREATOR; a null list reads back as null.
        dest.writeTypedList(this.giftCoupons);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote: five strings, then the coupon list.
     * Swapping any two reads would put text into the wrong field.
     */
    protected InviteCouponData(Parcel in) {
        this.txtTop = in.readString();
        this.txtTopBold = in.readString();
        this.txtDes = in.readString();
        this.txtInviteDes = in.readString();
        this.txtInviteCondition = in.readString();
        this.giftCoupons = in.createTypedArrayList(CouponListData.CREATOR);
    }

    public static final Parcelable.Creator<InviteCouponData> CREATOR = new Parcelable.Creator<InviteCouponData>() {
        @Override
        public InviteCouponData createFromParcel(Parcel source) {
            return new InviteCouponData(source);
        }

        @Override
        public InviteCouponData[] newArray(int size) {
            return new InviteCouponData[size];
        }
    };
}
