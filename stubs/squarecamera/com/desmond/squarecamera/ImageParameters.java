// Stand-in for SquareCamera's com.desmond.squarecamera.ImageParameters (the library is not served on Maven
// Central). Only the members the app uses: the public fields mIsPortrait, mCoverHeight, mCoverWidth,
// isPortrait() and getAnimationParameter(), and Parcelable so it can travel in fragment arguments.
package com.desmond.squarecamera;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageParameters implements Parcelable {

    /** Whether the photo was taken with the screen upright. */
    public boolean mIsPortrait;

    /** Height of the bars that cover the preview above and below the square (portrait). */
    public int mCoverHeight;

    /** Width of the bars that cover the preview left and right of the square (landscape). */
    public int mCoverWidth;

    public ImageParameters() {
    }

    protected ImageParameters(Parcel in) {
        mIsPortrait = in.readByte() != 0;
        mCoverHeight = in.readInt();
        mCoverWidth = in.readInt();
    }

    public boolean isPortrait() {
        return mIsPortrait;
    }

    /** The size of the cover bar that an animation resizes: its height upright, else its width. */
    public int getAnimationParameter() {
        return mIsPortrait ? mCoverHeight : mCoverWidth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mIsPortrait ? 1 : 0));
        dest.writeInt(mCoverHeight);
        dest.writeInt(mCoverWidth);
    }

    public static final Creator<ImageParameters> CREATOR = new Creator<ImageParameters>() {
        @Override
        public ImageParameters createFromParcel(Parcel in) {
            return new ImageParameters(in);
        }

        @Override
        public ImageParameters[] newArray(int size) {
            return new ImageParameters[size];
        }
    };
}
