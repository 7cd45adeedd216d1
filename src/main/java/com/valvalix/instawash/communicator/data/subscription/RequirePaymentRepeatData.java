/*
 * Holds one repeat-payment record for a subscription order. Gson fills it from the upper-case JSON
 * keys named on each field, and plain getters read it back. The same fields travel between Android
 * components as a Parcel: writeToParcel writes them in one fixed sequence and the Parcel
 * constructor reads them back in that same sequence, so the two lists must always change together.
 * No method in the class changes a field after it is filled.
 */
package com.valvalix.instawash.communicator.data.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RequirePaymentRepeatData implements Parcelable {
	@SerializedName("ID")
	private int id;
	
	@SerializedName("TB_USER_ID")
	private int tbUserId;
	
	@SerializedName("TB_USER_ID_EMPLOYEE")
	private int tbUserIdEmployee;
	
	@SerializedName("TB_SUBSCRIBE_ORDER_ID")
	private int tbSubscribeOrderId;
	
	@SerializedName("TB_SUBSCRIBE_PRODUCT_ID")
	private int tbSubscribeProductId;
	
	@SerializedName("PAYMENT_METHOD")
	private String paymentMethod;
	
	@SerializedName("PG_COMMENT")
	private String pgComment;
	
	@SerializedName("ORDER_START_DATE_UTC")
	private String orderStartDateUtc;
	
	@SerializedName("PAYMENT_END_DATE_UTC")
	private String paymentEndDateUtc;
	
	@SerializedName("REPEAT_TYPE")
	private int repeatType;
	
	@SerializedName("PRODUCT_PRICE")
	private int productPrice;
	
	

	@SerializedName("TB_USER_CARINFO_ID")
	private int tbUserCarInfoId;
	@SerializedName("CAR_NAME")
	private String carName;
	@SerializedName("CAR_COLOR")
	private String carColor;
	@SerializedName("CAR_NO")
	private String carNo;
	@SerializedName("CAR_MAKER_NAME")
	private String carMakerName;
	/**
	 * Only the raw flag text is kept here. SubscriptionOrderData turns its own copy of this key
	 * into inside or outside text, but this class offers only the raw value.
	 */
	@SerializedName("ORDER_OUTSIDE_YN")
	private String orderOutsideYn;
	@SerializedName("USER_LAT")
	private double userLat;
	@SerializedName("USER_LNG")
	private double userLng;
	@SerializedName("USER_ADDR")
	private String userAddr;
	@SerializedName("USER_ADDR2")
	private String userAddr2;
	@SerializedName("ORDER_HOUR")
	private int orderHour;
	@SerializedName("WASHED_COUNT")
	private int washedCount;
	@SerializedName("PAYMENT_END_DATE_TXT")
	private String paymentEndDateTxt;
	
	@SerializedName("MSG_PAYMENT_END_DATE_TXT")
	private String msgPaymentEndDateTxt;
	

	
	public String getCarColor() {
		return carColor;
	}
	public String getCarMakerName() {
		return carMakerName;
	}
	public String getCarName() {
		return carName;
	}
	public String getCarNo() {
		return carNo;
	}
	public int getId() {
		return id;
	}
	public String getMsgPaymentEndDateTxt() {
		return msgPaymentEndDateTxt;
	}
	public int getOrderHour() {
		return orderHour;
	}
	public String getOrderOutsideYn() {
		return orderOutsideYn;
	}
	public String getOrderStartDateUtc() {
		return orderStartDateUtc;
	}
	public String getPaymentEndDateTxt() {
		return paymentEndDateTxt;
	}
	public String getPaymentEndDateUtc() {
		return paymentEndDateUtc;
	}
	public String getPaymentMethod() {
		return paymentMethod;
	}
	public String getPgComment() {
		return pgComment;
	}
	public int getProductPrice() {
		return productPrice;
	}
	public int getRepeatType() {
		return repeatType;
	}
	public int getTbSubscibeOrderId() {
		return tbSubscribeOrderId;
	}

	public int getTbSubscribeProductId() {
		return tbSubscribeProductId;
	}
	public int getTbUserCarInfoId() {
		return tbUserCarInfoId;
	}
	public int getTbUserId() {
		return tbUserId;
	}

	public int getTbUserIdEmployee() {
		return tbUserIdEmployee;
	}

	public String getUserAddr() {
		return userAddr;
	}

	public String getUserAddr2() {
		return userAddr2;
	}

	public double getUserLat() {
		return userLat;
	}

	public double getUserLng() {
		return userLng;
	}

	public int getWashedCount() {
		return washedCount;
	}

	/**
	 * Android looks up this field by the name CREATOR to rebuild instances from a Parcel, and each
	 * rebuild goes through the protected constructor below.
	 */
	public static final Parcelable.Creator<RequirePaymentRepeatData> CREATOR = new Parcelable.Creator<RequirePaymentRepeatData>() {
		@Override
		public RequirePaymentRepeatData createFromParcel(Parcel in) {
			return new RequirePaymentRepeatData(in);
		}

		@Override
		public RequirePaymentRepeatData[] newArray(int size) {
			return new RequirePaymentRepeatData[size];
		}
	};
	
	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order below is the parcel layout. Ints, strings and doubles are stored one
		// after another with no tags, so the Parcel constructor must read each one in exactly this
		// position, or every later field gets a shifted value.
		dest.writeInt(id);
		dest.writeInt(tbUserId);
		dest.writeInt(tbUserIdEmployee);
		dest.writeInt(tbSubscribeOrderId);
		dest.writeInt(tbSubscribeProductId);
		dest.writeString(paymentMethod);
		dest.writeString(pgComment);
		dest.writeString(orderStartDateUtc);
		dest.writeString(paymentEndDateUtc);
		dest.writeInt(repeatType);
		dest.writeInt(productPrice);

		// The car and location block continues the same unbroken sequence; the blank line above
		// marks no boundary in the parcel.
		dest.writeInt(tbUserCarInfoId);
		dest.writeString(carName);
		dest.writeString(carColor);
		dest.writeString(carNo);
		dest.writeString(carMakerName);
		dest.writeString(orderOutsideYn);
		// Coordinates are written as doubles, so reading them back as any other width would
		// misalign everything after them.
		dest.writeDouble(userLat);
		dest.writeDouble(userLng);
		dest.writeString(userAddr);
		dest.writeString(userAddr2);
		dest.writeInt(orderHour);
		dest.writeInt(washedCount);
		dest.writeString(paymentEndDateTxt);
		dest.writeString(msgPaymentEndDateTxt);
	}
	
	/**
	 * Reads the fields in the same order writeToParcel wrote them. A string written as null comes
	 * back as null.
	 */
	protected RequirePaymentRepeatData(Parcel in) {
		id = in.readInt();
		tbUserId = in.readInt();
		tbUserIdEmployee = in.readInt();
		tbSubscribeOrderId = in.readInt();
		tbSubscribeProductId = in.readInt();
		paymentMethod = in.readString();
		pgComment = in.readString();
		orderStartDateUtc = in.readString();
		paymentEndDateUtc = in.readString();
		repeatType = in.readInt();
		productPrice = in.readInt();

		tbUserCarInfoId = in.readInt();
		carName = in.readString();
		carColor = in.readString();
		carNo = in.readString();
		carMakerName = in.readString();
		orderOutsideYn = in.readString();
		userLat = in.readDouble();
		userLng = in.readDouble();
		userAddr = in.readString();
		userAddr2 = in.readString();
		orderHour = in.readInt();
		washedCount = in.readInt();
		paymentEndDateTxt = in.readString();
		msgPaymentEndDateTxt = in.readString();
	}
}
