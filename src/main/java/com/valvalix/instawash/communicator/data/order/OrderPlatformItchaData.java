package com.valvalix.instawash.communicator.data.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The Itcha keybox of an order: where the keybox stands, which keybox holds the car key, and the
 * page that explains its use.
 */
public class OrderPlatformItchaData implements Parcelable {
    @SerializedName("ADDR1")
    private String addr1;

    @SerializedName("ADDR2")
    private String addr2;

    @SerializedName("KEYBOX")
    private String keybox;

    @SerializedName("DESC_URL")
    private String descUrl;

    public String getAddr1() {
        return addr1;
    }

    public String getAddr2() {
        return addr2;
    }

    public String getKeybox() {
        return keybox;
    }

    public String getDescUrl() {
        return descUrl;
    }

    /**
     * The text shown under the keybox caution: the keybox line, preceded by the keybox address
     * when showAddress is true (the keybox stands elsewhere than the wash address). Each line is
     * "label : value"; missing parts of a value are left out.
     */
    public String keyboxInfo(String addressLabel, String keyboxLabel, boolean showAddress) {
        StringBuilder info = new StringBuilder();
        if (showAddress) {
            info.append(addressLabel).append(" : ").append(join(addr1, addr2)).append("\n");
        }
        info.append(keyboxLabel).append(" : ").append(keybox == null ? "" : keybox);
        return info.toString();
    }

    private static String join(String first, String second) {
        if (first == null || first.isEmpty()) {
            return second == null ? "" : second;
        }
        if (second == null || second.isEmpty()) {
            return first;
        }
        return first + " " + second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addr1);
        dest.writeString(addr2);
        dest.writeString(keybox);
        dest.writeString(descUrl);
    }

    protected OrderPlatformItchaData(Parcel in) {
        addr1 = in.readString();
        addr2 = in.readString();
        keybox = in.readString();
        descUrl = in.readString();
    }

    public static final Creator<OrderPlatformItchaData> CREATOR = new Creator<OrderPlatformItchaData>() {
        @Override
        public OrderPlatformItchaData createFromParcel(Parcel source) {
            return new OrderPlatformItchaData(source);
        }

        @Override
        public OrderPlatformItchaData[] newArray(int size) {
            return new OrderPlatformItchaData[size];
        }
    };
}
