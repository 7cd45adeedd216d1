/*
 * Describes one subscription product as sent by the server, with its prices, repeat type, option
 * names, duration bounds and custom-order settings, and passes it between components as a
 * Parcelable. Several getters turn raw fields into display text: getNameByRepeatType maps the
 * repeat count to a string resource, getOptionName joins the option names, and
 * getCustomOrderTitleWithStartIdx gets a title from OrderSortOptions. A public no-arg constructor
 * with setters lets code build instances by hand. The Parcel constructor and writeToParcel must
 * keep all fifteen fields in one order.
 */
package com.valvalix.instawash.communicator.data.subscription;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.order3.OrderSortOptions;

public class ProductData implements Parcelable {

    @SerializedName("ID")
    private int id;
    @SerializedName("TB_SUBSCRIBE_GROUP_ID")
    private int tbSubscribeGroupId;
    @SerializedName("REPEAT_TYPE")
    private int repeatType;
    @SerializedName("GROUP_GOODS_ID")
    private String groupGoodsId;
    @SerializedName("GROUP_NAME")
    private String groupName;
    @SerializedName("PRICE")
    private int price;
    @SerializedName("PRODUCT_PRICE")
    private int productPrice;
    @SerializedName("CURRENCY_SYMBOL")
    private String currencySymbol;
    @SerializedName("DISCOUNT_PERCENT")
    private String discountPercent;
    /**
     * Plain strings from OPTION_NAMES, which getOptionName joins for display.
     */
    @SerializedName("OPTION_NAMES")
    private ArrayList<String> optionDatas;
    @SerializedName("DURATION_MIN")
    private int durationMin;
    @SerializedName("DURATION_MAX")
    private int durationMax;
    @SerializedName("DESCRIPTION")
    private String description;
    /**
     * Kept as the raw string from the server, and getCustomGoodsOrder turns it into a boolean.
     */
    @SerializedName("CUSTOM_GOODS_ORDER")
    private String customGoodsOrder;
    @SerializedName("GOODS_START_IDX")
    private int goodsStartIdx;

    /**
     * durationMin, durationMax, description and customGoodsOrder have no setters, so an instance
     * built here keeps 0, 0, null and null for them, and getCustomGoodsOrder returns false.
     */
    public ProductData() {}

    /**
     * Reads ints and strings in exactly writeToParcel's order, so a field added to one method but
     * not the other shifts every later value.
     */
    protected ProductData(Parcel in) {
        id = in.readInt();
        tbSubscribeGroupId = in.readInt();
        repeatType = in.readInt();
        groupGoodsId = in.readString();
        groupName = in.readString();
        price = in.readInt();
        productPrice = in.readInt();
        currencySymbol = in.readString();
        discountPercent = in.readString();
        optionDatas = in.createStringArrayList();
        durationMin = in.readInt();
        durationMax = in.readInt();
        description = in.readString();
        customGoodsOrder = in.readString();
        goodsStartIdx = in.readInt();
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    /**
     * True only for "Y" in any letter case; null, an empty string or any other text gives false.
     */
    public boolean getCustomGoodsOrder() {
        return !TextUtils.isEmpty(customGoodsOrder) && "Y".equalsIgnoreCase(customGoodsOrder);
    }

    /**
     * Creates a new OrderSortOptions from the Context on every call and looks up the title for
     * goodsStartIdx.
     */
    public String getCustomOrderTitleWithStartIdx(final Context context) {
        final OrderSortOptions orderSortOptions = new OrderSortOptions(context);
        return orderSortOptions.getTitle(getGoodsStartIdx());
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public int getDurationMax() {
        return durationMax;
    }

    public int getDurationMin() {
        return durationMin;
    }

    public int getGoodsStartIdx() {
        return goodsStartIdx;
    }

    public String getGroupGoodsId() {
        return groupGoodsId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getId() {
        return id;
    }

    public String getNameByRepeatType(final Context context) {
        // Only 1, 2 and 4 have labels, and any other value, such as the default 0 or 3, returns an
        // empty string.
        switch (repeatType) {
            case 1:
                return context.getString(R.string.subscription_product_once_month);
            case 2:
                return context.getString(R.string.subscription_product_twice_month);
            case 4:
                return context.getString(R.string.subscription_product_four_month);
            default:
                return "";
        }
    }

    public ArrayList<String> getOptionDatas() {
        return optionDatas;
    }

    public String getOptionName() {
        // A null or empty list gives "" instead of throwing. Otherwise the names are joined with "
        // / ", so ["Wax", "Interior"] becomes "Wax / Interior".
        if (optionDatas == null || optionDatas.size() < 1) return "";
        return TextUtils.join(" / ", optionDatas);
    }

    public int getPrice() {
        return price;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public int getRepeatType() {
        return repeatType;
    }

    public int getTbSubscribeGroupId() {
        return tbSubscribeGroupId;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public void setGoodsStartIdx(int goodsStartIdx) {
        this.goodsStartIdx = goodsStartIdx;
    }

    public void setGroupGoodsId(String groupGoodsId) {
        this.groupGoodsId = groupGoodsId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOptionDatas(ArrayList<String> optionDatas) {
        this.optionDatas = optionDatas;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public void setRepeatType(int repeatType) {
        this.repeatType = repeatType;
    }

    public void setTbSubscribeGroupId(int tbSubscribeGroupId) {
        this.tbSubscribeGroupId = tbSubscribeGroupId;
    }

    /**
     * Must mirror the Parcel constructor: three ints, two strings, two ints, two strings, the
     * option list, two ints, two strings, then one int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(tbSubscribeGroupId);
        dest.writeInt(repeatType);
        dest.writeString(groupGoodsId);
        dest.writeString(groupName);
        dest.writeInt(price);
        dest.writeInt(productPrice);
        dest.writeString(currencySymbol);
        dest.writeString(discountPercent);
        dest.writeStringList(optionDatas);
        dest.writeInt(durationMin);
        dest.writeInt(durationMax);
        dest.writeString(description);
        dest.writeString(customGoodsOrder);
        dest.writeInt(goodsStartIdx);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild ProductData instances and arrays from a
     * Parcel.
     */
    public static final Creator<ProductData> CREATOR = new Creator<ProductData>() {
        @Override
        public ProductData createFromParcel(Parcel in) {
            return new ProductData(in);
        }

        @Override
        public ProductData[] newArray(int size) {
            return new ProductData[size];
        }
    };
}
