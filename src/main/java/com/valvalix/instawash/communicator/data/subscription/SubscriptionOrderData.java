/*
 * Represents one subscription order. Gson parses it from the upper-case JSON keys on its fields,
 * and its methods turn raw codes and UTC date strings into display text. Date getters hand the
 * stored UTC strings to DateTimeFormats, the repeat-type and payment-method getters map codes to
 * string resources, and the time line joins hour, weekday and repeat name. The class passes
 * between components as a Parcel whose field order is fixed in writeToParcel and mirrored by the
 * Parcel constructor. SubscriptionOrderDetailData extends it and appends its own fields after
 * these.
 */
package com.valvalix.instawash.communicator.data.subscription;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.google.gson.annotations.SerializedName;

import app.util2.DateTimeFormats;

public class SubscriptionOrderData implements Parcelable {
	@SerializedName("ID")
	private int orderId;
	
	@SerializedName("TB_USER_ID")
	private int tbUserId;
	
	@SerializedName("TB_USER_ID_EMPLOYEE")
	private int tbUserIdEmployee;
		
	@SerializedName("CAR_MAKER_NAME")
	private String carMakerName;
	
	@SerializedName("CAR_NAME")
	private String carName;
	
	@SerializedName("CAR_COLOR")
	private String carColor;
	
	@SerializedName("CAR_NO")
	private String carNo;
	
	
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
	
	@SerializedName("ORDER_START_DATE_UTC")
	private String orderStartDateUtc;
	
	@SerializedName("ORDER_END_DATE_UTC")
	private String orderEndDateUtc;
	
	/**
	 * The registration time is kept raw. getRegDate(Context) formats it with both date and time,
	 * while the other date getters format only a date.
	 */
	@SerializedName("REGDATE_UTC")
	private String regDate;
	
	@SerializedName("ORDER_HOUR")
	private int orderHour;
	
	@SerializedName("ORDER_WEEKDAY")
	private int orderWeekday;
	
	@SerializedName("PAYMENT_METHOD")
	private String paymentMethod;
	
	@SerializedName("USEYN")
	private String useYn;
	
	@SerializedName("USER_NAME")
	private String userName;
	
	@SerializedName("EMPLOYEE_NAME")
	private String employeeName;
	
	//  0:not require payment. 1: require payment
	@SerializedName("REQUIRE_PAYMENT")
	private int requirePayment;
	
	@SerializedName("REPEAT_TYPE")
	private int repeatType;
	
	@SerializedName("NEXT_ORDER_DATE_UTC")
	private String nextOrderDateUtc;
	
	@SerializedName("LAST_PAYMENT_DATE_UTC")
	private String lastPaymentDateUtc;
	
	@SerializedName("NEXT_PAYMENT_DATE_UTC")
	private String nextPaymentDateUtc;
	
	/**
	 * Besides orderHour, this is the only field with a setter, so it can change after parsing and
	 * is parceled with its latest value.
	 */
	@SerializedName("GOODS_START_IDX")
	private int goodsStartIdx;
	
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
	
	public String getEmployeeName() {
		return employeeName;
	}

	public int getGoodsStartIdx() {
		return goodsStartIdx;
	}

	public String getLatestPaymentDate(Context context) {
		// Passes the same stored UTC string as both arguments of DateTimeFormats.getDate; every
		// date getter below follows the same pattern.
		return DateTimeFormats.getDate(context, lastPaymentDateUtc, lastPaymentDateUtc);
	}
	
	/**
	 * 반복타입이름을 가져온다.
	 */
	public String getNameByRepeatType(Context context) {
		return textForRepeatType(context, repeatType);
	}
	
	public String getNextOrderDate(Context context) {
		return DateTimeFormats.getDate(context, nextOrderDateUtc, nextOrderDateUtc);
	}

	public String getNextPaymentDate(Context context) {
		return DateTimeFormats.getDate(context, nextPaymentDateUtc, nextPaymentDateUtc);
	}

	public String getOrderEndDate(Context context) {
		return DateTimeFormats.getDate(context, orderEndDateUtc, orderEndDateUtc);
	}

