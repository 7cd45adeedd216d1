/*
 * Wraps the list of bookmarks returned under the "bookmarks" key and passes it through a Parcel as
 * a typed list, rebuilt with BookmarkData.CREATOR.
 */
package com.valvalix.instawash.communicator.data.bookmark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BookmarkDataResponse implements Parcelable {

	@SerializedName("bookmarks")
	ArrayList<BookmarkData> bookmarks;

	public ArrayList<BookmarkData> getBookMarks() {
		return bookmarks;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null list is written as a marker that createTypedArrayList turns back into null, so
		// the absence of a list survives the round trip.
		dest.writeTypedList(this.bookmarks);
	}

	protected BookmarkDataResponse(Parcel in) {
		this.bookmarks = in.createTypedArrayList(BookmarkData.CREATOR);
	}

	public static final Creator<BookmarkDataResponse> CREATOR = new Creator<BookmarkDataResponse>() {
		@Override
		public BookmarkDataResponse createFromParcel(Parcel source) {
			return new BookmarkDataResponse(source);
		}

		@Override
		public BookmarkDataResponse[] newArray(int size) {
			return new BookmarkDataResponse[size];
		}
	};
}
