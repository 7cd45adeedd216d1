/*
 * Wraps the single goods detail that Gson reads from the "goods" key and makes it Parcelable. The
 * constructor reads back exactly the one value that writeToParcel writes.
 */
package com.valvalix.instawash.http.wash.goods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvalix.instawash.communicator.data.GoodsDetail;
import com.google.gson.annotations.SerializedName;

public class GoodsDetailResponse implements Parcelable {
    @SerializedName("goods")
    GoodsDetail goodsDetail;

    protected GoodsDetailResponse(Parcel in) {
        // Passes GoodsDetail's class loader so the nested Parcelable can be rebuilt. This read
        // must stay in step with the single write in writeToParcel.
        goodsDetail = in.readParcelable(GoodsDetail.class.getClassLoader());
    }

    public static final Creator<GoodsDetailResponse> CREATOR = new Creator<GoodsDetailResponse>() {
        @Override
        public GoodsDetailResponse createFromParcel(Parcel in) {
            return new GoodsDetailResponse(in);
        }

        @Override
        public GoodsDetailResponse[] newArray(int size) {
            return new GoodsDetailResponse[size];
        }
    };

    public GoodsDetail getGoodsDetail() {
        return goodsDetail;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(goodsDetail, flags);
    }
}
