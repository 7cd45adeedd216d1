/*
 * Models one in-house notice from JSON and serves as the content shown by the board detail screen
 * through BoardDetailActivity.BoardDetailContent. Most interface methods return fixed values: the
 * title is always present, the navigation and analytics titles come from string resources, the
 * content type is "innotices", and there is no event action button, type or URL. The read state is
 * kept as an int flag that can be turned on or off locally, and it is included in the Parcel along
 * with the other fields.
 */
package com.valvalix.instawash.communicator.inhousenotice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.util2.DateTimeFormats;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.ui.more.board.BoardDetailActivity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InhouseNoticeData implements Parcelable, BoardDetailActivity.BoardDetailContent {
    @SerializedName("ID")
    private int id;

    @SerializedName("TITLE")
    private String title;

    @SerializedName("CONT")
    private String cont;

    @SerializedName("REGDATE_UTC")
    private String regDateUtc;

    @SerializedName("URLS")
    private ArrayList<String> urls;

    @SerializedName("READED")
    private int readed;

    /**
     * No-argument constructor that leaves every field at its default.
     */
    public InhouseNoticeData() {
    }

    @Override
    public String getCont() {
        // Returns an empty string in place of null, so callers can show or measure the content
        // without a null check.
        return cont == null ? "" : cont;
    }

    @Override
    public int getId() {
        return id;
    }

    public String getRegDate(Context context) {
        // Passes only the UTC string to DateTimeFormats.getDateTime; this class keeps no local
        // date.
        return DateTimeFormats.getDateTime(context, regDateUtc);
    }

    @Override
    public String getSubTitle(Context context) {
        return getRegDate(context);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUrl(int index) {
        // An index past the end or a null list gives "", so for two URLs index 2 returns ""; a
        // negative index fails the bounds check below.
        if (urls != null && index < urls.size())
            return CommonUtils.checkImgUrl(urls.get(index));
        else
            return "";
    }

    public boolean isReaded() {
        // Compares with exactly 1, so a stored 2 would count as unread.
        return readed == 1;
    }

    public void setReaded(boolean boo) {
        readed = boo ? 1 : 0;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        // For id 7 and title "Hi", returns "[Board - 7] Hi".
        return String.format("[Board - %d] %s", id, title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.cont);
        dest.writeString(this.regDateUtc);
        // A null list is written so that createStringArrayList in the Parcel constructor reads it
        // back as null.
        dest.writeStringList(this.urls);
        dest.writeInt(this.readed);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; the constructor is private, so
     * CREATOR is the only way to build an instance from a Parcel.
     */
    private InhouseNoticeData(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.cont = in.readString();
        this.regDateUtc = in.readString();
        this.urls = in.createStringArrayList();
        this.readed = in.readInt();
    }

    public static final Parcelable.Creator<InhouseNoticeData> CREATOR = new Parcelable.Creator<InhouseNoticeData>() {
        @Override
        public InhouseNoticeData createFromParcel(Parcel source) {
            return new InhouseNoticeData(source);
        }

        @Override
        public InhouseNoticeData[] newArray(int size) {
            return new InhouseNoticeData[size];
        }
    };

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public int getNavigationTitleResourceId() {
        return R.string.in_house_notice;
    }

    @Override
    public int getGaTitleResourceId() {
        return R.string.ga_innotice_detail;
    }

    @Override
    public String eventActionType() {
        // null, together with eventActionButtonEnabled returning false, tells the detail screen
        // there is no action to show.
        return null;
    }

    @Override
    public boolean eventActionButtonEnabled() {
        return false;
    }

    @Override
    public String eventActionButtonTitle() {
        return null;
    }

    @Override
    public String eventActionUrl() {
        return null;
    }

    @Override
    public String getFBLoggerContentType() {
        return "innotices";
    }

    @Override
    public ArrayList<String> getUrls() {
        // Returns the stored list itself, which may be null; getUrl is the null-safe way to get
        // one entry.
        return urls;
    }

    /**
     * Sets only the title; id stays 0, the other reference fields stay null, and readed stays 0
     * (unread).
     */
    public InhouseNoticeData(String title) {
        this.title = title;
    }
}
