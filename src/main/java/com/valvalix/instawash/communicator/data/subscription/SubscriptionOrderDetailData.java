/*
 * Extends a subscription order with the individual orders under it, a user comment, the product,
 * and an optional repeat-payment record, each parsed by Gson from the key on its field. In its
 * parcel form the parent's fields come first, then these four. For that reason writeToParcel and
 * the Parcel constructor each call the parent before handling their own part.
 */
package com.valvalix.instawash.communicator.data.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvalix.instawash.communicator.data.OrderData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubscriptionOrderDetailData extends SubscriptionOrderData {
	@SerializedName("ORDERS")
	private ArrayList<OrderData> orders;
	
	@SerializedName("COMMENT_USER")
	private String commentUser;
	
	@SerializedName("product")
	private ProductData product;
	
	@SerializedName("REQUIRE_PAYMENT_REPEAT")
	private RequirePaymentRepeatData requirePaymentRepeat;
	
	public String getCommentUser() {
		return commentUser;
	}

	public ArrayList<OrderData> getOrders() {
		return orders;
	}

	public ProductData getProductData() {
		return product;
	}

	public RequirePaymentRepeatData getRequirePaymentRepeat() {
		return requirePaymentRepeat;
	}

	/*=====================================================================*/
	/* PARCELABLE                                                          */
	/*=====================================================================*/
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Declaring its own CREATOR makes readParcelable rebuild this subclass, including its extra
	 * fields, rather than the parent type.
	 */
	public static final Parcelable.Creator<SubscriptionOrderDetailData> CREATOR = new Parcelable.Creator<SubscriptionOrderDetailData>() {
		@Override
		public SubscriptionOrderDetailData createFromParcel(Parcel in) {
			return new SubscriptionOrderDetailData(in);
		}
		
		@Override
		public SubscriptionOrderDetailData[] newArray(int size) {
			return new SubscriptionOrderDetailData[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The parent's fields must come first because the constructor reads them through super(in)
		// before reading its own.
		super.writeToParcel(dest, flags);
		
		dest.writeTypedList(orders);
		dest.writeString(commentUser);
		dest.writeParcelable(product, flags);
		
		dest.writeParcelable(requirePaymentRepeat, flags);
	}
	
	protected SubscriptionOrderDetailData(Parcel in) {
		super(in);
		
		// A null orders list comes back as null, and the list must use OrderData.CREATOR here
		// because the writer used writeTypedList.
		orders = in.createTypedArrayList(OrderData.CREATOR);
		commentUser = in.readString();
		product = in.readParcelable(ProductData.class.getClassLoader());
		
		requirePaymentRepeat = in.readParcelable(RequirePaymentRepeatData.class.getClassLoader());
	}
}
