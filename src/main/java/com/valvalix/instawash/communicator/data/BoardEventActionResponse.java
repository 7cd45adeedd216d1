/*
 * Carries the result of a board event action: a coupon registration flag, an error message and a
 * redirect URI, all filled by Gson from camel-case keys and passed on as a Parcelable. Only
 * getters exist, so the values come only from JSON or from a parcel.
 */
package com.valvalix.instawash.communicator.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BoardEventActionResponse implements Parcelable {

	@SerializedName("couponRegistYn")
	private String couponRegistYn;
	public String getCouponRegistYn() {
		return couponRegistYn;
	}

	@SerializedName("errorMsg")
	private String errorMsg;
	public String getErrorMsg() {
		return errorMsg;
	}

	@SerializedName("redirectUri")
	private String redirectUri;
	public String getRedirectUri() {
		return redirectUri;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * couponRegistYn is written as is. errorMsg and redirectUri each get a presence byte first, 0
	 * for null or 1 followed by the string, so null is carried explicitly.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.couponRegistYn);
		if (errorMsg == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.errorMsg);
		}

		if (redirectUri == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.redirectUri);
		}
	}

	public BoardEventActionResponse() {
	}

	/**
	 * Reads the presence byte before each optional string. Skipping or reordering a read would
	 * shift every later value.
	 */
	protected BoardEventActionResponse(Parcel in) {
		this.couponRegistYn = in.readString();
		this.errorMsg = (in.readByte() == 0) ? null : in.readString();
		this.redirectUri = (in.readByte() == 0) ? null : in.readString();
	}

	public static final Creator<BoardEventActionResponse> CREATOR = new Creator<BoardEventActionResponse>() {
		@Override
		public BoardEventActionResponse createFromParcel(Parcel source) {
			return new BoardEventActionResponse(source);
		}

		@Override
		public BoardEventActionResponse[] newArray(int size) {
			return new BoardEventActionResponse[size];
		}
	};
}
