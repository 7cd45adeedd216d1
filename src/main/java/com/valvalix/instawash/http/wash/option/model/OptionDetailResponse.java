/*
 * Wraps the single option detail that Gson reads from the "option" key and makes it Parcelable.
 * The constructor reads back exactly the one value that writeToParcel writes.
 */
package com.valvalix.instawash.http.wash.option.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvalix.instawash.communicator.data.OptionDetail;
import com.google.gson.annotations.SerializedName;

public class OptionDetailResponse implements Parcelable {
    @SerializedName("option")
    OptionDetail optionDetail;

    protected OptionDetailResponse(Parcel in) {
        // Passes OptionDetail's class loader so the nested Parcelable can be rebuilt. This read
        // must match the single write in writeToParcel.
        optionDetail = in.readParcelable(OptionDetail.class.getClassLoader());
    }

    public static final Creator<OptionDetailResponse> CREATOR = new Creator<OptionDetailResponse>() {
        @Override
        public OptionDetailResponse createFromParcel(Parcel in) {
            return new OptionDetailResponse(in);
        }

        @Override
        public OptionDetailResponse[] newArray(int size) {
            return new OptionDetailResponse[size];
        }
    };

    public OptionDetail getOptionDetail() {
        return optionDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are handed on unchanged to the nested OptionDetail.
        dest.writeParcelable(optionDetail, flags);
    }
}
