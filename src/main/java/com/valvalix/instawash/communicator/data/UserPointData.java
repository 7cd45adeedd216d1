/*
 * Carries a user's mileage balance and a ratio, with Gson key names, and can travel in a Parcel;
 * the double is written and read before the int.
 */
package com.valvalix.instawash.communicator.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserPointData implements Parcelable {

	/**
	 * This key is lowercase, unlike the upper-case MILEAGE key.
	 */
	@SerializedName("ratio")
	private double ratio;
	@SerializedName("MILEAGE")	//보유 마일리지
	private int mileage;

	protected UserPointData(Parcel in) {
		this.ratio = in.readDouble();
		this.mileage = in.readInt();
	}

	public int getMileage() {
		return mileage;
	}

	public double getRatio() {
		return ratio;
	}

	public void setMileage(int mileage) {
		this.mileage = mileage;
	}

	public void setRatio(double ratio) {
		this.ratio = ratio;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order here must match the Parcel constructor: ratio first, then mileage.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(this.ratio);
		dest.writeInt(this.mileage);
	}

	public static final Creator<UserPointData> CREATOR = new Creator<UserPointData>() {
		@Override
		public UserPointData createFromParcel(Parcel source) {
			return new UserPointData(source);
		}

		@Override
		public UserPointData[] newArray(int size) {
			return new UserPointData[size];
		}
	};
}
