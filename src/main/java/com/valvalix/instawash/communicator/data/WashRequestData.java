package com.valvalix.instawash.communicator.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A direct-wash request offered to a washer. The server sends it as an order record (the "order"
 * or "request" object), so it carries the common order fields and nothing more.
 */
public class WashRequestData extends OrderCommonData {
    public static final Parcelable.Creator<WashRequestData> CREATOR = new Parcelable.Creator<WashRequestData>() {
        @Override
        public WashRequestData createFromParcel(Parcel source) {
            return new WashRequestData(source);
        }

        @Override
        public WashRequestData[] newArray(int size) {
            return new WashRequestData[size];
        }
    };

    public WashRequestData() {
        super();
    }

    protected WashRequestData(Parcel in) {
        super(in);
    }
}
