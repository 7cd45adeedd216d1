/*
 * Holds one service-info record, an integer id with a URL and a description, filled by Gson from
 * upper-case JSON keys and passed between Android components as a Parcelable. The Parcel
 * constructor reads the three fields in the same order writeToParcel writes them, and CREATOR is
 * how the platform reaches that constructor.
 */
package com.valvalix.instawash.communicator.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvalix.instawash.common.util.CommonUtils;
import com.google.gson.annotations.SerializedName;

public class ServiceInfoData implements Parcelable
{
    @SerializedName("TB_SERVICEINFO_ID")
    private int tbServiceInfoId;

    @SerializedName("URL")
    private String url;

    @SerializedName("DESCRIPTION")
    private String description;

    protected ServiceInfoData(Parcel in)
    {
        tbServiceInfoId = in.readInt();
        url = in.readString();
        description = in.readString();
    }

    public String getDescription()
    {
        return description;
    }

    public int getTbServiceInfoId()
    {
        return tbServiceInfoId;
    }

    /**
     * Passes the stored URL through CommonUtils.checkImgUrl on every call, while setUrl and
     * writeToParcel keep the raw field, so a parceled copy carries the unprocessed value and the
     * helper runs again on each read.
     */
    public String getUrl()
    {
        return CommonUtils.checkImgUrl(url);
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setTbServiceInfoId(int tbServiceInfoId)
    {
        this.tbServiceInfoId = tbServiceInfoId;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(tbServiceInfoId);
        dest.writeString(url);
        dest.writeString(description);
    }

    public static final Creator<ServiceInfoData> CREATOR = new Creator<ServiceInfoData>()
    {
        @Override
        public ServiceInfoData createFromParcel(Parcel in)
        {
            return new ServiceInfoData(in);
        }

        @Override
        public ServiceInfoData[] newArray(int size)
        {
            return new ServiceInfoData[size];
        }
    };
}
