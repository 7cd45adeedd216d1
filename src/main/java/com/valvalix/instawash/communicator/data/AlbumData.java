/*
 * Holds six string fields (thumbnail id, data, image id, image size, file path and a URI string)
 * that other code can reach through public fields or getters and setters, and passes them between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the six
 * strings in one fixed order, because a parcel is read back by position and not by name. CREATOR
 * rebuilds instances from a parcel, and the no-argument constructor leaves every field null.
 */
package com.valvalix.instawash.communicator.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AlbumData implements Parcelable{
    
    public String thumbsId;
    public String getThumbsId() {
        return thumbsId;
    }
    public void setThumbsId(String thumbsId) {
        this.thumbsId = thumbsId;
    }

    public String thumbsData;
    public String getThumbsData() {
        return thumbsData;
    }
    public void setThumbsData(String thumbsData) {
        this.thumbsData = thumbsData;
    }

    public String thumbsImageId;
    public String getThumbsImageId() {
        return thumbsImageId;
    }
    public void setThumbsImageId(String thumbsImageId) {
        this.thumbsImageId = thumbsImageId;
    }    
    
    public String thumbsimageSize;
    public String getThumbsimageSize() {
        return thumbsimageSize;
    }
    public void setThumbsimageSize(String thumbsimageSize) {
        this.thumbsimageSize = thumbsimageSize;
    }
    
    public String filePath;
    public String getFilePath() {
        return filePath;
    }
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
    
    public String imageUriString;
    public String getImageUriString() {
        return imageUriString;
    }
    public void setImageUriString(String imageUriString) {
        this.imageUriString = imageUriString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these six writes is the parcel format. The Parcel constructor must read in
     * exactly this order, so a new field has to be added to both places together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumbsId);
        dest.writeString(thumbsData);
        dest.writeString(thumbsImageId);
        dest.writeString(thumbsimageSize);
        dest.writeString(filePath);
        dest.writeString(imageUriString);        
    }
    
    
    /**
     * Parcelable requires this static field by name: createFromParcel rebuilds one object through
     * the protected constructor, and newArray supplies correctly typed arrays when a whole array
     * is read from a parcel.
     */
    public static final Parcelable.Creator<AlbumData> CREATOR = new Parcelable.Creator<AlbumData>() {
        public AlbumData createFromParcel(Parcel p) {
            return new AlbumData(p);
        }
        public AlbumData[] newArray(int size) {
            return new AlbumData[size];
        }
    };
    
    /**
     * Reads the strings in the same sequence writeToParcel wrote them. A null written by
     * writeString comes back as null.
     */
    protected AlbumData(Parcel in)  {
        thumbsId = in.readString();
        thumbsData = in.readString();
        thumbsImageId = in.readString();
        thumbsimageSize = in.readString();
        filePath = in.readString();
        imageUriString = in.readString();
    }

    /**
     * Leaves every field null. Callers fill it through the setters or the public fields.
     */
    public AlbumData() {
        
    }
}
