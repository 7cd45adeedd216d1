package com.valvalix.instawash.communicator.data.employee.wash.history;

import android.os.Parcel;

import com.valvalix.instawash.communicator.data.OrderData;

import app.util2.DateTimeFormats;

/**
 * One row of the employee wash list: either an order or, when title is true, a header row that
 * carries only dateTitle. The list mixes both kinds, so check isTitle() before reading order
 * fields.
 */
public class WashListData extends OrderData {
    /**
     * title and dateTitle are not part of the server's JSON; they are set through the constructor.
     */
    private boolean title;
    private String dateTitle;

    /**
     * Builds a header row; every order field stays at its default.
     */
    public WashListData(String dateTitle, boolean title) {
        this.dateTitle = dateTitle;
        this.title = title;
    }

    public String getDateTitle() {
        return dateTitle;
    }

    public boolean isTitle() {
        return title;
    }

    /**
     * The day the order starts, in the date form used for the list's header rows.
     */
    public String getOrderDateTitle() {
        return DateTimeFormats.getDateToDot(getOrderStartDateUtc());
    }

    /**
     * Writes the order's fields first, then title and dateTitle; the Parcel constructor reads them
     * back in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (title ? 1 : 0));
        dest.writeString(dateTitle);
    }

    protected WashListData(Parcel in) {
        super(in);
        title = in.readByte() != 0;
        dateTitle = in.readString();
    }

    public static final Creator<WashListData> CREATOR = new Creator<WashListData>() {
        @Override
        public WashListData createFromParcel(Parcel in) {
            return new WashListData(in);
        }

        @Override
        public WashListData[] newArray(int size) {
            return new WashListData[size];
        }
    };
}
