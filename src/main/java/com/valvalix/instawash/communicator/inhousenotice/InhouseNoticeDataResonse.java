/*
 * Wraps the single notice that Gson reads from the "notice" key and makes it Parcelable. The
 * wrapper's parcel holds only that nested notice, written with writeParcelable and read back with
 * InhouseNoticeData's class loader, so the format is decided by InhouseNoticeData.
 */
package com.valvalix.instawash.communicator.inhousenotice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InhouseNoticeDataResonse implements Parcelable {
    @SerializedName("notice")
    private InhouseNoticeData notice;

    /**
     * Lets code build a response around a notice it already has, without deserializing one.
     */
    public InhouseNoticeDataResonse(InhouseNoticeData notice) {
        this.notice = notice;
    }

    public InhouseNoticeData getNotice() {
        return notice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the notice's class name along with its data, so a null notice is written as null
        // and read back as null.
        dest.writeParcelable(this.notice, flags);
    }

    private InhouseNoticeDataResonse(Parcel in) {
        // The InhouseNoticeData class loader is needed to look up the class named in the parcel
        // before its CREATOR runs.
        this.notice = in.readParcelable(InhouseNoticeData.class.getClassLoader());
    }

    public static final Creator<InhouseNoticeDataResonse> CREATOR = new Creator<InhouseNoticeDataResonse>() {
        @Override
        public InhouseNoticeDataResonse createFromParcel(Parcel source) {
            return new InhouseNoticeDataResonse(source);
        }

        @Override
        public InhouseNoticeDataResonse[] newArray(int size) {
            return new InhouseNoticeDataResonse[size];
        }
    };
}
