/*
 * Represents one order as it comes from JSON with upper-case keys (ids, prices, mileage and point
 * use, options, payment, subscription, goods and currency), and is passed between Android
 * components as a Parcelable. The formatted getters join currencySymbol with
 * CommonUtils.getCommaString output. The price and coupon formatters pass fractionDigits, while
 * the mileage and point formatters pass an absolute value without digits. Most fields are
 * protected, so OrderWithGoodOptions and same-package classes such as ModifyTryOrder can read
 * them. writeToParcel and the Parcel constructor handle all 34 fields in one fixed order, and
 * OrderWithGoodOptions appends its own fields after them.
 */
package com.valvalix.instawash.http.order.modify.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valvalix.instawash.common.util.CommonUtils;
import com.google.gson.annotations.SerializedName;

import app.config.GoodsNameFormatter;

/**
 * The only declared constructor is the protected Parcel one, so instances come from Gson, from
 * CREATOR, or from a subclass that passes a Parcel to super.
 */
public class Order implements Parcelable {
    @SerializedName("ID")
    protected int orderId;

    @SerializedName("ORDER_NO")
    protected String orderNo;

    @SerializedName("TB_USER_ID")
    protected int tbUserId;

    @SerializedName("TB_USER_ID_EMPLOYEE")
    protected int tbUserIdEmployee;

    @SerializedName("GOODS_ID")
    protected String goodId;

    @SerializedName("STATUS")
    protected String status;

    /**
     * TOTAL_PRICE, ADJUST_PRICE, PRICE and COUPON_PRICE are stored as doubles; the total, price
     * and coupon formatters show them with fractionDigits decimal places.
     */
    @SerializedName("TOTAL_PRICE")
    protected double totalPrice;

    @SerializedName("ADJUST_PRICE")
    protected double adjustPrice;

    @SerializedName("PRICE")
    protected double price;

    /**
     * mileageUse and lPointUse are longs and bmPointUse is an int; all three formatters drop the
     * sign of these values.
     */
    @SerializedName("MILEAGE_USE")
    protected long mileageUse;

    @SerializedName("OPTION_CODE")
    protected String optionCode;

    @SerializedName("OPTION_NAME")
    protected String optionName;

    @SerializedName("TB_WASH_COUPON_ID")
    protected int tbWashCouponId;

    @SerializedName("TB_PERCENT_COUPON_ID")
    protected int tbPercentCouponId;

    /**
     * paymentYn, pointYn and orderOutsideYn keep the server strings as received; no method here
     * turns them into booleans.
     */
    @SerializedName("PAYMENT_YN")
    protected String paymentYn;

    @SerializedName("PAYMENT_METHOD")
    protected String paymentMethod;

    @SerializedName("ORDER_TYPE")
    protected int orderType;

    @SerializedName("TOTAL_DURATION")
    protected int totalDuration;

    @SerializedName("TOTAL_DURATION_TXT")
    protected String totalDurationTxt;

    @SerializedName("POINT_YN")
    protected String pointYn;

    @SerializedName("TB_SUBSCRIBE_ORDER_REPEAT_ID")
    protected int tbSubscribeOrderRepeatId;

    @SerializedName("SUBSCRIBE_ORDER_REPEAT_IDX")
    protected String subscribeOrderRepeatIdx;

    @SerializedName("GOODS_NAME")
    protected String goodsName;

    @SerializedName("GOODS_TYPE")
    protected String goodsType;

    @SerializedName("TB_GOODS_ID")
    protected int tbGoodsId;

    @SerializedName("COUNTRY_CODE")
    protected String countryCode;

    /**
     * The "₩" default comes from the field initializer. The Parcel constructor then overwrites it
     * with whatever string was written, so a parceled null stays null.
     */
    @SerializedName("CURRENCY_SYMBOL")
    protected String currencySymbol = "₩";

    @SerializedName("CURRENCY_CODE")
    protected String currencyCode;

    /**
     * Kept as the int the server sent; no code here interprets its values.
     */
    @SerializedName("IS_PROGRESS")
    protected int isProgress;

    @SerializedName("COUPON_PRICE")
    protected double couponPrice;

    /**
     * bmPointUse, fractionDigits, orderOutsideYn and lPointUse are private, unlike the other
     * fields, so subclasses reach them only through getters.
     */
    @SerializedName("BM_POINT_USE")
    private int bmPointUse;

    /**
     * Sets how many decimal places getCommaString uses for the total, price and coupon formatters;
     * the mileage and point formatters ignore it. It is 0 when the JSON omits it.
     */
    @SerializedName("fractionDigits")
    private int fractionDigits;

