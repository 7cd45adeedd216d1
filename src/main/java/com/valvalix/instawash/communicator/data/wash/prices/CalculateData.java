/*
 * Carries one price-calculation result as Gson reads it: amounts, discounts, point usage, tax,
 * fees, currency formatting values, the payment methods offered and any promotion. It implements
 * Parcelable by hand, and writeToParcel and the Parcel constructor must list the fields in the
 * same order and with the same types. Amounts declared as boxed Double can be null when a key is
 * absent from the JSON, while the int, long, boolean and double fields then keep their default of
 * zero or false. Apart from a single setter, the object is read-only once it is filled.
 */
package com.valvalix.instawash.communicator.data.wash.prices;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvalix.instawash.communicator.data.PaymentMethodData;
import com.valvalix.instawash.communicator.data.promotionSale.PromotionSaleData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CalculateData implements Parcelable {

    @SerializedName("price")
    private Double price;

    @SerializedName("discountAmount")
    private Double discountAmount;

    @SerializedName("usePoint")
    private int usePoint;

    @SerializedName("maxMileage")
    private int maxMileage;

    @SerializedName("totalPrice")
    private Double totalPrice;

    @SerializedName("earningPoint")
    private Double earningPoint;

    @SerializedName("couponPrice")
    private Double couponPrice;

    /**
     * Parcelled as one byte, 1 for true and 0 for false, because the parcel has no boolean write
     * here.
     */
    @SerializedName("taxEnabled")
    private boolean taxEnabled;

    @SerializedName("taxTitle")
    private String taxTitle;

    @SerializedName("taxPrice")
    private Double taxPrice;

    @SerializedName("currencySymbol")
    private String currencySymbol;

    @SerializedName("bmPointUse")
    private int bmPointUse;

    @SerializedName("usableCouponCount")
    private int usableCouponCount;

    @SerializedName("transportationFee")
    private Double transportationFee;

    @SerializedName("fractionDigits")
    private int fractionDigits;

    @SerializedName("paymentMethods")
    private ArrayList<PaymentMethodData> paymentMethods;

    @SerializedName("promotionSale")
    private PromotionSaleData promotionSale;

    @SerializedName("discountPriceForLola")
    double discountPriceForLola;

    @SerializedName("showPorschePointYn")
    private String showPorschePointYn;

    @SerializedName("porschePointUse")
    private Double porschePointUse;

    @SerializedName("lPointUse")
    private long lPointUse;

    /**
     * Needed as a no-argument constructor so an empty instance can be made without a Parcel; all
     * fields keep their defaults.
     */
    public CalculateData() {

    }

    public int getBmPointUse() {
        return bmPointUse;
    }

    public Double getCouponPrice() {
        return couponPrice;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public double getDiscountPriceForLola() {
        return discountPriceForLola;
    }

    public Double getEarningPoint() {
        return earningPoint;
    }

    /**
     * Unboxes earningPoint and drops the fraction toward zero, so 12.9 gives 12 and -3.7 gives -3;
     * earningPoint must be non-null or unboxing throws NullPointerException.
     */
    public int getEarningPointInteger() {
        return earningPoint.intValue();
    }

    public int getFractionDigits() {
        return fractionDigits;
    }

    public int getMaxMileage() {
        return maxMileage;
    }

    public ArrayList<PaymentMethodData> getPaymentMethods() {
        return paymentMethods;
    }

    public Double getPorschePointUse() {
        return porschePointUse;
    }

    public Double getPrice() {
        return price;
    }

    /**
     * The getter name differs from the JSON key "promotionSale" but returns that field.
     */
    public PromotionSaleData getPromotionSaleData() {
        return promotionSale;
    }

    public String getShowPorschePointYn() {
        return showPorschePointYn;
    }

    public Double getTaxPrice() {
        return taxPrice;
    }

    public String getTaxTitle() {
        return taxTitle;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Double getTransportationFee() {
        return transportationFee;
    }

    public int getUsableCouponCount() {
        return usableCouponCount;
    }

    public int getUsePoint() {
        return usePoint;
    }

    public long getlPointUse() {
        return lPointUse;
    }

    public boolean isTaxEnabled() {
        return taxEnabled;
    }

    /**
     * The only setter, letting callers change lPointUse after deserialization; writeToParcel
     * includes the new value.
     */
    public void setlPointUse(long lPointUse) {
        this.lPointUse = lPointUse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This sequence is the parcel format, and the Parcel constructor must read the same types in
     * the same order. Each boxed Double is written as a value, so a null amount is read back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.price);
        dest.writeValue(this.discountAmount);
        dest.writeInt(this.usePoint);
        dest.writeInt(this.maxMileage);
        dest.writeValue(this.totalPrice);
        dest.writeValue(this.earningPoint);
        dest.writeValue(this.couponPrice);
        dest.writeByte(this.taxEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.taxTitle);
        dest.writeValue(this.taxPrice);
        dest.writeString(this.currencySymbol);
        dest.writeInt(this.bmPointUse);
        dest.writeInt(this.usableCouponCount);
        dest.writeValue(this.transportationFee);
        dest.writeInt(this.fractionDigits);
        dest.writeTypedList(this.paymentMethods);
        dest.writeParcelable(this.promotionSale, flags);
        dest.writeDouble(this.discountPriceForLola);
        dest.writeString(this.showPorschePointYn);
        dest.writeValue(this.porschePointUse);
        dest.writeLong(this.lPointUse);
    }

    /**
     * Each readValue result is cast back to Double, and the Double class loader is passed for the
     * lookup; a value written as null reads back as null.
     */
    protected CalculateData(Parcel in) {
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.discountAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.usePoint = in.readInt();
        this.maxMileage = in.readInt();
        this.totalPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.earningPoint = (Double) in.readValue(Double.class.getClassLoader());
        this.couponPrice = (Double) in.readValue(Double.class.getClassLoader());
        // Any nonzero byte is read as true, which matches the 1 or 0 that writeToParcel writes.
        this.taxEnabled = in.readByte() != 0;
        this.taxTitle = in.readString();
        this.taxPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.currencySymbol = in.readString();
        this.bmPointUse = in.readInt();
        this.usableCouponCount = in.readInt();
        this.transportationFee = (Double) in.readValue(Double.class.getClassLoader());
        this.fractionDigits = in.readInt();
        // Rebuilds each payment method through PaymentMethodData.CREATOR; a list written as null
        // reads back as null.
        this.paymentMethods = in.createTypedArrayList(PaymentMethodData.CREATOR);
        // Uses the PromotionSaleData class loader so the nested Parcelable's class can be
        // resolved; a null promotion round-trips as null.
        this.promotionSale = in.readParcelable(PromotionSaleData.class.getClassLoader());
        this.discountPriceForLola = in.readDouble();
        this.showPorschePointYn = in.readString();
        this.porschePointUse = (Double) in.readValue(Double.class.getClassLoader());
        this.lPointUse = in.readLong();
    }

    public static final Creator<CalculateData> CREATOR = new Creator<CalculateData>() {
        @Override
        public CalculateData createFromParcel(Parcel source) {
            return new CalculateData(source);
        }

        @Override
        public CalculateData[] newArray(int size) {
            return new CalculateData[size];
        }
    };
}
