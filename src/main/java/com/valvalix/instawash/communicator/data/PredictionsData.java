/*
 * Holds one place prediction with description, id, place_id and reference keys as Gson reads them
 * in lowercase. Parcelable passes it between Android components using the field order id, placeId,
 * description, reference, which differs from the declaration order but is shared by writeToParcel
 * and the Parcel constructor.
 */
package com.valvalix.instawash.communicator.data;

import app.account.ApiResult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PredictionsData extends ApiResult implements Parcelable {
    public static final Parcelable.Creator<PredictionsData> CREATOR = new Parcelable.Creator<PredictionsData>() {
        @Override
        public PredictionsData createFromParcel(Parcel source) {
            return new PredictionsData(source);
        }

        @Override
        public PredictionsData[] newArray(int size) {
            return new PredictionsData[size];
        }
    };
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private String id;
    @SerializedName("place_id")
    private String placeId;
    @SerializedName("reference")
    private String reference;

    public PredictionsData() {
    }

    /**
     * Reads the four strings in the writeToParcel order, not the declaration order, so both
     * methods must change together.
     */
    public PredictionsData(Parcel in) {
        id = in.readString();
        placeId = in.readString();
        description = in.readString();
        reference = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getReference() {
        return reference;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Any of the four strings may be null and is written as such. ApiResult's own state is not
        // written here.
        parcel.writeString(id);
        parcel.writeString(placeId);
        parcel.writeString(description);
        parcel.writeString(reference);
    }
}
