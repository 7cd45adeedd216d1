/*
 * Represents one car registered to a user, decoded by Gson from upper-case JSON keys and passed
 * between Android components as a Parcelable. Its fifteen fields are written in writeToParcel and
 * read back in the protected Parcel constructor in one fixed order; CREATOR calls that constructor
 * when the platform rebuilds the object. getCarImgUrl is the only getter that passes its field
 * through a helper rather than returning it as stored.
 */
package com.valvalix.instawash.communicator.data;

import app.account.ApiResult;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvalix.instawash.common.util.CommonUtils;
import com.google.gson.annotations.SerializedName;

public class UserCarData extends ApiResult implements Parcelable
{

    /**
     * Numeric fields whose key is missing from the JSON keep their Java default of 0, because Gson
     * only sets the fields it finds after construction.
     */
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
     * carCd is an int although makerCd is a String, so the two codes are parceled with writeInt
     * and writeString respectively, and the read side must use the matching types.
     */
    @SerializedName("CAR_CD")
    private int carCd;

    @SerializedName("CAR_NO")
    private String carNo;

    @SerializedName("TB_GOODS_ID")
    private int tbGoodsId;

    @SerializedName("GOODS_ID")
    private String goodsId;

    @SerializedName("CAR_IMG_URL")
    private String carImgUrl;

    @SerializedName("CAR_COLOR")
    private String carColor;

    @SerializedName("COUNTRY_CODE")
    private String countryCode;

    @SerializedName("YEAR")
    private String year;

    @SerializedName("HMG_TYPE")
    private String hmgType;

    @SerializedName("HMG_CAR_ID")
    private String hmgCarId;


    /**
     * The empty constructor lets Gson create the instance before setting fields by reflection, and
     * lets callers build one with the setters.
     */
    public UserCarData()
    {
    }

    public int getCarCd()
    {
        return carCd;
    }

    public String getCarColor()
    {
        return carColor;
    }

    /**
     * Passes the raw carImgUrl through CommonUtils.checkImgUrl on every call; the setter and
     * writeToParcel keep the unprocessed value.
     */
    public String getCarImgUrl()
    {
        return CommonUtils.checkImgUrl(carImgUrl);
    }

    public String getCarName()
    {
        return carName;
    }

    public String getCarNo()
    {
        return carNo;
    }

    public String getCountryCode()
    {
        return countryCode;
    }

    public String getGoodsId()
    {
        return goodsId;
    }

    public String getHmgCarId()
    {
        return hmgCarId;
    }

    public String getHmgType()
    {
        return hmgType;
    }

    public int getId()
    {
        return id;
    }

    public String getMakerCd()
    {
        return makerCd;
    }

    public String getMakerName()
    {
        return makerName;
    }

    public int getTbGoodsId()
    {
        return tbGoodsId;
    }

    public int getTbUserId()
    {
        return tbUserId;
    }

    public String getYear()
    {
        return year;
    }

    public void setCarCd(int carCd)
    {
        this.carCd = carCd;
    }

    public void setCarColor(String carColor)
    {
        this.carColor = carColor;
    }

    public void setCarImgUrl(String carImgUrl)
    {
        this.carImgUrl = carImgUrl;
    }

    public void setCarName(String carName)
    {
        this.carName = carName;
    }

    public void setCarNo(String carNo)
    {
        this.carNo = carNo;
    }

    public void setCountryCode(String countryCode)
    {
        this.countryCode = countryCode;
    }

    public void setGoodsId(String goodsId)
    {
        this.goodsId = goodsId;
    }

    public void setHmgCarId(String hmgCarId)
    {
        this.hmgCarId = hmgCarId;
    }

    public void setHmgType(String hmgType)
    {
        this.hmgType = hmgType;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setMakerCd(String makerCd)
    {
        this.makerCd = makerCd;
    }

    public void setMakerName(String makerName)
    {
        this.makerName = makerName;
    }

    public void setTbGoodsId(int tbGoodsId)
    {
        this.tbGoodsId = tbGoodsId;
    }

    public void setTbUserId(int tbUserId)
    {
        this.tbUserId = tbUserId;
    }

    public void setYear(String year)
    {
        this.year = year;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Field order here is the wire format. Each write must match the read at the same position
        // in the Parcel constructor, since Parcel stores no field names, and a mismatch shifts
        // every later value into the wrong field.
        dest.writeInt(id);
        dest.writeInt(tbUserId);
        dest.writeString(makerName);
        dest.writeString(makerCd);
        dest.writeString(carName);
        dest.writeInt(carCd);
        dest.writeString(carNo);
        dest.writeInt(tbGoodsId);
        dest.writeString(goodsId);
        dest.writeString(carImgUrl);
        dest.writeString(carColor);
        dest.writeString(countryCode);
        dest.writeString(year);
        dest.writeString(hmgType);
        dest.writeString(hmgCarId);
    }

    /**
     * Reads in exactly writeToParcel's order; strings written as null come back as null, and ints
     * come back unchanged.
     */
    protected UserCarData(Parcel in)
    {
        id = in.readInt();
        tbUserId = in.readInt();
        makerName = in.readString();
        makerCd = in.readString();
        carName = in.readString();
        carCd = in.readInt();
        carNo = in.readString();
        tbGoodsId = in.readInt();
        goodsId = in.readString();
        carImgUrl = in.readString();
        carColor = in.readString();
        countryCode = in.readString();
        year = in.readString();
        hmgType = in.readString();
        hmgCarId = in.readString();
    }

    /**
     * The platform finds this field by the name CREATOR when unparceling, so it must stay public
     * and static and keep this name.
     */
    public static final Creator<UserCarData> CREATOR = new Creator<UserCarData>()
    {
        @Override
        public UserCarData createFromParcel(Parcel in)
        {
            return new UserCarData(in);
        }

        @Override
        public UserCarData[] newArray(int size)
        {
            return new UserCarData[size];
        }
    };
}
