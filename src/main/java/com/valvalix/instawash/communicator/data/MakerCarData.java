/*
 * Holds one car model row from JSON with its maker code and TB_GOODS_ID value, and passes it
 * between components as a Parcelable. The only declared constructor reads from a Parcel in the
 * same order that writeToParcel writes.
 */
package com.valvalix.instawash.communicator.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MakerCarData implements Parcelable {
    
    @SerializedName ("ID") private int id;
    /**
     * Stored as an int here, while MakerData keeps MAKER_CD as a String, so comparing the two
     * needs a conversion.
     */
    @SerializedName ("MAKER_CD") private int makerCd;
    @SerializedName ("CAR_NAME") private String carName;
    @SerializedName ("TB_GOODS_ID") private int tbGoodsId;
    /**
     * Returned exactly as received, with no formatting, unlike LocationData.
     */
    @SerializedName ("REGDATE") private String regDate;
    
    protected MakerCarData(Parcel in) {
        id = in.readInt();
        makerCd = in.readInt();
        carName = in.readString();
        tbGoodsId = in.readInt();
        regDate = in.readString();
    }
    
    public String getCarName() {
        return carName;
    }
    
    public int getId() {
        return id;
    }
    
    public int getMakerCd() {
        return makerCd;
    }
    
    public String getRegDate() {
        return regDate;
    }
    
    public int getTbGoodsId() {
        return tbGoodsId;
    }
    
    public void setCarName(String carName) {
        this.carName = carName;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public void setMakerCd(int makerCd) {
        this.makerCd = makerCd;
    }
    
    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }
    
    public void setTbGoodsId(int tbGoodsId) {
        this.tbGoodsId = tbGoodsId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeInt(makerCd);
        out.writeString(carName);
        out.writeInt(tbGoodsId);
        out.writeString(regDate);
    }
    
    public static final Creator<MakerCarData> CREATOR = new Creator<MakerCarData>() {
        public MakerCarData createFromParcel(Parcel in) {
            return new MakerCarData(in);
        }

        public MakerCarData[] newArray(int size) {
            return new MakerCarData[size];
        }
    };
}
