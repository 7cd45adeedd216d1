/*
 * Represents a saved place with an id, name, coordinates, address and a type string. Types "1" and
 * "2" are the home and work slots, and other values are general places. The type chooses the icon,
 * the label and the prompt text, which are read from Android resources through a Context. The
 * Parcel constructor reads fields in the order writeToParcel writes them.
 */
package com.valvalix.instawash.communicator.data.bookmark;

import app.account.ApiResult;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.google.gson.annotations.SerializedName;

public class BookmarkData extends ApiResult implements Parcelable {

	@SerializedName("ID")
	private int id;
	@SerializedName("NAME")
	private String name;
	@SerializedName("LAT")
	private double lat;
	@SerializedName("LNG")
	private double lng;
	@SerializedName("ADDRESS")
	private String address;
	@SerializedName("TYPE")
	private String type;
	public BookmarkData() {

	}
	public String getAddress() {
		return address;
	}
	/**
	 * Type "1" gives the home icon and "2" the company icon; anything else, including null, gives
	 * the etc icon.
	 */
	public int getIconRes() {
		if("1".equalsIgnoreCase(type)) {
			return R.drawable.icon_bookmark_home;
		} else if("2".equalsIgnoreCase(type)) {
			return R.drawable.icon_bookmark_company;
		} else {
			return R.drawable.icon_bookmark_etc;
		}
	}
	public int getId() {
		return id;
	}
	public double getLat() {
		return lat;
	}
	public double getLng() {
		return lng;
	}
	/**
	 * Home and work bookmarks always show their type label and ignore any stored name. Other types
	 * show their name, or the type label when the name is empty, which is "" for types other than
	 * "0".
	 */
	public String getName(final Context context) {
		String result = name;
		if("1".equalsIgnoreCase(type) || "2".equalsIgnoreCase(type) || TextUtils.isEmpty(name)) {
			result = getTypeName(context);
		}
		return result;
	}
	public String getType() {
		return type;
	}

	/**
	 * A non-empty name goes through getName, so a home bookmark named "A" still shows the home
	 * label. An empty name gives a set-home or set-work prompt for types "1" and "2", and "" for
	 * any other type.
	 */
	public String getNameWithAlert(Context context) {
		if(!TextUtils.isEmpty(name)) {
			return getName(context);
		}
		
		if("1".equalsIgnoreCase(type)) {
			return context.getString(R.string.bookmark_set_home);
		} else if("2".equalsIgnoreCase(type)) {
			return context.getString(R.string.bookmark_set_work);
		} else {
			return "";
		}
	}
	/**
	 * Type "0" maps to the etc label; unlike getIconRes, unknown types give an empty string here.
	 */
	public String getTypeName(final Context context)  {
		if("1".equalsIgnoreCase(getType())) {
			return context.getString(R.string.bookmark_home);
		} else if("2".equalsIgnoreCase(getType())) {
			return context.getString(R.string.bookmark_work);
		} else if("0".equalsIgnoreCase(getType())) {
			return context.getString(R.string.bookmark_etc);
		} else {
			return "";
		}
	}

	public void setAddress(String address) {
		this.address = address;
	}
	public void setLat(double lat) {
		this.lat = lat;
	}
	public void setLng(double lng) {
		this.lng = lng;
	}
	public void setName(String name) {
		this.name = name;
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
		dest.writeInt(this.id);
		dest.writeString(this.name);
		dest.writeDouble(this.lat);
		dest.writeDouble(this.lng);
		dest.writeString(this.address);
		dest.writeString(this.type);
	}

	/**
	 * id is not set here and stays 0; the class has no setter for it.
	 */
	public BookmarkData(String name, double lat, double lng, String address, String type) {
		this.name = name;
		this.lat = lat;
		this.lng = lng;
		this.address = address;
		this.type = type;
	}

	protected BookmarkData(Parcel in) {
		this.id = in.readInt();
		this.name = in.readString();
		this.lat = in.readDouble();
		this.lng = in.readDouble();
		this.address = in.readString();
		this.type = in.readString();
	}

	public static final Creator<BookmarkData> CREATOR = new Creator<BookmarkData>() {
		@Override
		public BookmarkData createFromParcel(Parcel source) {
			return new BookmarkData(source);
		}

		@Override
		public BookmarkData[] newArray(int size) {
			return new BookmarkData[size];
		}
	};
}
