/*
 * Holds a product's ID, detailed description and URL list, which Gson reads from ID,
 * DETAIL_DESCRIPTION and URLS. Setters let code build or change an instance, and Parcelable
 * support lets it pass between components.
 */
package com.valvalix.instawash.communicator.data.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductInfoData implements Parcelable {

    @SerializedName("ID")
    private int id;
    @SerializedName("DETAIL_DESCRIPTION")
    private String detailDescription;
    @SerializedName("URLS")
    private ArrayList<String> urls;

    /**
     * Reads the int, then the string, then the string list, matching writeToParcel, so a new field
     * must go in the same position in both methods.
     */
    protected ProductInfoData(Parcel in) {
        id = in.readInt();
        detailDescription = in.readString();
        urls = in.createStringArrayList();
    }

    public String getDetailDescription() {
        return detailDescription;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so a caller's changes show up in this object and in its next
     * parcel.
     */
    public ArrayList<String> getUrls() {
        return urls;
    }

    public void setDetailDescription(String detailDescription) {
        this.detailDescription = detailDescription;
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
        dest.writeString(detailDescription);
        dest.writeStringList(urls);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProductInfoData> CREATOR = new Creator<ProductInfoData>() {
        @Override
        public ProductInfoData createFromParcel(Parcel in) {
            return new ProductInfoData(in);
        }

        @Override
        public ProductInfoData[] newArray(int size) {
            return new ProductInfoData[size];
        }
    };
}
