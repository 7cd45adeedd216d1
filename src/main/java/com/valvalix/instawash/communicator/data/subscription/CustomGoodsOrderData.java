/*
 * Pairs an integer index with a display title and passes it between components as a Parcelable. It
 * has no Gson keys and is created through the public two-argument constructor.
 */
package com.valvalix.instawash.communicator.data.subscription;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomGoodsOrderData implements Parcelable {
    private int index;
    private String title;

    /**
     * Private, so parcels can only be read through CREATOR. It reads the int before the string,
     * the same order writeToParcel uses.
     */
    private CustomGoodsOrderData(Parcel in) {
        index = in.readInt();
        title = in.readString();
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CustomGoodsOrderData(int index, String title) {
        this.index = index;
        this.title = title;
    }

    public static final Creator<CustomGoodsOrderData> CREATOR = new Creator<CustomGoodsOrderData>() {
        @Override
        public CustomGoodsOrderData createFromParcel(Parcel in) {
            return new CustomGoodsOrderData(in);
        }

        @Override
        public CustomGoodsOrderData[] newArray(int size) {
            return new CustomGoodsOrderData[size];
        }
    };
}
