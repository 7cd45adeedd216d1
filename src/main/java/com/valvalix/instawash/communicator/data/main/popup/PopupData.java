package com.valvalix.instawash.communicator.data.main.popup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The home popup the server announces: which board it shows (type "0" notice, "1" event,
 * "2" in-house notice) and the id of that board entry. Travels to PopupActivity as the
 * "popupData" extra.
 */
public class PopupData implements Parcelable {

    @SerializedName("TYPE")
    private String type;

    @SerializedName("CONTENTS_ID")
    private int contentsId;

    public PopupData(String type, int contentsId) {
        this.type = type;
        this.contentsId = contentsId;
    }

    public String getType() {
        return type;
    }

    public int getContentsId() {
        return contentsId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeInt(this.contentsId);
    }

    protected PopupData(Parcel in) {
        this.type = in.readString();
        this.contentsId = in.readInt();
    }

    public static final Creator<PopupData> CREATOR = new Creator<PopupData>() {
        @Override
        public PopupData createFromParcel(Parcel source) {
            return new PopupData(source);
        }

        @Override
        public PopupData[] newArray(int size) {
            return new PopupData[size];
        }
    };
}
