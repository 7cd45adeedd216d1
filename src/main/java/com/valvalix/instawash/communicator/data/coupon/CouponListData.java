/*
 * Models a fixed-amount coupon as the server sends it, with price, points, owner and sender ids,
 * validity dates and constraints. It implements the Coupon interface, so it can share lists with
 * percentage coupons. Gson fills it through the private no-argument constructor, while the public
 * constructor builds a minimal instance from a code, a price and a symbol. Display text is not
 * built here: desc, simplefiedDesc and validString hand this object to CouponTextFormatter, and
 * the date getters pass the raw date strings to DateTimeFormats.
 */
package com.valvalix.instawash.communicator.data.coupon;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.coupon.CouponTextFormatter;
import model.Coupon;
import app.util2.DateTimeFormats;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CouponListData implements Parcelable, Coupon {
    @SerializedName("ID") private int    id;
    @SerializedName("TYPE") private String type;
    @SerializedName("CODE") private String code;
    @SerializedName("PRICE") private int    price;
    @SerializedName("POINT") private int    point;
    @SerializedName("TB_USER_ID") private int    tbUserId;
    @SerializedName("TB_USER_ID_SENDER") private String tbUserIdSender;
    @SerializedName("DESCRIPTION") private String description;
    @SerializedName("STARTDATE") private String startDate;
    @SerializedName("ENDDATE") private String endDate;
    @SerializedName("STARTDATE_UTC") private String startDateUtc;
    @SerializedName("ENDDATE_UTC") private String endDateUtc;
    @SerializedName("USED") private String used;
    @SerializedName("COUNTRY_CODE") private String countryCode;
    /**
     * This default applies when Gson builds the object and the server leaves out CURRENCY_SYMBOL.
     * The public constructor replaces it with its argument, even when that argument is null.
     */
    @SerializedName("CURRENCY_SYMBOL") private String currencySymbol = "₩";
    @SerializedName("CURRENCY_CODE") private String currencyCode;
    /**
     * Stays null when the server sends no CONSTRAINTS key, and also after the public constructor.
     */
    @SerializedName("CONSTRAINTS") private ArrayList<CouponConstraint> constraints;

    /**
     * Sets only code, price and currencySymbol. id, point and tbUserId stay 0, and every other
     * reference field, including type and constraints, stays null.
     */
    public CouponListData(String code, int price, String currencySymbol) {
        this.code = code;
        this.price = price;
        this.currencySymbol = currencySymbol;
    }

    /**
     * Used by Gson so that field initializers apply to keys the server leaves out.
     */
    private CouponListData() {
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String desc(Context context) {
        return CouponTextFormatter.Companion.getCouponTitle(context, this);
    }

    @Override
    public String simplefiedDesc(Context context) {
        return CouponTextFormatter.Companion.getCouponSimplifiedTitle(context, this);
    }

    @Override
    public String validString(Context context) {
        return CouponTextFormatter.Companion.getCouponValidDate(context, this);
    }

    /**
     * Always empty for this class, unlike PercentCouponData, which returns its OPTION_NAME value.
     */
    @Override
    public String getOptionName() {
        return "";
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getCode() {
        return code;
    }

    public int getPrice() {
        return price;
    }

    public int getTbUserId() {
        return tbUserId;
    }

    public String getTbUserIdSender() {
        return tbUserIdSender;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Passes both the local and the UTC start string to DateTimeFormats.getDate and returns
     * whatever that call produces for the context. The stored date strings have no getter of their
     * own.
     */
    public String getStartDate(Context context) {
        return DateTimeFormats.getDate(context, startDate, startDateUtc);
    }

    public String getEndDate(Context context) {
        return DateTimeFormats.getDate(context, endDate, endDateUtc);
    }

    public String getUsed() {
        return used;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTbUserId(int tbUserId) {
        this.tbUserId = tbUserId;
    }

    public void setTbUserIdSender(String tbUserIdSender) {
        this.tbUserIdSender = tbUserIdSender;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the field itself, not a copy, so a caller that changes the list changes this coupon.
     */
    @Override
    public ArrayList<CouponConstraint> getConstraints() {
        return constraints;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor field by field: id, type, code, price,
     * point, tbUserId, sender, description, the four date strings, used, countryCode,
     * currencySymbol, currencyCode, then constraints. Adding a field means adding it at the same
     * position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(type);
        dest.writeString(code);
        dest.writeInt(price);
        dest.writeInt(point);
        dest.writeInt(tbUserId);
        dest.writeString(tbUserIdSender);
        dest.writeString(description);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(startDateUtc);
        dest.writeString(endDateUtc);
        dest.writeString(used);
        dest.writeString(countryCode);
        dest.writeString(currencySymbol);
        dest.writeString(currencyCode);
        dest.writeTypedList(constraints);
    }

    /**
     * Restores currencySymbol exactly as it was written, so a null symbol stays null instead of
     * falling back to the initializer default.
     */
    protected CouponListData(Parcel in) {
        id = in.readInt();
        type = in.readString();
        code = in.readString();
        price = in.readInt();
        point = in.readInt();
        tbUserId = in.readInt();
        tbUserIdSender = in.readString();
        description = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        startDateUtc = in.readString();
        endDateUtc = in.readString();
        used = in.readString();
        countryCode = in.readString();
        currencySymbol = in.readString();
        currencyCode = in.readString();
        constraints = in.createTypedArrayList(CouponConstraint.CREATOR);
    }

    public static final Creator<CouponListData> CREATOR = new Creator<CouponListData>() {
        @Override
        public CouponListData createFromParcel(Parcel in) {
            return new CouponListData(in);
        }

        @Override
        public CouponListData[] newArray(int size) {
            return new CouponListData[size];
        }
    };
}
