/*
 * Holds one car record on top of ApiResult: ids, maker, model, plate number, colour, goods, year,
 * and the HMG car id, type and digital-key flag, which Gson maps from upper-case JSON keys.
 * Getters expose each value, and canUseKiaDigitalKey combines two of them into a yes or no answer.
 * writeToParcel and the Parcel constructor carry the fourteen fields declared here in one fixed
 * order.
 */
package com.valvalix.instawash.http.user.partner.hmg.main;

import app.account.ApiResult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HMGMainCarResponse extends ApiResult implements Parcelable {

    @SerializedName("ID")
    private int id;

    @SerializedName("TB_USER_ID")
    private int tbUserId;

    @SerializedName("MAKER_NAME")
    private String makerName;

    @SerializedName("MAKER_CD")
    private String makerCd;

    @SerializedName("CAR_NAME")
    private String carName;

    /**
     * CAR_CD is an int while MAKER_CD is a string, so the two codes use different Parcel calls,
     * writeInt and writeString.
     */
    @SerializedName("CAR_CD")
    private int carCd;

    @SerializedName("CAR_NO")
    private String carNumber;

    @SerializedName("CAR_COLOR")
    private String carColor;

    @SerializedName("GOODS_ID")
    private String goodsId;

    @SerializedName("TB_GOODS_ID")
    private int tbGoodsId;

    @SerializedName("YEAR")
    private String year;

    @SerializedName("HMG_CAR_ID")
    private String hmgCarId;

    @SerializedName("HMG_TYPE")
    private String hmgType;

    /**
     * canUseKiaDigitalKey compares this value with "Y", ignoring case. Any other value, including
     * null, counts as no.
     */
    @SerializedName("DIGITAL_KEY_YN")
    private String digitalKeyYn;

    /**
     * The no-argument constructor gives Gson a plain way to create instances. Restoring from a
     * Parcel goes through the protected constructor instead.
     */
    public HMGMainCarResponse() {}

    public int getId() {
        return id;
    }

    public int getTbUserId() {
        return tbUserId;
    }

    public String getMakerName() {
        return makerName;
    }

    public String getMakerCd() {
        return makerCd;
    }

    public String getCarName() {
        return carName;
    }

    public int getCarCd() {
        return carCd;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarColor() {
        return carColor;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getTbGoodsId() {
        return tbGoodsId;
    }

    public String getYear() {
        return year;
    }

    public String getHmgCarId() {
        return hmgCarId;
    }

    public String getHmgType() {
        return hmgType;
    }

    public String getDigitalKeyYn() {
        return digitalKeyYn;
    }

    /**
     * Returns true only when hmgType equals "kia" and digitalKeyYn equals "Y", ignoring case, so
     * "KIA" with "y" passes. Calling equalsIgnoreCase on the literals means a null field gives
     * false instead of throwing.
     */
    public boolean canUseKiaDigitalKey() {
        return "kia".equalsIgnoreCase(hmgType) && "Y".equalsIgnoreCase(digitalKeyYn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(tbUserId);
        dest.writeString(makerName);
        dest.writeString(makerCd);
        dest.writeString(carName);
        dest.writeInt(carCd);
        dest.writeString(carNumber);
        dest.writeString(carColor);
        dest.writeString(goodsId);
        dest.writeInt(tbGoodsId);
        dest.writeString(year);
        dest.writeString(hmgCarId);
        dest.writeString(hmgType);
        dest.writeString(digitalKeyYn);
    }

    /**
     * Reads in the exact order writeToParcel writes: id and tbUserId, then the maker, car and
     * goods fields, and last hmgType and digitalKeyYn. A mismatch would misread every field after
     * it.
     */
    protected HMGMainCarResponse(Parcel in) {
        id = in.readInt();
        tbUserId = in.readInt();
        makerName = in.readString();
        makerCd = in.readString();
        carName = in.readString();
        carCd = in.readInt();
        carNumber = in.readString();
        carColor = in.readString();
        goodsId = in.readString();
        tbGoodsId = in.readInt();
        year = in.readString();
        hmgCarId = in.readString();
        hmgType = in.readString();
        digitalKeyYn = in.readString();
    }

    public static final Creator<HMGMainCarResponse> CREATOR = new Creator<HMGMainCarResponse>() {
        @Override
        public HMGMainCarResponse createFromParcel(Parcel in) {
            return new HMGMainCarResponse(in);
        }

        @Override
        public HMGMainCarResponse[] newArray(int size) {
            return new HMGMainCarResponse[size];
        }
    };
}
