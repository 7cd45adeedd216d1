/*
 * Groups a title, a description, an icon resource id and a list of ReasonItemData choices with a
 * flag that marks the reserve-cancel case, and carries them between Android components as a
 * Parcelable. It has no Gson names, so instances are built through the public constructor. The
 * parcel constructor and writeToParcel must keep the same field order, with the item list last and
 * rebuilt through ReasonItemData.CREATOR.
 */
package com.valvalix.instawash.communicator.data.reason;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ReasonData implements Parcelable {

    private boolean reserveCancelType;
    private ArrayList<ReasonItemData> reasons;
    private String title;
    private String des;
    private int iconResourceId;

    public ReasonData(String title, String des, int iconResId, ArrayList<ReasonItemData> reasons, boolean reserveCancelType) {
        this.title = title;
        this.des = des;
        iconResourceId = iconResId;
        this.reasons = reasons;
        this.reserveCancelType = reserveCancelType;
    }

    protected ReasonData(Parcel in) {
        title = in.readString();
        des = in.readString();
        reserveCancelType = in.readByte() != 0;
        iconResourceId = in.readInt();
        // createTypedArrayList rebuilds each item with ReasonItemData.CREATOR, and a null list
        // written by writeTypedList comes back as null.
        reasons = in.createTypedArrayList(ReasonItemData.CREATOR);
    }

    public static final Creator<ReasonData> CREATOR = new Creator<ReasonData>() {
        @Override
        public ReasonData createFromParcel(Parcel in) {
            return new ReasonData(in);
        }

        @Override
        public ReasonData[] newArray(int size) {
            return new ReasonData[size];
        }
    };

    public String getDes() {
        return des;
    }

    public int getIconResoureId() {
        return iconResourceId;
    }

    /**
     * Returns the stored list itself, so a caller that changes an item, such as its check flag,
     * changes this object too.
     */
    public ArrayList<ReasonItemData> getReasons() {
        return reasons;
    }

    public String getTitle() {
        return title;
    }

    public boolean isReserveCancelType() {
        return reserveCancelType;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setReasons(ArrayList<ReasonItemData> reasons) {
        this.reasons = reasons;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(des);
        // The boolean is stored as one byte and reads back as true for any non-zero value.
        dest.writeByte((byte) (reserveCancelType ? 1 : 0));
        dest.writeInt(iconResourceId);
        dest.writeTypedList(reasons);
    }
}
