/*
 * Describes a group of subscription products as parsed by Gson: an id, a name, a description, a
 * minimum and maximum duration, and the list of products under it. It passes between components as
 * a Parcel whose field order is fixed by writeToParcel and mirrored by the Parcel constructor.
 * SubscriptionInfoData copies the scalar fields of a group together with one chosen product.
 */
package com.valvalix.instawash.communicator.data.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubscriptionGroupData implements Parcelable {
	@SerializedName("ID")
	private int id;
	
	@SerializedName("NAME")
	private String name;
	
	@SerializedName("DURATION_MIN")
	private int durationMin;
	
	@SerializedName("DURATION_MAX")
	private int durationMax;
	
	@SerializedName("DESCRIPTION")
	private String description;
	
	@SerializedName("products")
	private ArrayList<ProductData> products;
	
	public String getDescription() {
		return description;
	}

	public int getDurationMax() {
		return durationMax;
	}

	public int getDurationMin() {
		return durationMin;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the stored list itself, so a caller's changes show in this object. The list is null
	 * when the parsed JSON had no products key.
	 */
	public ArrayList<ProductData> getProductDatas() {
		return products;
	}

	/*=====================================================================*/
	/* PARCELABLE                                                          */
	/*=====================================================================*/
	public static final Parcelable.Creator<SubscriptionGroupData> CREATOR = new Parcelable.Creator<SubscriptionGroupData>() {
		@Override
		public SubscriptionGroupData createFromParcel(Parcel in) {
			return new SubscriptionGroupData(in);
		}
		
		@Override
		public SubscriptionGroupData[] newArray(int size) {
			return new SubscriptionGroupData[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(name);
		dest.writeInt(durationMin);
		dest.writeInt(durationMax);
		dest.writeString(description);
		// A null list is written as a marker and comes back as null from createTypedArrayList, so
		// the reader must use ProductData.CREATOR to match the element type.
		dest.writeTypedList(products);
	}
	
	protected SubscriptionGroupData(Parcel in) {
		id = in.readInt();
		name = in.readString();
		durationMin = in.readInt();
		durationMax = in.readInt();
		description = in.readString();
		products = in.createTypedArrayList(ProductData.CREATOR);
	}
}
