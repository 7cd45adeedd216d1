/*
 * Wraps a caution message, its detail text and the waiting order as one unit, mapped by Gson from
 * the CAUTION, CAUTION_DETAIL and ORDER_WAIT keys and parceled for Android components. The nested
 * OrderWaitData is written with writeParcelable after the two strings and read back with
 * OrderWaitData's class loader, so both methods must keep that order.
 */
package com.valvalix.instawash.communicator.data.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReserveWaitInfoData implements Parcelable {

	@SerializedName("CAUTION")
	private String caution;

	@SerializedName("CAUTION_DETAIL")
	private String cautionDetail;

	@SerializedName("ORDER_WAIT")
	private OrderWaitData orderWait;
	
	private ReserveWaitInfoData(Parcel in) {

		caution = in.readString();
		cautionDetail = in.readString();

		// readParcelable returns null when a null order was written, so getOrderWait can return
		// null after a round trip.
		orderWait = in.readParcelable(OrderWaitData.class.getClassLoader());
	}

	public static final Creator<ReserveWaitInfoData> CREATOR = new Creator<ReserveWaitInfoData>() {
		@Override
		public ReserveWaitInfoData createFromParcel(Parcel in) {
			return new ReserveWaitInfoData(in);
		}

		@Override
		public ReserveWaitInfoData[] newArray(int size) {
			return new ReserveWaitInfoData[size];
		}
	};

	public String getCaution() {
		return caution;
	}

	public String getCautionDetail() {
		return cautionDetail;
	}

	public OrderWaitData getOrderWait() {
		return orderWait;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeString(caution);
		dest.writeString(cautionDetail);
		
		dest.writeParcelable(orderWait, flags);
	}

}
