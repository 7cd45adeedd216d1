/*
 * Carries one waiting order's details as the server sends them, mapped by Gson through the
 * upper-case JSON keys, on top of the fields that ReserveWaitListData parcels. It is parceled by
 * writing the superclass part first and then each field in a fixed sequence that the private
 * parcel constructor replays, so a new field has to go into the same place in both. Several
 * getters clamp negative amounts to zero or turn empty text into a fallback. The two
 * getPaymentInfo methods use those getters to build a multi-line summary of price, expected
 * payment and any discounts or points used.
 */
package com.valvalix.instawash.communicator.data.reserve;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.OrderData;
import com.google.gson.annotations.SerializedName;

import app.config.GoodsNameFormatter;

import app.util2.DateTimeFormats;

public class OrderWaitData extends ReserveWaitListData {

    @SerializedName("TB_USER_ID")
    private int tbUserId;

    @SerializedName("GOODS_NAME")
    private String goodsName;

    @SerializedName("GOODS_ID")
    private String goodsId;

    @SerializedName("OPTION_NAME")
    private String optionName;

    @SerializedName("OPTION_CODE")
    private String optionCode;

    @SerializedName("OPTION_QUANTITY")
    private String optionQuantity;

    @SerializedName("PRICE")
    private int price;

    @SerializedName("TOTAL_PRICE")
    private int totalPrice;

    @SerializedName("ORDER_OUTSIDE_YN")
    private String orderOutsideYn;

    @SerializedName("TB_USER_CARINFO_ID")
    private int tbUserCarinfoId;

    @SerializedName("TB_AREA_ID")
    private int tbAreaId;

    @SerializedName("ORDER_CAR_CODE")
    private String orderCarCode;

    @SerializedName("USER_ADDR")
    private String userAddr;

    @SerializedName("USER_ADDR2")
    private String userAddr2;

    @SerializedName("USER_LAT")
    private double userLat;

    @SerializedName("USER_LNG")
    private double userLng;

    @SerializedName("CANCEL_COMMENT")
    private String cancelComment;

    @SerializedName("COMMENT_USER")
    private String commentUser;

    /**
     * Starts as ₩, but the parcel constructor replaces it with the parceled value, which may be
     * null; getCurrencySymbol turns null or empty into an empty string.
     */
    @SerializedName("CURRENCY_SYMBOL")
    private String currencySymbol = "₩";

    @SerializedName("GOODS_TYPE")
    private String goodsType;

    @SerializedName("STATUS")
    private String status;

    @SerializedName("TB_ORDER_ID")
    private int tbOrderId;

    @SerializedName("TB_ORDER_STATUS")
    private String tbOrderStatus;

    @SerializedName("COUPON_PRICE")
    private double couponPrice;

    @SerializedName("ORDER")
    private OrderData order;

    @SerializedName("COUNTRY_CODE")
    private String countryCode;

    @SerializedName("PAYMENT_DUEDATE_UTC")
    private String paymentDueDate;

    @SerializedName("MILEAGE_USE")
    private int mileageUse;

    @SerializedName("BM_POINT_USE")
    private int bmPointUse;

    @SerializedName("TB_WASH_COUPON_ID")
    private int tbWashCouponId;

    @SerializedName("TB_PERCENT_COUPON_ID")
    private int tbPercentCouponId;

    @SerializedName("PORSCHE_POINT_USE")
    private double porschePointUse;

    @SerializedName("L_POINT_USE")
    private long lPointUse;

    /**
     * super(in) must come first because writeToParcel writes the superclass fields first. The
     * reads after it follow writeToParcel exactly, including mileageUse before the nested order
     * and the order before countryCode.
     */
    private OrderWaitData(Parcel in) {
        super(in);
        tbUserId = in.readInt();
        goodsName = in.readString();
        goodsId = in.readString();
        optionName = in.readString();
        optionCode = in.readString();
        optionQuantity = in.readString();
        price = in.readInt();
        totalPrice = in.readInt();
        orderOutsideYn = in.readString();
        tbUserCarinfoId = in.readInt();
        tbAreaId = in.readInt();
        orderCarCode = in.readString();
        userAddr = in.readString();
        userAddr2 = in.readString();
        userLat = in.readDouble();
        userLng = in.readDouble();
        cancelComment = in.readString();
        commentUser = in.readString();
        currencySymbol = in.readString();
        goodsType = in.readString();
        status = in.readString();
        tbOrderId = in.readInt();
        tbOrderStatus = in.readString();
        couponPrice = in.readDouble();
        mileageUse = in.readInt();
        order = in.readParcelable(OrderData.class.getClassLoader());
        countryCode = in.readString();
        paymentDueDate = in.readString();
        bmPointUse = in.readInt();
        tbWashCouponId = in.readInt();
        tbPercentCouponId = in.readInt();
        porschePointUse = in.readDouble();
        lPointUse = in.readLong();
    }

