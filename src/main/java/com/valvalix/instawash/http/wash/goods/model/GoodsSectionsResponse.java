/*
 * Holds a goods listing that Gson reads: an ordered list of section names, a map from a string key
 * to that key's list of goods, promotion sale data, affiliate user data and a VAT description
 * text. It is Parcelable, but only the sections, the affiliate user and the VAT text are written
 * to and read from the Parcel. An instance rebuilt from a Parcel therefore returns null from
 * getGoodsDataMap and getPromotionSaleData.
 */
package com.valvalix.instawash.http.wash.goods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvalix.instawash.communicator.data.GoodsData;
import com.valvalix.instawash.communicator.data.promotionSale.PromotionSaleData;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Map;

public class GoodsSectionsResponse implements Parcelable {
    @SerializedName("sections")
    private ArrayList<String> sections;
    @SerializedName("goods")
    private Map<String, ArrayList<GoodsData>> goodsDataMap;
    @SerializedName("promotionSale")
    private PromotionSaleData promotionSaleData;
    @SerializedName("affiliateUser")
    private AffiliateUserData affiliateUserData;
    @SerializedName("VAT_DESCRIPTION")
    private String vatDesc;

    /**
     * Reads in the same order that writeToParcel writes: sections, affiliate user, VAT text.
     * Swapping either side makes each value be read from the wrong place in the stream.
     */
    protected GoodsSectionsResponse(Parcel in) {
        // When a null list was written, createStringArrayList gives back null rather than an empty
        // list.
        sections = in.createStringArrayList();
        affiliateUserData = in.readParcelable(AffiliateUserData.class.getClassLoader());
        vatDesc = in.readString();
    }

    public static final Creator<GoodsSectionsResponse> CREATOR = new Creator<GoodsSectionsResponse>() {
        @Override
        public GoodsSectionsResponse createFromParcel(Parcel in) {
            return new GoodsSectionsResponse(in);
        }

        @Override
        public GoodsSectionsResponse[] newArray(int size) {
            return new GoodsSectionsResponse[size];
        }
    };

    public AffiliateUserData getAffiliateUserData() {
        return affiliateUserData;
    }

    public Map<String, ArrayList<GoodsData>> getGoodsDataMap() {
        return goodsDataMap;
    }

    public PromotionSaleData getPromotionSaleData() {
        return promotionSaleData;
    }

    public ArrayList<String> getSections() {
        return sections;
    }

    public String getVatDesc() {
        return vatDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract for the Parcel constructor, so a new field has to go in
        // at the same position in both methods.
        dest.writeStringList(sections);
        dest.writeParcelable(affiliateUserData, flags);
        dest.writeString(vatDesc);
    }
}
