/*
 * Combines one subscription group's id, name, durations and description with a single selected
 * product, and screens can pass the result along as a Parcel. It has no Gson keys. It is either
 * built empty and filled through the setters, or built from a SubscriptionGroupData and a
 * ProductData, and it can format its duration range as text.
 */
package com.valvalix.instawash.communicator.data.subscription;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.valvalix.InstaWash.R;

public class SubscriptionInfoData implements Parcelable {
	private int id;
	
	private String name;
	
	private int durationMin;
	
	private int durationMax;
	
	private String description;
	
	private ProductData productData;
	
	/**
	 * Leaves every field at its default, 0 or null, until the setters run.
	 */
	public SubscriptionInfoData() {
		
	}
	
	/**
	 * Copies the group's scalar fields but not its product list; only the product passed in is
	 * kept. A null data argument throws a NullPointerException at the first getter call.
	 */
	public SubscriptionInfoData(SubscriptionGroupData data, ProductData productData) {
		id = data.getId();
		name = data.getName();
		durationMin = data.getDurationMin();
		durationMax = data.getDurationMax();
		description = data.getDescription();
		
		this.productData = productData;
	}
	
	public String getDescription() {
		return description;
	}

	/**
	 * Builds the range from the two stored minute counts, with the minute resource text after each
	 * number. For example, durationMin 30 and durationMax 60 give 30, the minute text, " ~ ", 60,
	 * the minute text. The values are used as stored, with no ordering applied.
	 */
	public String getDurationText(Context context) {
		Resources resources = context.getResources();
		
		String durationText = durationMin + resources.getString(R.string.minute) + " ~ " + durationMax + resources.getString(R.string.minute);
		
		return durationText;
	}
	
	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public ProductData getProductData() {
		return productData;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDurationMax(int durationMax) {
		this.durationMax = durationMax;
	}

	public void setDurationMin(int durationMin) {
		this.durationMin = durationMin;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProductData(ProductData productData) {
		this.productData = productData;
	}

	/*=====================================================================*/
	/* PARCELABLE                                                          */
	/*=====================================================================*/
	public static final Parcelable.Creator<SubscriptionInfoData> CREATOR = new Parcelable.Creator<SubscriptionInfoData>() {
		@Override
		public SubscriptionInfoData createFromParcel(Parcel in) {
			return new SubscriptionInfoData(in);
		}
		
		@Override
		public SubscriptionInfoData[] newArray(int size) {
			return new SubscriptionInfoData[size];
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
		// The product is written with its class name so readParcelable can rebuild it; a null
		// product comes back as null.
		dest.writeParcelable(productData, flags);
	}
	
	protected SubscriptionInfoData(Parcel in) {
		id = in.readInt();
		name = in.readString();
		durationMin = in.readInt();
		durationMax = in.readInt();
		description = in.readString();
		productData = in.readParcelable(ProductData.class.getClassLoader());
	}
}
