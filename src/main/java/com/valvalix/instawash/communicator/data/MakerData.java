/*
 * Holds one car maker with its name, image value and code from JSON, and passes it between
 * components as a Parcelable. Its only declared constructor reads a Parcel in the order
 * writeToParcel writes: id, name, image, code.
 */
package com.valvalix.instawash.communicator.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MakerData implements Parcelable {
    
    @SerializedName ("ID") private int id;
    @SerializedName ("MAKER_NAME") private String makerName;
    @SerializedName ("MAKER_IMAGE") private String makerImage;
    /**
     * Kept as a String, unlike the int makerCd in MakerCarData.
     */
    @SerializedName ("MAKER_CD") private String makerCd;
    
    protected MakerData(Parcel in) {
        id = in.readInt();
        makerName = in.readString();
        makerImage = in.readString();
        makerCd = in.readString();
    }
    
    public int getId() {
        return id;
    }
    
    public String getMakerCd() {
        return makerCd;
    }
    
    public String getMakerImage() {
        return makerImage;
    }
    
    public String getMakerName() {
        return makerName;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public void setMakerCd(String makerCd) {
        this.makerCd = makerCd;
    }
    
    public void setMakerImage(String makerImage) {
        this.makerImage = makerImage;
    }
    
    public void setMakerName(String makerName) {
        this.makerName = makerName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(makerName);
        out.writeString(makerImage);
        out.writeString(makerCd);
    }
    
    /**
     * Lets Android rebuild MakerData from a Parcel through the protected constructor; newArray
     * returns an array of nulls.
     */
    public static final Creator<MakerData> CREATOR = new Creator<MakerData>() {
        public MakerData createFromParcel(Parcel in) {
            return new MakerData(in);
        }

        public MakerData[] newArray(int size) {
            return new MakerData[size];
        }
    };
}