    @SerializedName("ORDER_OUTSIDE_YN")
    private String orderOutsideYn;

    @SerializedName("L_POINT_USE")
    private long lPointUse;

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getTbUserId() {
        return tbUserId;
    }

    public int getTbUserIdEmployee() {
        return tbUserIdEmployee;
    }

    public String getGoodId() {
        return goodId;
    }

    public String getStatus() {
        return status;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    /**
     * Java string concatenation puts the symbol in front of the grouped total. If currencySymbol
     * is null, the result starts with "null".
     */
    public String getFormattedTotalPrice() {
        return currencySymbol + CommonUtils.getCommaString(totalPrice, fractionDigits);
    }

    public double getPrice() {
        return price;
    }

    /**
     * Takes the absolute value first, so -1200 and 1200 both come out as the symbol followed by
     * getCommaString(1200). No fractionDigits are passed here.
     */
    public String getFormattedMileageUse() {
        return currencySymbol + CommonUtils.getCommaString(Math.abs(mileageUse));
    }

    /**
     * Works like getFormattedMileageUse, but on the int bmPointUse; the sign is dropped and no
     * decimal places are passed.
     */
    public String getFormattedBmPointUse() {
        return currencySymbol + CommonUtils.getCommaString(Math.abs(bmPointUse));
    }

    /**
     * Works like getFormattedMileageUse, on the long lPointUse.
     */
    public String getFormattedLPointUse() {
        return currencySymbol + CommonUtils.getCommaString(Math.abs(lPointUse));
    }

    public long getMileageUse() {
        return mileageUse;
    }

    public String getOptionCode() {
        return optionCode;
    }

    /**
     * Returns "" when optionName is null or empty, so callers can use it without a null check;
     * TextUtils.isEmpty treats both cases alike.
     */
    public String getOptionName() {
        if(TextUtils.isEmpty(optionName)) {
            return "";
        } else {
            return optionName;
        }
    }

    public int getTbWashCouponId() {
        return tbWashCouponId;
    }

    public int getTbPercentCouponId() {
        return tbPercentCouponId;
    }

    public String getPaymentYn() {
        return paymentYn;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public String getTotalDurationTxt() {
        return totalDurationTxt;
    }

    public String getPointYn() {
        return pointYn;
    }

    public int getTbSubscribeOrderRepeatId() {
        return tbSubscribeOrderRepeatId;
    }

    public String getSubscribeOrderRepeatIdx() {
        return subscribeOrderRepeatIdx;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * Returns GoodsNameFormatter.getGoodsName applied to goodsType, not the raw field.
     * setGoodsType and writeToParcel both work with the raw value.
     */
    public String getGoodsType() {
        return GoodsNameFormatter.getGoodsName(goodsType);
    }

    public int getTbGoodsId() {
        return tbGoodsId;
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

    public int getIsProgress() {
        return isProgress;
    }

    public double getAdjustPrice() {
        return adjustPrice;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public int getBmPointUse() {
        return bmPointUse;
    }

    public int getFractionDigits() {
        return fractionDigits;
    }

    public String getOrderOutsideYn() {
        return orderOutsideYn;
    }

    public long getlPointUse() {
        return lPointUse;
    }

    /**
     * Uses the absolute value of couponPrice, so a negative amount is shown without its sign, with
     * fractionDigits decimal places.
     */
    public String getFormattedCouponPrice() {
        return currencySymbol + CommonUtils.getCommaString(Math.abs(couponPrice), fractionDigits);
    }

    /**
     * Unlike getFormattedCouponPrice, this keeps the sign of price, because it passes the value
     * straight to getCommaString.
     */
    public String getFormattedPrice() {
        return currencySymbol + CommonUtils.getCommaString(price, fractionDigits);
    }

    /**
     * The setters store values without any checks. bmPointUse, fractionDigits and lPointUse have
     * no setters, so those three change only through Gson or a Parcel.
     */
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public void setTotalDurationTxt(String totalDurationTxt) {
        this.totalDurationTxt = totalDurationTxt;
    }

    public void setTbPercentCouponId(int tbPercentCouponId) {
        this.tbPercentCouponId = tbPercentCouponId;
    }

    public void setAdjustPrice(double adjustPrice) {
        this.adjustPrice = adjustPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * A null passed here makes every formatted getter start with "null".
     */
    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setMileageUse(long mileageUse) {
        this.mileageUse = mileageUse;
    }

    public void setIsProgress(int isProgress) {
        this.isProgress = isProgress;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setOptionCode(String optionCode) {
        this.optionCode = optionCode;
    }

    public void setTbSubscribeOrderRepeatId(int tbSubscribeOrderRepeatId) {
        this.tbSubscribeOrderRepeatId = tbSubscribeOrderRepeatId;
    }

    public void setTbWashCouponId(int tbWashCouponId) {
        this.tbWashCouponId = tbWashCouponId;
    }

    public void setSubscribeOrderRepeatIdx(String subscribeOrderRepeatIdx) {
        this.subscribeOrderRepeatIdx = subscribeOrderRepeatIdx;
    }

    public void setTbGoodsId(int tbGoodsId) {
        this.tbGoodsId = tbGoodsId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setPointYn(String pointYn) {
        this.pointYn = pointYn;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentYn(String paymentYn) {
        this.paymentYn = paymentYn;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setOrderOutsideYn(String orderOutsideYn) {
        this.orderOutsideYn = orderOutsideYn;
    }

    public void setTbUserIdEmployee(int tbUserIdEmployee) {
        this.tbUserIdEmployee = tbUserIdEmployee;
    }

    public void setTbUserId(int tbUserId) {
        this.tbUserId = tbUserId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is written in a fixed order with a typed call, and OrderWithGoodOptions
        // writes its own fields right after these. A new field therefore needs a matching read at
        // the same position in the constructor.
        dest.writeInt(this.orderId);
        dest.writeString(this.orderNo);
        dest.writeInt(this.tbUserId);
        dest.writeInt(this.tbUserIdEmployee);
        dest.writeString(this.goodId);
        dest.writeString(this.status);
        dest.writeDouble(this.totalPrice);
        dest.writeDouble(this.adjustPrice);
        dest.writeDouble(this.price);
        dest.writeLong(this.mileageUse);
        dest.writeString(this.optionCode);
        dest.writeString(this.optionName);
        dest.writeInt(this.tbWashCouponId);
        dest.writeInt(this.tbPercentCouponId);
        dest.writeString(this.paymentYn);
        dest.writeString(this.paymentMethod);
        dest.writeInt(this.orderType);
        dest.writeInt(this.totalDuration);
        dest.writeString(this.totalDurationTxt);
        dest.writeString(this.pointYn);
        dest.writeInt(this.tbSubscribeOrderRepeatId);
        dest.writeString(this.subscribeOrderRepeatIdx);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsType);
        dest.writeInt(this.tbGoodsId);
        dest.writeString(this.countryCode);
        dest.writeString(this.currencySymbol);
        dest.writeString(this.currencyCode);
        dest.writeInt(this.isProgress);
        dest.writeDouble(this.couponPrice);
        dest.writeInt(this.bmPointUse);
        dest.writeInt(this.fractionDigits);
        dest.writeString(this.orderOutsideYn);
        dest.writeLong(this.lPointUse);
    }

    /**
     * Reads in the same order as writeToParcel. It is protected so that OrderWithGoodOptions can
     * call it through super(in) before reading its own fields.
     */
    protected Order(Parcel in) {
        this.orderId = in.readInt();
        this.orderNo = in.readString();
        this.tbUserId = in.readInt();
        this.tbUserIdEmployee = in.readInt();
        this.goodId = in.readString();
        this.status = in.readString();
        this.totalPrice = in.readDouble();
        this.adjustPrice = in.readDouble();
        this.price = in.readDouble();
        this.mileageUse = in.readLong();
        this.optionCode = in.readString();
        this.optionName = in.readString();
        this.tbWashCouponId = in.readInt();
        this.tbPercentCouponId = in.readInt();
        this.paymentYn = in.readString();
        this.paymentMethod = in.readString();
        this.orderType = in.readInt();
        this.totalDuration = in.readInt();
        this.totalDurationTxt = in.readString();
        this.pointYn = in.readString();
        this.tbSubscribeOrderRepeatId = in.readInt();
        this.subscribeOrderRepeatIdx = in.readString();
        this.goodsName = in.readString();
        this.goodsType = in.readString();
        this.tbGoodsId = in.readInt();
        this.countryCode = in.readString();
        // This replaces the "₩" default with the parceled value, even when that value is null.
        this.currencySymbol = in.readString();
        this.currencyCode = in.readString();
        this.isProgress = in.readInt();
        this.couponPrice = in.readDouble();
        this.bmPointUse = in.readInt();
        this.fractionDigits = in.readInt();
        this.orderOutsideYn = in.readString();
        this.lPointUse = in.readLong();
    }

    /**
     * Builds a plain Order. An OrderWithGoodOptions uses its own CREATOR, which readParcelable
     * finds from the class name that writeParcelable recorded.
     */
    public static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
