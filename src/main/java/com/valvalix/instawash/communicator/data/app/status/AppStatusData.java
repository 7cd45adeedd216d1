/*
 * Holds the app status returned by the server: a type, a popup message, the latest version, a
 * mode, and a transfer flag with its link, each mapped from an upper-case JSON key. On top of
 * ApiResult it adds only these strings and their accessors. It implements Parcelable so it can be
 * handed between components.
 */
package com.valvalix.instawash.communicator.data.app.status;

import app.account.ApiResult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppStatusData extends ApiResult implements Parcelable {
	@SerializedName("TYPE")
	private String type;
	@SerializedName("POPUP_MESSAGE")
	private String popupMessage;
	@SerializedName("LATEST_VERSION")
	private String latestVersion;
	@SerializedName("MODE")
	private String mode;
	/**
	 * Kept as the raw string from the server; this class does not turn it into a boolean.
	 */
	@SerializedName("TRANSFER_YN")
	private String transferYn;
	@SerializedName("TRANSFER_LINK")
	private String transferLink;

	public AppStatusData() {

	}

	public String getLatestVersion() {
		return latestVersion;
	}

	public String getMode() {
		return mode;
	}

	public String getPopupMessage() {
		return popupMessage;
	}

	public String getTransferLink() {
		return transferLink;
	}

	public String getTransferYn() {
		return transferYn;
	}

	public String getType() {
		return type;
	}

	public void setLatestVersion(String latestVersion) {
		this.latestVersion = latestVersion;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setPopupMessage(String popupMessage) {
		this.popupMessage = popupMessage;
	}

	public void setTransferLink(String transferLink) {
		this.transferLink = transferLink;
	}

	public void setTransferYn(String transferYn) {
		this.transferYn = transferYn;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.type);
		dest.writeString(this.popupMessage);
		dest.writeString(this.latestVersion);
		dest.writeString(this.mode);
		dest.writeString(this.transferYn);
		dest.writeString(this.transferLink);
	}

	protected AppStatusData(Parcel in) {
		this.type = in.readString();
		this.popupMessage = in.readString();
		this.latestVersion = in.readString();
		this.mode = in.readString();
		this.transferYn = in.readString();
		this.transferLink = in.readString();
	}

	public static final Creator<AppStatusData> CREATOR = new Creator<AppStatusData>() {
		@Override
		public AppStatusData createFromParcel(Parcel source) {
			return new AppStatusData(source);
		}

		@Override
		public AppStatusData[] newArray(int size) {
			return new AppStatusData[size];
		}
	};
}
