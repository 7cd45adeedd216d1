/*
 * Carries a point balance plus a card number and password between screens. Gson fills point from
 * the "point" key, and the Parcelable methods copy all three fields through a Parcel so the object
 * can travel in an Intent or Bundle.
 */
package com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BmPointData implements Parcelable {

	@SerializedName("point")
	private int point;

	private String bmCardNo;
	private String bmCardPw;

	public BmPointData() {

	}

	public String getBmCardNo() {
		return bmCardNo;
	}

	public String getBmCardPw() {
		return bmCardPw;
	}

	public int getPoint() {
		return point;
	}

	public void setBmCardNo(String bmCardNo) {
		this.bmCardNo = bmCardNo;
	}

	public void setBmCardPw(String bmCardPw) {
		this.bmCardPw = bmCardPw;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Fields are written as an int, then two strings, and the Parcel constructor reads them in
		// the same order; reordering either side shifts values into the wrong fields.
		out.writeInt(this.point);
		out.writeString(this.bmCardNo);
		out.writeString(this.bmCardPw);
	}

	public static final Creator<BmPointData> CREATOR = new Creator<BmPointData>() {
		@Override
		public BmPointData createFromParcel(Parcel in) {
			return new BmPointData(in);
		}

		@Override
		public BmPointData[] newArray(int size) {
			return new BmPointData[size];
		}
	};

	protected BmPointData(Parcel in) {
		this.point = in.readInt();
		this.bmCardNo = in.readString();
		this.bmCardPw = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