    public static final Creator<OrderWaitData> CREATOR = new Creator<OrderWaitData>() {
        @Override
        public OrderWaitData createFromParcel(Parcel in) {
            return new OrderWaitData(in);
        }

        @Override
        public OrderWaitData[] newArray(int size) {
            return new OrderWaitData[size];
        }
    };

    public int getBmPointUse() {
        return bmPointUse;
    }

    /**
     * Returns the caller's replacement text when the comment is null or empty, and the stored
     * comment otherwise.
     */
    public String getCancelComment(String replaceStr) {
        if (TextUtils.isEmpty(cancelComment))
            return replaceStr;
        else
            return cancelComment;
    }

    /**
     * Null and empty both become an empty string, so this never returns null.
     */
    public String getCommentUser() {
        if (TextUtils.isEmpty(commentUser))
            return "";
        else
            return commentUser;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * A negative coupon amount counts as no coupon: -500 returns 0, which also keeps the coupon
     * line out of both getPaymentInfo methods.
     */
    public double getCouponPrice() {
        if (couponPrice < 0)
            return 0;
        return couponPrice;
    }

    /**
     * Null or empty becomes an empty string, so the payment summary lines show no symbol rather
     * than the text null.
     */
    public String getCurrencySymbol() {
        if (TextUtils.isEmpty(currencySymbol))
            return "";
        return currencySymbol;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getGoodsTypeName() {
        return GoodsNameFormatter.getGoodsName(goodsType);
    }

    /**
     * A negative balance is clamped, so -100 reads as 0 and adds no points line to the payment
     * summary.
     */
    public int getMileageUse() {
        return mileageUse >= 0 ? mileageUse : 0;
    }

    public String getOptioinCode() {
        return optionCode;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getOptionQuantity() {
        return optionQuantity;
    }

    public OrderData getOrder() {
        return order;
    }

    public String getOrderCarCode() {
        return orderCarCode;
    }

    public String getOrderOutsideYn() {
        return orderOutsideYn;
    }

    public String getPaymentDueDateHour() {
        return DateTimeFormats.getHourStrWithMinute(paymentDueDate);
    }

    /**
     * Builds the summary with labels from string resources. The price and expected-payment lines
     * always appear, each as label, colon, currency symbol and amount, and each later line is
     * added after a newline only when its amount is above zero.
     */
    public String getPaymentInfo(Context context) {
        String result = context.getString(R.string.price_of_order) + " : " + getCurrencySymbol() + CommonUtils.getCommaString(price) + "\n";
        result += context.getString(R.string.expected_amount_paid) + " : " + getCurrencySymbol() + CommonUtils.getCommaString(totalPrice);
        if (getCouponPrice() > 0) {
            // The coupon amount uses the nested order's fraction digits, or 0 when the order is
            // null.
            result += "\n" + context.getString(R.string.coupon_used) + " : " + getCurrencySymbol() + CommonUtils.getCommaString(Double.valueOf(getCouponPrice()), (getOrder() != null ? getOrder().getFractionDigits() : 0));
        }
        if (getMileageUse() > 0) {
            result += "\n" + context.getString(R.string.points_used) + " : " + getCurrencySymbol() + CommonUtils.getCommaString(getMileageUse());
        }
        if (getBmPointUse() > 0) {
            result += "\n" + context.getString(R.string.blue_members_and_genesis_membership_point) + " : " + getCurrencySymbol() + CommonUtils.getCommaString(getBmPointUse());
        }
        if (getPorschePointUse() > 0) {
            // This point amount is a double but is always formatted with zero fraction digits.
            result += "\n" + context.getString(R.string.porsche_membership_point) + " : " + getCurrencySymbol() + CommonUtils.getCommaString(Double.valueOf(getPorschePointUse()), 0);
        }
        // Reads the long field directly, with no clamp, so only values above zero add the line.
        if(lPointUse > 0) {
            result += "\n" + context.getString(R.string.lpoint_use_title) + " : " + getCurrencySymbol() + CommonUtils.getCommaString(lPointUse);
        }
        return result;
    }

    public double getPorschePointUse() {
        return porschePointUse;
    }

    public int getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public int getTbAreaId() {
        return tbAreaId;
    }

    public int getTbOrderId() {
        return tbOrderId;
    }

    public String getTbOrderStatus() {
        return tbOrderStatus;
    }

    public int getTbPercentCouponId() {
        return tbPercentCouponId;
    }

    public int getTbUserCarinfoId() {
        return tbUserCarinfoId;
    }

    public int getTbUserId() {
        return tbUserId;
    }

    public int getTbWashCouponId() {
        return tbWashCouponId;
    }

    public String getUserAddr() {
        return userAddr;
    }

    public String getUserAddr2() {
        return userAddr2;
    }

    /**
     * Boxes the primitive field, so the result is never null, and an unset coordinate reads as
     * 0.0.
     */
    public Double getUserLat() {
        return userLat;
    }

    public Double getUserLng() {
        return userLng;
    }

    /**
     * Answers false when there is no nested order, and otherwise takes the order's own answer.
     */
    public boolean isHmgDigitalKey() {
        if (order != null) {
            return order.isHmgDigitalKey();
        }
        return false;
    }

    /**
     * Compares with Y ignoring case; null or any other text gives false.
     */
    public boolean isOrderOutsideYn() {
        return "Y".equalsIgnoreCase(this.orderOutsideYn);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first to match the super(in) call in the parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(tbUserId);
        dest.writeString(goodsName);
        dest.writeString(goodsId);
        dest.writeString(optionName);
        dest.writeString(optionCode);
        dest.writeString(optionQuantity);
        dest.writeInt(price);
        dest.writeInt(totalPrice);
        dest.writeString(orderOutsideYn);
        dest.writeInt(tbUserCarinfoId);
        dest.writeInt(tbAreaId);
        dest.writeString(orderCarCode);
        dest.writeString(userAddr);
        dest.writeString(userAddr2);
        dest.writeDouble(userLat);
        dest.writeDouble(userLng);
        dest.writeString(cancelComment);
        dest.writeString(commentUser);
        dest.writeString(currencySymbol);
        dest.writeString(goodsType);
        dest.writeString(status);
        dest.writeInt(tbOrderId);
        dest.writeString(tbOrderStatus);
        dest.writeDouble(couponPrice);
        dest.writeInt(mileageUse);
        dest.writeParcelable(order, flags);
        dest.writeString(countryCode);
        dest.writeString(paymentDueDate);
        dest.writeInt(bmPointUse);
        dest.writeInt(tbWashCouponId);
        dest.writeInt(tbPercentCouponId);
        dest.writeDouble(porschePointUse);
        dest.writeLong(lPointUse);
    }

    /**
     * Builds the same layout as the Context version, but with labels supplied by the caller and
     * with no L point line, so the two versions can give different text for the same order.
     */
    public String getPaymentInfo(String priceStr, String totalStr,
                                 String mileageStr, String couponStr, String bmPointStr, String porschePointStr) {
        String result = priceStr + " : " + getCurrencySymbol() + CommonUtils.getCommaString(price) + "\n";
        result += totalStr + " : " + getCurrencySymbol() + CommonUtils.getCommaString(totalPrice);
        if (getCouponPrice() > 0) {
            result += "\n" + couponStr + " : " + getCurrencySymbol() + CommonUtils.getCommaString(Double.valueOf(getCouponPrice()), (getOrder() != null ? getOrder().getFractionDigits() : 0));
        }
        if (getMileageUse() > 0) {
            result += "\n" + mileageStr + " : " + getCurrencySymbol() + CommonUtils.getCommaString(getMileageUse());
        }
        if (getBmPointUse() > 0) {
            result += "\n" + bmPointStr + " : " + getCurrencySymbol() + CommonUtils.getCommaString(getBmPointUse());
        }
        if (getPorschePointUse() > 0) {
            result += "\n" + porschePointStr + " : " + getCurrencySymbol() + CommonUtils.getCommaString(Double.valueOf(getPorschePointUse()), 0);
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
