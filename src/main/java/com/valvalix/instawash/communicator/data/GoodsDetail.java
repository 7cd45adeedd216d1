/*
 * Holds the detail text, type and a list of URLs for one goods item, filled by Gson as an
 * ApiResult and shown through the BoardDetailActivity.BoardDetailContent contract. Most contract
 * methods return fixed values: no title, no event action button, and R.string.more_info for both
 * title resources. It also passes between components as a Parcelable, written and read in the same
 * four-field order.
 */
package com.valvalix.instawash.communicator.data;

import app.account.ApiResult;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.more.board.BoardDetailActivity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GoodsDetail extends ApiResult implements  Parcelable, BoardDetailActivity.BoardDetailContent {
    
    @SerializedName ("ID") private int id;
    @SerializedName ("TYPE") private String goodsType;
    @SerializedName ("DETAIL_DESCRIPTION") private String detailDescription;
    @SerializedName ("URLS") private ArrayList<String> urls;

    public GoodsDetail(int id, String goodsType, String detailDescription, ArrayList<String> urls) {
        this.id = id;
        this.goodsType = goodsType;
        this.detailDescription = detailDescription;
        this.urls = urls;
    }

    @Override
    public String getCont() {
        return getDetailDescription();
    }

    public String getDetailDescription() {
        return detailDescription;
    }

    @Override
    public int getGaTitleResourceId() {
        return R.string.more_info;
    }

    /**
     * Reports the raw goods type as the content type.
     */
    @Override
    public String getFBLoggerContentType() {
        return goodsType;
    }

    public String getGoodsType() {
        return goodsType;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getNavigationTitleResourceId() {
        return R.string.more_info;
    }

    /**
     * Returns null for any context.
     */
    public String getSubTitle(Context context) {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    /**
     * Delegates to the list, so a null urls throws NullPointerException, and an index outside 0 to
     * size minus one throws IndexOutOfBoundsException.
     */
    @Override
    public String getUrl(int index) {
        return getUrls().get(index);
    }

    @Override
    public ArrayList<String> getUrls() {
        return urls;
    }

    @Override
    public boolean hasTitle() {
        return false;
    }

    @Override
    public boolean eventActionButtonEnabled() {
        return false;
    }

    @Override
    public String eventActionButtonTitle() {
        return null;
    }

    @Override
    public String eventActionType() {
        return null;
    }

    @Override
    public String eventActionUrl() {
        return null;
    }

    public void setDetailDescription(String detailDescription) {
        this.detailDescription = detailDescription;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUrls(ArrayList<String> urls) {
        this.urls = urls;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(goodsType);
        out.writeString(detailDescription);
        out.writeStringList(urls);
    }

    public static final Parcelable.Creator<GoodsDetail> CREATOR = new Parcelable.Creator<GoodsDetail>() {
        public GoodsDetail createFromParcel(Parcel in) {
            return new GoodsDetail(in);
        }

        public GoodsDetail[] newArray(int size) {
            return new GoodsDetail[size];
        }
    };

    private GoodsDetail(Parcel in) {
        id = in.readInt();
        goodsType = in.readString();
        detailDescription = in.readString();
        // Rebuilds the URLs as a new ArrayList; a list written as null comes back null.
        urls = in.createStringArrayList();
    }
}
