/*
 * A plain holder: the no-argument constructor leaves every string null and uploadIndex 0, and
 * callers fill it through the setters. All five fields are mutable. They travel through a Parcel
 * in one fixed order, four strings and then the int, and writeToParcel and the Parcel constructor
 * must keep that order alike.
 */
package com.valvalix.instawash.mvvm.employee.etc.gallery.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of the device gallery: its display name (thumbsId), its file path and content Uri,
 * and its place in an upload batch. Travels between screens as a Parcelable ("album_Data").
 */
public class PictureData implements Parcelable {

    private String thumbsId;
    private String thumbsData;
    private String filePath;
    private String imageUriString;
    /**
     * Defaults to 0 when setUploadIndex is never called; no range is checked.
     */
    private int uploadIndex;

    public PictureData() {
    }

    /**
     * Reads in the order writeToParcel writes. Parcel values carry no names, so reordering one
     * side alone shifts strings into the wrong fields.
     */
    protected PictureData(Parcel in) {
        thumbsId = in.readString();
        thumbsData = in.readString();
        filePath = in.readString();
        imageUriString = in.readString();
        uploadIndex = in.readInt();
    }

    public String getThumbsId() {
        return thumbsId;
    }

    public void setThumbsId(String thumbsId) {
        this.thumbsId = thumbsId;
    }

    public String getThumbsData() {
        return thumbsData;
    }

    public void setThumbsData(String thumbsData) {
        this.thumbsData = thumbsData;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getImageUriString() {
        return imageUriString;
    }

    public void setImageUriString(String imageUriString) {
        this.imageUriString = imageUriString;
    }

    public int getUploadIndex() {
        return uploadIndex;
    }

    /**
     * Any int is stored as given.
     */
    public void setUploadIndex(int uploadIndex) {
        this.uploadIndex = uploadIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumbsId);
        dest.writeString(thumbsData);
        dest.writeString(filePath);
        dest.writeString(imageUriString);
        // The int goes last, matching the last read in the Parcel constructor.
        dest.writeInt(uploadIndex);
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances and arrays of them from a
     * Parcel.
     */
    public static final Creator<PictureData> CREATOR = new Creator<PictureData>() {
        @Override
        public PictureData createFromParcel(Parcel in) {
            return new PictureData(in);
        }

        @Override
        public PictureData[] newArray(int size) {
            return new PictureData[size];
        }
    };
}