	public String getOrderEndDateUtc() {
		return orderEndDateUtc;
	}
	
	public int getOrderHour() {
		return orderHour;
	}
	
	/**
	 * Joins three parts with ", ": the hour text from DateTimeFormats.getTimeWithKorea, the
	 * weekday text, and the name of the stored repeat type. With a repeat type other than 1, 2 or
	 * 4, the last part is empty and the result ends in ", ".
	 */
	public String getOrderHourWithWeekAndRepeat(Context context) {
		String string = DateTimeFormats.getTimeWithKorea("" + orderHour) + ", " + weekdayText() + ", " + getNameByRepeatType(context);
		
		return string;
	}
	
	/**
	 * Same layout, but it names the repeatType argument instead of the stored one, so a caller can
	 * show a repeat type other than the order's own.
	 */
	public String getOrderHourWithWeekAndRepeat(Context context, int repeatType) {
		String string = DateTimeFormats.getTimeWithKorea("" + orderHour) + ", " + weekdayText() + ", " + textForRepeatType(context, repeatType);
		
		return string;
	}
	
	public int getOrderId() {
		return orderId;
	}
	
	public String getOrderOutsideStr(Context context) {
		// Null or empty gives an empty string. After that, only "Y" in either case counts as
		// outside, and any other value, such as "N", gives the inside text.
		if (TextUtils.isEmpty(orderOutsideYn)) {
			return "";
		}
		
		String string = "";
		
		if ("Y".equalsIgnoreCase(orderOutsideYn)) {
			string = context.getString(R.string.garage_outside);
		} else {
			string = context.getString(R.string.garage_inside);
		}
		
		return string;
	}
	
	public String getOrderOutsideYn() {
		return orderOutsideYn;
	}

	public String getOrderStartDate(Context context) {
		return DateTimeFormats.getDate(context, orderStartDateUtc, orderStartDateUtc);
	}

	public String getOrderStartDateUtc() {
		return orderStartDateUtc;
	}

	public int getOrderWeekday() {
		return orderWeekday;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}
	
	public String getPaymentMethodStr(Context context) {
		// Without a Context no resources can be read, so the raw code itself is returned, which
		// may be null.
		if (context == null) {
			return paymentMethod;
		}
		
		if (TextUtils.isEmpty(paymentMethod)) {
			return context.getString(R.string.unknown);
		}
		
		// Codes match only as exact strings, so "1" or " 01" fall through to the unknown text.
		// "03" and any code not listed also give the unknown text.
		switch (paymentMethod) {
		case "01": return context.getString(R.string.history_payment_credit);
		case "02": return context.getString(R.string.history_payment_phone);
		case "03": return context.getString(R.string.unknown);
		case "04": return context.getString(R.string.history_payment_calaxia);
		case "05": return context.getString(R.string.history_payment_kakao);
		case "06": return context.getString(R.string.history_payment_direct);
		case "07": return context.getString(R.string.history_payment_account);
		case "08": return context.getString(R.string.history_payment_direct_money);
		case "09": return context.getString(R.string.history_payment_direct_credit);
		case "10": return context.getString(R.string.history_payment_2c2p);

		// Code 20 maps to the general credit card text, which differs from the history wording
		// used for code 01.
		case "20": return context.getString(R.string.credit_card);
		}
		
		
		return context.getString(R.string.unknown);
	}
	
	public String getRegDate() {
		return regDate;
	}
	
	public String getRegDate(Context context) {
		return DateTimeFormats.getDateTime(context, regDate, regDate);
	}
	
	public int getRepeatType() {
		return repeatType;
	}
	
	public int getRequirePayment() {
		return requirePayment;
	}
	
	public int getTbUserId() {
		return tbUserId;
	}
	
	public int getTbUserIdEmployee() {
		return tbUserIdEmployee;
	}
	
