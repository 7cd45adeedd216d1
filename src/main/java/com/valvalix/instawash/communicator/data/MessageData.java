/*
 * Holds one message entry parsed by Gson as an ApiResult, with local and UTC registration times
 * and a read flag stored as an integer, and passes it between components as a Parcelable. The date
 * getter needs a Context, which it passes with both time strings to DateTimeFormats.
 */
package com.valvalix.instawash.communicator.data;

import app.account.ApiResult;
import app.util2.DateTimeFormats;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MessageData extends ApiResult implements Parcelable {

    @SerializedName(value = "ID") private int id;
    @SerializedName(value = "TYPE") private String type;
    @SerializedName(value = "CONTENTS_ID") private String contentsId;
    @SerializedName(value = "MESSAGE") private String message;
    @SerializedName(value = "REGDATE") private String regdate;
    @SerializedName(value = "REGDATE_UTC") private String regdateUtc;
    /**
     * Here 1 means read: setReaded stores 1 or 0, and isReaded treats every value other than 1 as
     * unread.
     */
    @SerializedName(value = "READED") private int readed;

    protected MessageData(Parcel in) {
        id = in.readInt();
        type = in.readString();
        contentsId = in.readString();
        message = in.readString();
        regdate = in.readString();
        regdateUtc = in.readString();
        readed = in.readInt();
    }

    public String getContentsId() {
        return contentsId;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Passes both the local and the UTC string to DateTimeFormats with the caller's Context;
     * neither has a setter, so they come only from JSON or a Parcel.
     */
    public String getRegdate(Context context) {
        return DateTimeFormats.getDateTime(context, regdate, regdateUtc);
    }

    public String getType() {
        return type;
    }

    public boolean isReaded() {
        return readed == 1 ? true : false;
    }

    public void setContentsId(String contentsId) {
        this.contentsId = contentsId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReaded(boolean readed) {
        this.readed = readed ? 1 : 0;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(type);
        out.writeString(contentsId);
        out.writeString(message);
        out.writeString(regdate);
        out.writeString(regdateUtc);
        out.writeInt(readed);
    }

    public static final Parcelable.Creator<MessageData> CREATOR = new Parcelable.Creator<MessageData>() {
        public MessageData createFromParcel(Parcel in) {
            return new MessageData(in);
        }

        public MessageData[] newArray(int size) {
            return new MessageData[size];
        }
    };
}
