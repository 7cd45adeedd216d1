/*
 * Models a percentage-discount coupon, with a percent, a product type, an option name,
 * registration and validity UTC strings, a car-type limit and constraints. It implements Coupon
 * alongside CouponListData, so both kinds can share one list. Its display text comes from
 * CouponTextFormatter's percent-specific methods. getPriceAppliedCoupon turns a service price into
 * the price after the discount.
 */
package com.valvalix.instawash.communicator.data.coupon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.coupon.CouponTextFormatter;
import model.Coupon;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PercentCouponData implements Parcelable, Coupon {
   @SerializedName("ID") private int id;
   @SerializedName("CODE") private String code;
   @SerializedName("PERCENT") private int percent;
   @SerializedName("PRODUCT_TYPE") private String productType;
   @SerializedName("REGDATE_UTC") private String regDateUtc;
   @SerializedName("VALID_UTC") private String validUtc;
   /**
    * No setter exists for this field, so only JSON or Parcel data can set it.
    */
   @SerializedName("LIMITED_CAR_TYPE") private String limitedCarType;
   @SerializedName("CONSTRAINTS") private ArrayList<CouponConstraint> constraints;
   @SerializedName("OPTION_NAME") private String optionName;

    /**
     * Leaves id at 0, and leaves regDateUtc, validUtc, limitedCarType and constraints null until
     * setters or Parcel data fill them. limitedCarType and constraints cannot be set afterwards.
     */
    public PercentCouponData(String code, int percent, String productType, String optionName) {
        this.code = code;
        this.percent = percent;
        this.productType = productType;
        this.optionName = optionName;
    }

    /**
     * Instances come from Gson, the public constructor or CREATOR. The read order is id, code,
     * percent, productType, regDateUtc, validUtc, limitedCarType, constraints, optionName. It must
     * stay in step with writeToParcel.
     */
    private PercentCouponData(Parcel in) {
        id = in.readInt();
        code = in.readString();
        percent = in.readInt();
        productType = in.readString();
        regDateUtc = in.readString();
        validUtc = in.readString();
        limitedCarType = in.readString();
        constraints = in.createTypedArrayList(CouponConstraint.CREATOR);
        optionName = in.readString();
    }

    public static final Creator<PercentCouponData> CREATOR = new Creator<PercentCouponData>() {
        @Override
        public PercentCouponData createFromParcel(Parcel in) {
            return new PercentCouponData(in);
        }

        @Override
        public PercentCouponData[] newArray(int size) {
            return new PercentCouponData[size];
        }
    };

    public void setCode(String code) {
        this.code = code;
    }

    public void setRegDateUTC(String regDateUtc) {
        this.regDateUtc = regDateUtc;
    }

    public void setValidUTC(String validUtc) {
        this.validUtc = validUtc;
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * The SuppressLint annotation only silences the default-locale lint warning; the formatting
     * itself happens in CouponTextFormatter.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public String desc(Context context) {
        return CouponTextFormatter.Companion.getPercentCouponTitle(context, this);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String simplefiedDesc(Context context) {
        return CouponTextFormatter.Companion.getPercentCouponSimplifiedTitle(context, this);
    }

    @Override
    public String validString(Context context) {
        return CouponTextFormatter.Companion.getPercentCouponValidDate(context, this);
    }

    @Override
    public String getOptionName() {
        return optionName;
    }

    @Override
    public String getCode() {
        return code;
    }

    public String getLimitedCarType() {
        return limitedCarType;
    }

    public int getPercent() {
        return percent;
    }

    public String getProductType() {
        return productType;
    }

    public String getRegDateUTC() {
        return regDateUtc;
    }

    public String getValidUTC() {
        return validUtc;
    }

    /**
     * Subtracts percent of the price, working out the product as a long so that a large price
     * times the percent cannot overflow int before the division. Integer division truncates. For
     * 15000 at 20 percent, 15000*20/100 = 3000, which gives 12000. For 999 at 15 percent,
     * 14985/100 = 149, which gives 850. A percent of exactly 100 skips the subtraction and returns
     * the input price unchanged.
     */
    public int getPriceAppliedCoupon(int service_price){
        int  price = service_price;
        if(percent != 100){
            price -= (int) ((long) price * percent / 100);
        }
        return price;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    @Override
    public ArrayList<CouponConstraint> getConstraints() {
        return constraints;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * constraints is written before optionName, and the private constructor reads them in that
     * same order. Any new field has to take the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(code);
        dest.writeInt(percent);
        dest.writeString(productType);
        dest.writeString(regDateUtc);
        dest.writeString(validUtc);
        dest.writeString(limitedCarType);
        dest.writeTypedList(constraints);
        dest.writeString(optionName);
    }

   /**
    * Always empty for this class, unlike CouponListData, which returns the server's TYPE value.
    */
   @Override
   public String getType() {
        return "";
   }
}
