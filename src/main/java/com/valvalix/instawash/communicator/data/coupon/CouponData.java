/*
 * Groups one coupon response, which holds two text strings and three coupon lists that Gson fills
 * from the txt, txtBot, gift_coupons, percent_coupons and coupons keys. Fixed-amount entries use
 * CouponListData and percentage entries use PercentCouponData. When the object is unparceled, each
 * element's own CREATOR rebuilds it. getAllCoupons merges the regular and percentage lists into
 * one list of the shared Coupon type, so callers can treat both kinds alike.
 */
package com.valvalix.instawash.communicator.data.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import model.Coupon;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CouponData implements Parcelable {

        @SerializedName("txtBot")
        private String txtBot;
        @SerializedName("txt")
        private String txt;
        @SerializedName("gift_coupons")
        private ArrayList<CouponListData> giftCoupons;
        @SerializedName("percent_coupons")
        private ArrayList<PercentCouponData> percentCoupons;
        @SerializedName("coupons")
        private ArrayList<CouponListData> coupons;



    /**
     * The read order is txt, txtBot, gift, percent, then regular, and it must match writeToParcel
     * exactly. A list that was written as null comes back as null.
     */
    protected CouponData(Parcel in) {
        txt = in.readString();
        txtBot = in.readString();
        giftCoupons = in.createTypedArrayList(CouponListData.CREATOR);
        percentCoupons = in.createTypedArrayList(PercentCouponData.CREATOR);
        coupons = in.createTypedArrayList(CouponListData.CREATOR);
    }

    public static final Creator<CouponData> CREATOR = new Creator<CouponData>() {
        @Override
        public CouponData createFromParcel(Parcel in) {
            return new CouponData(in);
        }

        @Override
        public CouponData[] newArray(int size) {
            return new CouponData[size];
        }
    };

    public ArrayList<CouponListData> getCoupons() {
        return coupons;
    }

    public void setCoupons(ArrayList<CouponListData> coupons) {
        this.coupons = coupons;
    }

    public String getTxtBot() {
            return txtBot;
        }

        public String getTxt() {
            return txt;
        }

        public ArrayList<CouponListData> getGiftCoupons() {
            return giftCoupons;
        }

        public ArrayList<PercentCouponData> getPercentCoupons() {
            return percentCoupons;
        }

    public void setGiftCoupons(ArrayList<CouponListData> giftCoupons) {
        this.giftCoupons = giftCoupons;
    }

    public void setPercentCoupons(ArrayList<PercentCouponData> percentCoupons) {
        this.percentCoupons = percentCoupons;
    }

    /**
     * Builds a new list with the regular coupons first and the percentage coupons after them; gift
     * coupons are left out. Both lists must be non-null, since addAll throws on a null collection.
     */
    public ArrayList<Coupon> getAllCoupons(){
        ArrayList<Coupon> coupons = new ArrayList<>();
        coupons.addAll(getCoupons());
        coupons.addAll(getPercentCoupons());
        return coupons;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(txt);
        dest.writeString(txtBot);
        dest.writeTypedList(giftCoupons);
        dest.writeTypedList(percentCoupons);
        dest.writeTypedList(coupons);
    }
}
