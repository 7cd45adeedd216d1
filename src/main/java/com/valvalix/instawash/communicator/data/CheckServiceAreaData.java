/*
 * Holds the result of a service-area check on top of ApiResult, filled by Gson from snake-case
 * keys. It covers availability flags, an address and its placeholder, order and reservation
 * counts, area coordinates, a country code, area ids, wash-outside reason texts, a subscribe
 * button flag, a list of service areas and promotion sale data. Parceling writes only the
 * primitive and string fields. infoServiceAreas and promotionSaleData are not written, so a copy
 * rebuilt from a parcel has both null.
 */
package com.valvalix.instawash.communicator.data;

import app.account.ApiResult;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvalix.instawash.communicator.data.promotionSale.PromotionSaleData;
import com.valvalix.instawash.http.user.address.wash.WashAddressServiceAreaResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckServiceAreaData extends ApiResult implements Parcelable {
    
    @SerializedName("service_available")
    private boolean serviceAvailable;
    public boolean isServiceAvailable() {
        return serviceAvailable;
    }
    public void setServiceAvailable(boolean serviceAvailable) {
        this.serviceAvailable = serviceAvailable;
    }
    
    @SerializedName("service_area")
    private boolean serviceArea;
    public boolean isServiceArea() {
        return serviceArea;
    }
    
    @SerializedName("address")
    private String address;
    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    
    @SerializedName("wash_outside")
    private boolean washOutside;
    public boolean isWashOutside() {
        return washOutside;
    }
    public void setWashOutside(boolean washOutside) {
        this.washOutside = washOutside;
    }
    
    @SerializedName("address_placeholder")
    private String addressPlaceholder;
    public String getAddressPlaceHolder() {
        return this.addressPlaceholder;
    }
    
    @SerializedName("order_count")
    private int orderCount;
    public int getOrderCount() {
        return this.orderCount;
    }
    
    @SerializedName("reserve_count")
    private int reserveCount;
    public int getReserveCount() {
        return this.reserveCount;
    }
    
    /**
     * Latitude and longitude stay 0.0 when the keys are absent from the JSON, which is
     * indistinguishable from a real zero coordinate.
     */
    @SerializedName("service_area_lat")
    private double serviceAreaLat;    
    public double getServiceAreaLat() {
        return serviceAreaLat;
    }
    
    @SerializedName("service_area_lng")
    private double serviceAreaLng;
    public double getServiceAreaLng() {
        return serviceAreaLng;
    }
    
    @SerializedName("service_country_code")
    private String serviceCountryCode;
    public String getServiceCountryCode() {
        return serviceCountryCode;
    }
    public void setServiceCountryCode(String serviceCountryCode) {
        this.serviceCountryCode = serviceCountryCode;
    }

    @SerializedName("tb_area_id")
    private int tbAreaId;
    public int getTbAreaId() {
        return tbAreaId;
    }
    
    @SerializedName("tb_subarea_id")
    private int tbSubAreaId;
    public int getTbSubAreaId() {
        return tbSubAreaId;
    }
    
    /**
     * The JSON key is infoServiceArea while the field name is plural. Only the key matters for
     * Gson.
     */
    @SerializedName("infoServiceArea")
    private List<WashAddressServiceAreaResponse> infoServiceAreas;
    public List<WashAddressServiceAreaResponse> getInfoServiceArea() {
        return infoServiceAreas;
    }
    public void setInfoServiceArea(List<WashAddressServiceAreaResponse> serviceAreas) {
        this.infoServiceAreas = serviceAreas;
    }
    
    @SerializedName("promotionSale")
    private PromotionSaleData promotionSaleData;
    public PromotionSaleData getPromotionSaleData() {
        return promotionSaleData;
    }
    public void setPromotionSaleData(PromotionSaleData promotionSaleData) {
        this.promotionSaleData = promotionSaleData;
    }

    @SerializedName("wash_outside_reason_title")
    private String washOutsideReasonTitle;
    public String getWashOutsideReasonTitle() {
        return washOutsideReasonTitle;
    }

    @SerializedName("wash_outside_reason_msg")
    private String washOutsideReasonMsg;
    public String getWashOutsideReasonMsg() {
        return washOutsideReasonMsg;
    }

    @SerializedName("SUBSCRIBE_BTN_YN")
    private String subscribeBtnYn;

    public String getSubscribeBtnYn() {
        return subscribeBtnYn;
    }

    /**
     * Because this no-argument constructor exists, Gson uses it, so fields missing from the JSON
     * keep their defaults: false, 0 or null.
     */
    public CheckServiceAreaData() {
        
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean is written as one byte, 1 for true. The ints and doubles are written directly.
     * The order here must match the private constructor, and the service-area list and promotion
     * data are left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.serviceAvailable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.serviceArea ? (byte) 1 : (byte) 0);
        dest.writeString(this.address);
        dest.writeByte(this.washOutside ? (byte) 1 : (byte) 0);
        dest.writeString(this.addressPlaceholder);
        dest.writeInt(this.orderCount);
        dest.writeInt(this.reserveCount);
        dest.writeDouble(this.serviceAreaLat);
        dest.writeDouble(this.serviceAreaLng);
        dest.writeString(this.serviceCountryCode);
        dest.writeInt(this.tbAreaId);
        dest.writeInt(this.tbSubAreaId);
        dest.writeString(this.washOutsideReasonTitle);
        dest.writeString(this.washOutsideReasonMsg);
        dest.writeString(this.subscribeBtnYn);
    }

    /**
     * Reads in writeToParcel's order. Any non-zero byte counts as true. infoServiceAreas and
     * promotionSaleData stay null.
     */
    private CheckServiceAreaData(Parcel in) {
        this.serviceAvailable = in.readByte() != 0;
        this.serviceArea = in.readByte() != 0;
        this.address = in.readString();
        this.washOutside = in.readByte() != 0;
        this.addressPlaceholder = in.readString();
        this.orderCount = in.readInt();
        this.reserveCount = in.readInt();
        this.serviceAreaLat = in.readDouble();
        this.serviceAreaLng = in.readDouble();
        this.serviceCountryCode = in.readString();
        this.tbAreaId = in.readInt();
        this.tbSubAreaId = in.readInt();
        this.washOutsideReasonTitle = in.readString();
        this.washOutsideReasonMsg = in.readString();
        this.subscribeBtnYn = in.readString();
    }

    /**
     * Parcelable requires this static field by name to rebuild instances and to create typed
     * arrays.
     */
    public static final Creator<CheckServiceAreaData> CREATOR = new Creator<CheckServiceAreaData>() {
        @Override
        public CheckServiceAreaData createFromParcel(Parcel source) {
            return new CheckServiceAreaData(source);
        }

        @Override
        public CheckServiceAreaData[] newArray(int size) {
            return new CheckServiceAreaData[size];
        }
    };
}
