/*
 * Pairs a subscription order with a message text, read by Gson from the "order" and "msg" keys. In
 * its parcel form the order comes first and the message second.
 */
package com.valvalix.instawash.communicator.data.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubscriptionOrderDeleteData implements Parcelable {
	@SerializedName("order")
	private SubscriptionOrderData order;
	
	@SerializedName("msg")
	private String msg;
	
	public SubscriptionOrderData getOrder() {
		return order;
	}
	
	public String getMsg() {
		return msg;
	}
	
	/*=====================================================================*/
	/* PARCELABLE                                                          */
	/*=====================================================================*/
	public static final Parcelable.Creator<SubscriptionOrderDeleteData> CREATOR = new Parcelable.Creator<SubscriptionOrderDeleteData>() {
		@Override
		public SubscriptionOrderDeleteData createFromParcel(Parcel in) {
			return new SubscriptionOrderDeleteData(in);
		}
		
		@Override
		public SubscriptionOrderDeleteData[] newArray(int size) {
			return new SubscriptionOrderDeleteData[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order is written with its class name so readParcelable can rebuild it through the
		// SubscriptionOrderData class loader; a null order comes back as null.
		dest.writeParcelable(order, flags);
		dest.writeString(msg);
	}
	
	protected SubscriptionOrderDeleteData(Parcel in) {
		order = in.readParcelable(SubscriptionOrderData.class.getClassLoader());
		msg = in.readString();
	}
}
