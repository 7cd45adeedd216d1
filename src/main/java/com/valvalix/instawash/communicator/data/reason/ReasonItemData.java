/*
 * Describes one selectable reason with an id, a type and a message, read by Gson from the
 * upper-case JSON keys, plus a check flag that marks whether the reason is selected. It is
 * parceled as one entry of ReasonData's typed list. The parcel constructor and writeToParcel must
 * read and write id, type, message and check in that same order.
 */
package com.valvalix.instawash.communicator.data.reason;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReasonItemData implements Parcelable {

    @SerializedName("ID")
    int itemId;
    @SerializedName("TYPE")
    String type;
    @SerializedName("MESSAGE")
    String message;
    /**
     * Selection state changed through setCheck; it survives parceling as a byte in which any
     * non-zero value reads back as true.
     */
    boolean check;

    protected ReasonItemData(Parcel in) {
        itemId = in.readInt();
        type = in.readString();
        message = in.readString();
        check = in.readByte() != 0;
    }

    public static final Creator<ReasonItemData> CREATOR = new Creator<ReasonItemData>() {
        @Override
        public ReasonItemData createFromParcel(Parcel in) {
            return new ReasonItemData(in);
        }

        @Override
        public ReasonItemData[] newArray(int size) {
            return new ReasonItemData[size];
        }
    };

    public int getId() {
        return itemId;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setId(int itemId) {
        this.itemId = itemId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemId);
        dest.writeString(type);
        dest.writeString(message);
        dest.writeByte((byte) (check ? 1 : 0));
    }

    /**
     * Sets all four fields at once, and the check value given here becomes the starting selection
     * state.
     */
    public ReasonItemData(int id, String type, String message, boolean check) {
        this.itemId = id;
        this.type = type;
        this.message = message;
        this.check = check;
    }
}
