package com.valvalix.instawash.communicator.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A washer's cancel request as the server keeps it: the reason type and text, the free text of
 * the etc reason, and the photo urls as one comma-separated string. The keys are those the cancel
 * request form sends.
 */
public class CancelRequestData implements Parcelable {
    @SerializedName("TYPE")
    private String type;

    @SerializedName("MESSAGE")
    private String reason;

    @SerializedName("DESCRIPTION")
    private String description;

    @SerializedName("URLS")
    private String urls;

    public String getType() {
        return type;
    }

    public String getReason() {
        return reason;
    }

    public String getDescription() {
        return description;
    }

    public String getUrls() {
        return urls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(reason);
        dest.writeString(description);
        dest.writeString(urls);
    }

    protected CancelRequestData(Parcel in) {
        type = in.readString();
        reason = in.readString();
        description = in.readString();
        urls = in.readString();
    }

    public static final Creator<CancelRequestData> CREATOR = new Creator<CancelRequestData>() {
        @Override
        public CancelRequestData createFromParcel(Parcel source) {
            return new CancelRequestData(source);
        }

        @Override
        public CancelRequestData[] newArray(int size) {
            return new CancelRequestData[size];
        }
    };
}