	public String getUseYn() {
		return useYn;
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
	
	public String getUserName() {
		return userName;
	}

	public boolean isRequirePayment() {
		// Only exactly 1 counts; any other value reads as not required.
		return requirePayment == 1;
	}

	public boolean isUseYn() {
		// Null, or anything but "Y" or "y", gives false.
		return "Y".equalsIgnoreCase(useYn);
	}
	
	public void setGoodsStartIdx(int goodsStartIdx) {
		this.goodsStartIdx = goodsStartIdx;
	}

	public void setOrderHour(int orderHour) {
		this.orderHour = orderHour;
	}
	
	/**
	 * Maps 1, 2 and 4 to their subscription text. The value 3, 0 or any other number gives an
	 * empty string rather than an error.
	 */
	private String textForRepeatType(Context context, int repeatType) {
		String name = "";
		
		switch (repeatType) {
		case 1: name = context.getString(R.string.subscription_product_once_month); break;
		case 2: name = context.getString(R.string.subscription_product_twice_month); break;
		case 4: name = context.getString(R.string.subscription_product_four_month); break;
		}
		
		return name;
	}
	
	private String weekdayText() {
		String week = DateTimeFormats.getWeek(orderWeekday);
		
		return week;
	}
	
	/*=====================================================================*/
	/* PARCELABLE                                                          */
	/*=====================================================================*/
	public static final Parcelable.Creator<SubscriptionOrderData> CREATOR = new Parcelable.Creator<SubscriptionOrderData>() {
		@Override
		public SubscriptionOrderData createFromParcel(Parcel in) {
			return new SubscriptionOrderData(in);
		}
		
		@Override
		public SubscriptionOrderData[] newArray(int size) {
			return new SubscriptionOrderData[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This field order is the parcel layout and must match the constructor below line for
		// line. SubscriptionOrderDetailData writes its extra fields right after goodsStartIdx, so
		// both methods here must change together.
		dest.writeInt(orderId);
		dest.writeInt(tbUserId);
		dest.writeInt(tbUserIdEmployee);
		dest.writeString(carMakerName);
		dest.writeString(carName);
		dest.writeString(carColor);
		dest.writeString(carNo);
		dest.writeString(orderOutsideYn);
		dest.writeDouble(userLat);
		dest.writeDouble(userLng);
		dest.writeString(userAddr);
		dest.writeString(userAddr2);
		dest.writeString(orderStartDateUtc);
		dest.writeString(orderEndDateUtc);
		dest.writeString(regDate);
		dest.writeInt(orderHour);
		dest.writeInt(orderWeekday);
		dest.writeString(paymentMethod);
		dest.writeString(useYn);
		dest.writeString(userName);
		dest.writeString(employeeName);
		dest.writeInt(requirePayment);
		dest.writeInt(repeatType);
		dest.writeString(nextOrderDateUtc);
		dest.writeString(lastPaymentDateUtc);
		dest.writeString(nextPaymentDateUtc);
		dest.writeInt(goodsStartIdx);
	}
	
	/**
	 * Reads fields in the order written above. It is protected so SubscriptionOrderDetailData can
	 * call it first and then read its own fields from where this one stops.
	 */
	protected SubscriptionOrderData(Parcel in) {
		orderId = in.readInt();
		tbUserId = in.readInt();
		tbUserIdEmployee = in.readInt();
		carMakerName = in.readString();
		carName = in.readString();
		carColor = in.readString();
		carNo = in.readString();
		orderOutsideYn = in.readString();
		userLat = in.readDouble();
		userLng = in.readDouble();
		userAddr = in.readString();
		userAddr2 = in.readString();
		orderStartDateUtc = in.readString();
		orderEndDateUtc = in.readString();
		regDate = in.readString();
		orderHour = in.readInt();
		orderWeekday = in.readInt();
		paymentMethod = in.readString();
		useYn = in.readString();
		userName = in.readString();
		employeeName = in.readString();
		requirePayment = in.readInt();
		repeatType = in.readInt();
		nextOrderDateUtc = in.readString();
		lastPaymentDateUtc = in.readString();
		nextPaymentDateUtc = in.readString();
		goodsStartIdx = in.readInt();
	}
}
