/*
 * Wraps the detail of one subscription order, parsed by Gson from the "order" key, so it can be
 * passed between components as a Parcel.
 */
package com.valvalix.instawash.communicator.data.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubscriptionOrderDetailResponse implements Parcelable {
	@SerializedName("order")
	private SubscriptionOrderDetailData data;
	
	/**
	 * Null when the parsed JSON had no "order" key.
	 */
	public SubscriptionOrderDetailData getData() {
		return data;
	}
	
	/*=====================================================================*/
	/* PARCELABLE                                                          */
	/*=====================================================================*/
	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<SubscriptionOrderDetailResponse> CREATOR = new Parcelable.Creator<SubscriptionOrderDetailResponse>() {
		@Override
		public SubscriptionOrderDetailResponse createFromParcel(Parcel in) {
			return new SubscriptionOrderDetailResponse(in);
		}

		@Override
		public SubscriptionOrderDetailResponse[] newArray(int size) {
			return new SubscriptionOrderDetailResponse[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writing the class name with the object lets readParcelable rebuild it through
		// SubscriptionOrderDetailData's own CREATOR; a null detail comes back as null.
		dest.writeParcelable(data, flags);
	}
	
	protected SubscriptionOrderDetailResponse(Parcel in) {
		data = in.readParcelable(SubscriptionOrderDetailData.class.getClassLoader());
	}
}
