/*
 * Holds a product's detail text and media URLs, which Gson reads from ID, TYPE, DESCRIPTION and
 * MEDIAS, and supplies them to BoardDetailActivity through the BoardDetailContent interface. Each
 * interface method either forwards to one of these fields or returns a fixed value: no title or
 * subtitle, a disabled event button, and the more_info string for both the navigation and the
 * analytics title. Only the four fields declared here are written to a Parcel.
 */
package com.valvalix.instawash.communicator.data.subscription;

import app.account.ApiResult;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.more.board.BoardDetailActivity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DetailInfoData extends ApiResult implements Parcelable, BoardDetailActivity.BoardDetailContent {

    @SerializedName("ID")
    private int id;
    @SerializedName("TYPE")
    private String goodsType;
    @SerializedName("DESCRIPTION")
    private String description;
    @SerializedName("MEDIAS")
    private ArrayList<String> urls;

    /**
     * Reads id, type, description and the URL list in the same order writeToParcel writes them.
     * Because this constructor is private, CREATOR is the only way to build an instance from a
     * Parcel.
     */
    private DetailInfoData(Parcel in) {
        id = in.readInt();
        goodsType = in.readString();
        description = in.readString();
        urls = in.createStringArrayList();
    }

    @Override
    public String getCont() {
        return getDescription();
    }

    public String getDescription() {
        return description;
    }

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

    /**
     * Indexes straight into the list, so a null list throws NullPointerException and an index
     * outside 0 to size-1 throws IndexOutOfBoundsException. Callers should keep the index below
     * getUrls().size().
     */
    @Override
    public String getUrl(int index) {
        return getUrls().get(index);
    }

    public void setDescription(String description) {
        this.description = description;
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(goodsType);
        dest.writeString(description);
        dest.writeStringList(urls);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DetailInfoData> CREATOR = new Creator<DetailInfoData>() {
        @Override
        public DetailInfoData createFromParcel(Parcel in) {
            return new DetailInfoData(in);
        }

        @Override
        public DetailInfoData[] newArray(int size) {
            return new DetailInfoData[size];
        }
    };

    /**
     * The event button is reported as disabled, and its title, type and URL below are all null.
     */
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

    @Override
    public int getGaTitleResourceId() {
        return R.string.more_info;
    }

    @Override
    public int getNavigationTitleResourceId() {
        return R.string.more_info;
    }

    @Override
    public String getSubTitle(Context context) {
        return null;
    }

    /**
     * Returns a null title, and hasTitle below returns false to match.
     */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public ArrayList<String> getUrls() { 
        return urls;
    }

    @Override
    public boolean hasTitle() {
        return false;
    }
}
