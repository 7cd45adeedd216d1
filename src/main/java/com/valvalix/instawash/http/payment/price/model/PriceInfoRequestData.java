/*
 * Carries the inputs of a price lookup: the location, the order type, the goods, the options, the
 * points and mileage used, and two coupon ids. Gson takes the JSON key names from the annotations.
 * The constructor sets every field and only getters follow, so an instance does not change after
 * it is built. writeToParcel and the Parcel constructor must list the twelve fields in the same
 * order and with the same types, or a round trip will not restore them.
 */
package com.valvalix.instawash.http.payment.price.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PriceInfoRequestData implements Parcelable {

    @SerializedName("lat")
    private double lat;

    @SerializedName("lon")
    private double lon;

    @SerializedName("orderType")
    private int orderType;

    /**
     * mileageUse is a long while the point count beside it is an int, so it goes through writeLong
     * and readLong. Using the wrong width would shift every field after it.
     */
    @SerializedName("mileageUse")
    private long mileageUse;

    @SerializedName("bmPointUse")
    private int bmPointUse;

    @SerializedName("goodsId")
    private String goodsId;

    @SerializedName("tbGoodsId")
    private int tbGoodsId;

    @SerializedName("orderCountryCode")
    private String orderCountryCode;

    /**
     * Option codes and their quantities are kept as two plain strings. No parsing or pairing of
     * them happens in this class.
     */
    @SerializedName("optionCodes")
    private String optionCodes;

    @SerializedName("optionQuantities")
    private String optionQuantities;

    @SerializedName("tbWashCouponId")
    private int tbWashCouponId;

    @SerializedName("tbPercentCouponId")
    private int tbPercentCouponId;

    /**
     * Takes every field by position. Several neighbours share a type, such as the two doubles and
     * the int ids at the end, so swapped arguments still compile.
     */
    public PriceInfoRequestData(double lat, double lon, int orderType, long mileageUse, int bmPointUse, String goodsId,
                                int tbGoodsId, String orderCountryCode, String optionCodes, String optionQuantities,
                                int tbWashCouponId, int tbPercentCouponId) {

        this.lat = lat;
        this.lon = lon;
        this.orderType = orderType;
        this.mileageUse = mileageUse;
        this.bmPointUse = bmPointUse;
        this.goodsId = goodsId;
        this.tbGoodsId = tbGoodsId;
        this.orderCountryCode = orderCountryCode;
        this.optionCodes = optionCodes;
        this.optionQuantities = optionQuantities;
        this.tbWashCouponId = tbWashCouponId;
        this.tbPercentCouponId = tbPercentCouponId;
    }

    public int getBmPointUse() {
        return bmPointUse;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public long getMileageUse() {
        return mileageUse;
    }

    public String getOptionCodes() {
        return optionCodes;
    }

    public String getOptionQuantities() {
        return optionQuantities;
    }

    public String getOrderCountryCode() {
        return orderCountryCode;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getTbGoodsId() {
        return tbGoodsId;
    }

    public int getTbPercentCouponId() {
        return tbPercentCouponId;
    }

    public int getTbWashCouponId() {
        return tbWashCouponId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order: two doubles, an int, a long and an int, then strings
     * and ints mixed, and last the two coupon ids.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeInt(orderType);
        dest.writeLong(mileageUse);
        dest.writeInt(bmPointUse);
        dest.writeString(goodsId);
        dest.writeInt(tbGoodsId);
        dest.writeString(orderCountryCode);
        dest.writeString(optionCodes);
        dest.writeString(optionQuantities);
        dest.writeInt(tbWashCouponId);
        dest.writeInt(tbPercentCouponId);
    }

    /**
     * Mirrors writeToParcel read for read. A field added to one method must be added at the same
     * position in the other.
     */
    protected PriceInfoRequestData(Parcel in) {
        lat = in.readDouble();
        lon = in.readDouble();
        orderType = in.readInt();
        mileageUse = in.readLong();
        bmPointUse = in.readInt();
        goodsId = in.readString();
        tbGoodsId = in.readInt();
        orderCountryCode = in.readString();
        optionCodes = in.readString();
        optionQuantities = in.readString();
        tbWashCouponId = in.readInt();
        tbPercentCouponId = in.readInt();
    }

    public static final Creator<PriceInfoRequestData> CREATOR = new Creator<PriceInfoRequestData>() {
        @Override
        public PriceInfoRequestData createFromParcel(Parcel in) {
            return new PriceInfoRequestData(in);
        }

        @Override
        public PriceInfoRequestData[] newArray(int size) {
            return new PriceInfoRequestData[size];
        }
    };
}
