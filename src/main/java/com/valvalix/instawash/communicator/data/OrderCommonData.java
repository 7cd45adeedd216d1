/*
 * Holds one wash order as the server sends it and as it is passed between Android components. Gson
 * maps each upper-case JSON key onto a field through @SerializedName, and the class implements
 * Parcelable so whole orders fit into Bundles and Intents. Most members are plain accessors. The
 * rest turn raw codes and Y/N strings into display text: status codes into a status label,
 * payment-method codes into a payment name and receipt notice, and prices into labelled lines with
 * the currency symbol. Local and UTC date pairs go to DateTimeFormats for formatting. The Parcel
 * constructor and writeToParcel share one fixed field order, so the two must change together.
 */
package com.valvalix.instawash.communicator.data;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderData;
import com.valvalix.instawash.http.order.info.model.RefundInfo;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.data.BmPointData;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

import app.config.CountryFeatures;
import app.config.GoodsNameFormatter;

import app.util2.DateTimeFormats;

/**
 * An instance is built either by Gson through the package-private no-arg constructor or from a
 * Parcel through CREATOR. After that, setters change only a subset of the fields, and the many
 * fields without setters keep whatever the server or the Parcel supplied.
 */
public class OrderCommonData implements Parcelable {
	/**
	 * Android looks up this static CREATOR by name to rebuild instances. createFromParcel hands
	 * the Parcel to the Parcel constructor, which reads from the Parcel's current position onward.
	 */
	public static final Parcelable.Creator<OrderCommonData> CREATOR = new Parcelable.Creator<OrderCommonData>() {
		@Override
		public OrderCommonData createFromParcel(Parcel source) {
			return new OrderCommonData(source);
		}

		@Override
		public OrderCommonData[] newArray(int size) {
			return new OrderCommonData[size];
		}
	};

	/**
	 * Numeric server id of the order, kept apart from the orderNo string. getOrderId and
	 * setOrderId work on this value.
	 */
	@SerializedName("ID")
	private int                     orderId;
	@SerializedName("ORDER_NO")
	private String                  orderNo;
	@SerializedName("TB_USER_ID")
	private int                     tbUserId;
	@SerializedName("TB_USER_ID_EMPLOYEE")
	private int                     tbUserIdEmployee;
	@SerializedName("USER_ADDR")
	private String                  userAddr;
	@SerializedName("USER_ADDR2")
	private String                  userAddr2;
	@SerializedName("USER_NAME")
	private String                  userName;
	@SerializedName("USER_TEL")
	private String                  userTel;
	@SerializedName("USER_EMAIL")
	private String                  userEmail;
	@SerializedName("ORDER_OUTSIDE_YN")
	private String                  orderOutsideYn;
	@SerializedName("TB_USER_CARINFO_ID")
	private int                     tbUserCarInfoId;
	@SerializedName("ORDER_CAR_CODE")
	private String                  orderCarCode;
	@SerializedName("ORDER_CAR_NO")
	private String                  orderCarNo;
	@SerializedName("ORDER_CAR_MAKER_NAME")
	private String                  orderCarMakerName;
	@SerializedName("ORDER_CAR_NAME")
	private String                  orderCarName;
	@SerializedName("ORDER_CAR_COLOR")
	private String                  orderCarColor;
	@SerializedName("ORDER_CAR_IMG_URL")
	private String                  orderCarImgUrl;
	@SerializedName("TB_GOODS_ID")
	private int                     tbGoodsId;
	@SerializedName("GOODS_ID")
	private String                  goodsId;
	@SerializedName("GOODS_NAME")
	private String                  goodsName;
	@SerializedName("GOODS_PRICE")
	private double                  goodsPrice;
	/**
	 * Package-private, unlike its neighbours, so code in this package can read it without a
	 * getter. The goods-name methods below pass it to GoodsNameFormatter.
	 */
	@SerializedName("GOODS_TYPE")
	String                          goodsType;
	@SerializedName("TOTAL_DURATION")
	private int                     totalDuration;
	@SerializedName("TOTAL_DURATION_TXT")
	private String                  totalDurationTxt;
	@SerializedName("OPTION_CODE")
	private String                  optionCode;
	@SerializedName("OPTION_NAME")
	private String                  optionName;
	@SerializedName("OPTION_QUANTITY")
	private String                  optionQuantity;
	/**
	 * Employee coordinates arrive as strings, and the package-private getters return them
	 * unparsed.
	 */
	@SerializedName("EMPLOYY_LAT")
	private String                  employeeLat;
	@SerializedName("EMPLOYY_LNG")
	private String                  employeeLng;
	/**
	 * Raw status code. The isWash... predicates compare it case-insensitively against fixed code
	 * sets, and a null status makes every one of them false.
	 */
	@SerializedName("STATUS")
	private String                  status;
	/**
	 * Default, total, adjust and sale prices are kept as doubles. Only price and adjustPrice
	 * appear in getPaymentInfoExceptPaymentAmount, while defaultPrice is only carried through the
	 * Parcel.
	 */
	@SerializedName("DEFAULT_PRICE")
	private double                  defaultPrice;
	@SerializedName("TOTAL_PRICE")
	private double                  totalPrice;
	@SerializedName("ADJUST_PRICE")
	private double                  adjustPrice;
	@SerializedName("PRICE")
	private double                  price;
	@SerializedName("PAYMENT_YN")
	private String                  paymentYn;
	@SerializedName("POINT_YN")
	private String                  pointYn;
	@SerializedName("PAYMENT_METHOD")
	private String                  paymentMethod;
	/**
	 * Stored as a long, and the payment summary formats it with the getCommaString overload that
	 * takes no fraction-digit count.
	 */
	@SerializedName("MILEAGE_USE")
	private long                    mileageUse;
	@SerializedName("COMMENT")
	private String                  comment;
	@SerializedName("PG_COMMENT")
	private String                  pgComment;
	@SerializedName("CANCEL_COMMENT")
	private String                  cancelComment;
	@SerializedName("TB_WASH_COUPON_ID")
	private int                     tbWashCouponId;
	@SerializedName("RATE")
	private double                  rate;
	@SerializedName("EMPLOYEE_AVGRATE")
	private double                  employeeAvgRate;
	@SerializedName("EMPLOYEE_PROFILE_IMAGE")
	private String                  employeeProfileImage;
	@SerializedName("PREV_IMG1")
	private String                  prevImg1;
	@SerializedName("PREV_IMG2")
	private String                  prevImg2;
	@SerializedName("PREV_IMG3")
	private String                  prevImg3;
	@SerializedName("END_IMG1")
	private String                  endImg1;
	@SerializedName("END_IMG2")
	private String                  endImg2;
	@SerializedName("END_IMG3")
	private String                  endImg3;
	@SerializedName("EMPLOYEE_NAME")
	private String                  employeeName;
	@SerializedName("EMPLOYEE_TEL")
	private String                  employeeTel;
	@SerializedName("ORDER_TYPE")
	private int                     orderType;
	@SerializedName("MILEAGE_ADDED")
	private int                     mileageAdded;
	@SerializedName("COMMENT_USER")
	private String                  commentUser;
	@SerializedName("COMMENT_EMPLOYEE")
	private String                  commentEmployee;
	@SerializedName("COUNTRY_CODE")
	private String                  countryCode;
	/**
	 * Holds a fixed symbol when the object is built through the no-arg constructor and the JSON
	 * lacks the key. The Parcel constructor overwrites it with whatever was written, null
	 * included.
	 */
	@SerializedName("CURRENCY_SYMBOL")
	private String currencySymbol = "₩";
	@SerializedName("CURRENCY_CODE")
	private String                  currencyCode;
	@SerializedName("REGDATE")
	private String                  regDate;
	@SerializedName("ORDER_START_DATE")
	private String                  orderStartDate;
	@SerializedName("ORDER_END_DATE")
	private String                  orderEndDate;
	@SerializedName("ORDER_EXPECTED_ENDDATE")
	private String                  orderExpectedEndDate;
	@SerializedName("REGDATE_UTC")
	private String                  regDateUtc;
	/**
	 * Protected rather than private, so subclasses can read the scheduled and real start times
	 * directly.
	 */
	@SerializedName("ORDER_START_DATE_UTC")
	protected String                  orderStartDateUtc;
	@SerializedName("ORDER_REAL_START_DATE_UTC")
	protected String                  orderRealStartDateUtc;
	@SerializedName("ORDER_END_DATE_UTC")
	private String                  orderEndDateUtc;
	@SerializedName("ORDER_EXPECTED_ENDDATE_UTC")
	private String                  orderExpectedEndDateUtc;


	/**
	 * Lower and upper bounds of an expected-end window. Each is formatted together with the local
	 * orderExpectedEndDate string.
	 */
	@SerializedName("ORDER_EXPECTED_ENDDATE_FROM_UTC")
	private String                  orderExpectedEndDateFromUtc;
	@SerializedName("ORDER_EXPECTED_ENDDATE_TO_UTC")
	private String                  orderExpectedEndDateToUtc;



	/**
	 * Last field in the Parcel format, written after lPointUse and read back last by the Parcel
	 * constructor.
	 */
	@SerializedName("TB_PERCENT_COUPON_ID")
	private int                     tbPercentCouponId;
	/**
	 * 사용한 결제수단
	 */
	private PaymentMethodData selectedPaymentMethod;
	// 정기예약
	@SerializedName("TB_SUBSCRIBE_ORDER_REPEAT_ID")
	private int                     tbSubscribeOrderRepeatId;

	/**
	 * The JSON key here is camel-case, unlike the others. When this is non-null it wins over
	 * goodsType in the two ...AndOptionName methods, yet getGoodsTypeName checks goodsType first.
	 */
	@SerializedName("orderRepeat")
	private SubscriptionOrderData subscriptionOrderData;


	@SerializedName("SUBSCRIBE_ORDER_REPEAT_IDX")
	private String                  subscribeOrderRepeatIdx;
	/**
	 * Stored as an int flag. isReaded treats only 1 as read, and setReaded(boolean) writes 1 or 0.
	 */
	@SerializedName("READED")
	private int                     readed;
	/**
	 * Same int-flag scheme as readed: isProgress is true only for exactly 1, so 2 or -1 read as
	 * false.
	 */
	@SerializedName("IS_PROGRESS")
	private int                     progress;

	private boolean hasVat;

	// 차감되는 금액
	@SerializedName("COUPON_PRICE")
	private double couponPrice;

	// 대기 여부
	@SerializedName("WAIT_YN")
	private String waitYn;
	// 직결제 금액
	@SerializedName("ADDITIONAL_PRICE")
	private int    additionalPrice;

	// 환불 방식
	@SerializedName("MODIFY_REFUND_TYPE")
	private String modifyRefundType;
	// 환불 정보
	@SerializedName("REFUND_INFO")
	private RefundInfo refundInfo;

	// BM 포인트
	private BmPointData bmPointSavedForUse;
	// BM 포인트
	@SerializedName("BM_POINT_USE")
	private int bmPointUsed;



	// 세금
	@SerializedName("TAX_PRICE")
	private double taxPrice;

	// 교통비
	@SerializedName("TRANSPORTATION_FEE")
	private double transportationFee;

	// Currency
	@SerializedName("fractionDigits")
	private int fractionDigits;

	// 취소 요청 상태
	@SerializedName("CANCEL_REQUESTING_YN")
	private String cancelRequestingYn;
	/**
	 * Read by isCancelRequestConfirm with the same Y test as the requesting flag above.
	 */
	@SerializedName("CANCEL_REQUEST_CONFIRM_YN")
	private String cancelRequestConfirmYn;

	/**
	 * equalsIgnoreCase is called on the literal, so null, "N" or any other text gives false, and
	 * only "Y" or "y" gives true.
	 */
	public boolean isCancelRequesting() {
		return "Y".equalsIgnoreCase(cancelRequestingYn);
	}
	public boolean isCancelRequestConfirm() {
		return "Y".equalsIgnoreCase(cancelRequestConfirmYn);
	}


	// 차감 금액 타입
	@SerializedName("DISCOUNT_TYPE")
	private String discountType;
	/**
	 * Shown in the payment summary only when above zero, labelled according to discountType.
	 */
	@SerializedName("DISCOUNT_PRICE")
	private double discountPrice;
	public double getDiscountPrice() {
		return discountPrice;
	}
	public String getDiscountType() {
		return discountType;
	}
	// vip 쿠폰
	@SerializedName("VIP_YN")
	private String vipYn;
	@SerializedName("LANVANOR_PAYMENT_YN")
	private String lanvanorPaymentYn;
	// 제휴 포인트 사용

	@SerializedName("PORSCHE_POINT_USE")
	private double porschePointUse;
	// 디지털 키
	@SerializedName("HMG_DIGITAL_KEY_YN")
	private String hmgDigitalKeyYn;
	@SerializedName("HMG_DIGITAL_KEY_TID")
	private String hmgDigitalKeyTid;
	@SerializedName("HMG_TYPE")
	private String hmgType;

	// 디지털 키 인증 유무
	@SerializedName("HMG_DIGITAL_KEY_VERIFY_YN")
	private String hmgDigitalKeyVerifyYn;
	@SerializedName("HMG_USER_ID_HASH")
	private String hmgUserIdHash;
	// 엘포인트 사용
	@SerializedName("L_POINT_USE")
	private long lPointUse;

	/**
	 * Gson can call this no-arg constructor reflectively, so field initializers such as
	 * currencySymbol's apply to deserialized orders. All other fields start at Java defaults: 0,
	 * null or false.
	 */
	OrderCommonData() {

	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
	 * field in one method without mirroring it in the other shifts every later read onto the wrong
	 * bytes.
	 */
	OrderCommonData(Parcel in) {
		this.orderId = in.readInt();
		this.orderNo = in.readString();
		this.tbUserId = in.readInt();
		this.tbUserIdEmployee = in.readInt();
		this.userAddr = in.readString();
		this.userAddr2 = in.readString();
		this.userName = in.readString();
		this.userTel = in.readString();
		this.userEmail = in.readString();
		this.orderOutsideYn = in.readString();
		this.tbUserCarInfoId = in.readInt();
		this.orderCarCode = in.readString();
		this.orderCarNo = in.readString();
		this.orderCarMakerName = in.readString();
		this.orderCarName = in.readString();
		this.orderCarColor = in.readString();
		this.orderCarImgUrl = in.readString();
		this.tbGoodsId = in.readInt();
		this.goodsId = in.readString();
		this.goodsName = in.readString();
		this.goodsPrice = in.readDouble();
		this.goodsType = in.readString();
		this.totalDuration = in.readInt();
		this.totalDurationTxt = in.readString();
		this.optionCode = in.readString();
		this.optionName = in.readString();
		this.optionQuantity = in.readString();
		this.employeeLat = in.readString();
		this.employeeLng = in.readString();
		this.status = in.readString();
		this.defaultPrice = in.readDouble();
		this.totalPrice = in.readDouble();
		this.adjustPrice = in.readDouble();
		this.price = in.readDouble();
		this.paymentYn = in.readString();
		this.pointYn = in.readString();
		this.paymentMethod = in.readString();
		this.mileageUse = in.readLong();
		this.comment = in.readString();
		this.pgComment = in.readString();
		this.cancelComment = in.readString();
		this.tbWashCouponId = in.readInt();
		this.rate = in.readDouble();
		this.employeeAvgRate = in.readDouble();
		this.employeeProfileImage = in.readString();
		this.prevImg1 = in.readString();
		this.prevImg2 = in.readString();
		this.prevImg3 = in.readString();
		this.endImg1 = in.readString();
		this.endImg2 = in.readString();
		this.endImg3 = in.readString();
		this.employeeName = in.readString();
		this.employeeTel = in.readString();
		this.orderType = in.readInt();
		this.mileageAdded = in.readInt();
		this.commentUser = in.readString();
		this.commentEmployee = in.readString();
		this.countryCode = in.readString();
		this.currencySymbol = in.readString();
		this.currencyCode = in.readString();
		this.regDate = in.readString();
		this.orderStartDate = in.readString();
		this.orderEndDate = in.readString();
		this.orderExpectedEndDate = in.readString();
		this.regDateUtc = in.readString();
		this.orderStartDateUtc = in.readString();
		this.orderRealStartDateUtc = in.readString();
		this.orderEndDateUtc = in.readString();
		this.orderExpectedEndDateUtc = in.readString();
		this.orderExpectedEndDateFromUtc = in.readString();
		this.orderExpectedEndDateToUtc = in.readString();
		// Nested Parcelables are read with their own class loader, and each comes back null if
		// null was written for it.
		this.selectedPaymentMethod = in.readParcelable(PaymentMethodData.class.getClassLoader());
		this.tbSubscribeOrderRepeatId = in.readInt();
		this.subscriptionOrderData = in.readParcelable(SubscriptionOrderData.class.getClassLoader());
		this.subscribeOrderRepeatIdx = in.readString();
		this.readed = in.readInt();
		this.progress = in.readInt();
		// The boolean travels as a byte, and any non-zero byte reads back as true.
		this.hasVat = in.readByte() != 0;
		this.couponPrice = in.readDouble();
		this.waitYn = in.readString();
		this.additionalPrice = in.readInt();
		this.modifyRefundType = in.readString();
		this.refundInfo = in.readParcelable(RefundInfo.class.getClassLoader());
		this.bmPointSavedForUse = in.readParcelable((BmPointData.class.getClassLoader()));
		this.bmPointUsed = in.readInt();
		this.taxPrice = in.readDouble();
		this.transportationFee = in.readDouble();
		this.fractionDigits = in.readInt();
		this.cancelRequestingYn = in.readString();
		this.cancelRequestConfirmYn = in.readString();
		this.discountType = in.readString();
		this.discountPrice = in.readDouble();
		this.vipYn = in.readString();
		this.lanvanorPaymentYn = in.readString();
		this.porschePointUse = in.readDouble();
		this.hmgDigitalKeyYn = in.readString();
		this.hmgDigitalKeyTid = in.readString();
		this.hmgType = in.readString();
		this.hmgDigitalKeyVerifyYn = in.readString();
		this.hmgUserIdHash = in.readString();
		this.lPointUse = in.readLong();
		// Read last, matching the final writeInt in writeToParcel.
		this.tbPercentCouponId = in.readInt();
	}


	/**
	 * Private, and used only to print the earned-mileage figure in
	 * getOrderTypeStatusWithTitleForUser.
	 */
	private int getMileageAdded() {
		return mileageAdded;
	}

	/**
	 * Fallback for getOrderRealStartShortDate. It formats the scheduled UTC start time only.
	 */
	private String getOrderStartShortDate() {
		return DateTimeFormats.getTime(orderStartDateUtc);
	}

	String getEmployeeLat() {
		return employeeLat;
	}

	String getEmployeeLng() {
		return employeeLng;
	}

	/**
	 * A positive value adds the direct-payment suffix in getPaymentMethodForReceipt and the direct
	 * receipt notice in getReceiptInfo.
	 */
	public int getAdditionalPrice() {
		return additionalPrice;
	}

	public double getAdjustPrice() {
		return adjustPrice;
	}

	public BmPointData getBmPointSavedForUse() {
		return bmPointSavedForUse;
	}

	public int getBmPointUsed() {
		return bmPointUsed;
	}

	/**
	 * Turns null into an empty string, so callers can append or display the result without a null
	 * check.
	 */
	public String getCancelComment() {
		if (cancelComment == null)
			return "";
		else
			return cancelComment;
	}

	public String getCommentEmployee() {
		return commentEmployee;
	}

	public String getCommentUser() {
		return commentUser;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public double getCouponPrice() {
		return couponPrice;
	}


	/**
	 * Never returns null: a null or empty symbol becomes "". The amount lines in the payment
	 * summary then start with the bare formatted number.
	 */
	public String getCurrencySymbol() {
		if (TextUtils.isEmpty(currencySymbol)) return "";
		else
			return currencySymbol;
	}

	public double getEmployeeAvgRate() {
		return employeeAvgRate;
	}

	/**
	 * Zero or negative averages, including the default 0 when the key is absent, display as "5".
	 * Otherwise DecimalFormat("#.##") keeps at most two decimals and drops trailing zeros, so
	 * 4.567 gives "4.57" and 4.0 gives "4".
	 */
	public String getEmployeeAvgRateStr() {
		if (employeeAvgRate <= 0)
			return "5";
		else
			return new DecimalFormat("#.##").format(employeeAvgRate);
	}

	public String getEmployeeName() {
		return employeeName;
	}

	/**
	 * The stored path goes through CommonUtils.checkImgUrl before being returned, as with the
	 * before and after photo getters below.
	 */
	public String getEmployeeProfileImage() {
		return CommonUtils.checkImgUrl(employeeProfileImage);
	}

	public String getEmployeeTel() {
		return employeeTel;
	}

	public String getEndImg1() {
		return CommonUtils.checkImgUrl(endImg1);
	}

	public String getEndImg2() {
		return CommonUtils.checkImgUrl(endImg2);
	}

	public String getEndImg3() {
		return CommonUtils.checkImgUrl(endImg3);
	}

	/**
	 * Passed as the digit count to CommonUtils.getCommaString for the price, settlement,
	 * transport, tax and discount lines. It stays 0 when the server sends no value.
	 */
	public int getFractionDigits() {
		return fractionDigits;
	}

	public String getGoodsId() {
		return goodsId;
	}

	/**
	 * Prefers goodsType whenever it is non-empty. Only without it does the subscription name
	 * apply, and with neither the result is "".
	 */
	public String getGoodsTypeName(Context context) {
		if (!TextUtils.isEmpty(goodsType)) {
			return GoodsNameFormatter.getGoodsName(goodsType);
		} else if (subscriptionOrderData != null) {
			return subscriptionOrderData.getNameByRepeatType(context);
		} else {
			return "";
		}
	}

	/**
	 * Uses the subscription name when subscriptionOrderData is present, and otherwise formats
	 * goodsType even if it is empty. An option name, when present, is appended after " + ".
	 * Because getOptionName swaps spaces for no-break spaces, an option "Wax coat" is appended as
	 * Wax, U+00A0, coat.
	 */
	public String getGoodsTypeNameAndOptionName(Context context) {

		String name;

		if (subscriptionOrderData != null) {
			// 예약 세차
			name = subscriptionOrderData.getNameByRepeatType(context);
		} else {
			// 일반 세차
			name = GoodsNameFormatter.getGoodsName(goodsType);
		}

		if (!TextUtils.isEmpty(getOptionName())) {
			// 옵션이 있다면
			name = name + " + " + getOptionName();
		}
		return name;
	}

	/**
	 * The option name is split on commas and rejoined with "/", so options "A,B" give name + " /
	 * A/B". split does not trim, so any spaces next to commas stay in, already turned into
	 * no-break spaces.
	 */
	public String getGoodsTypeNameAndOptionNameWithSlash(Context context) {
		String name;

		if (subscriptionOrderData != null) {
			// 예약 세차
			name = subscriptionOrderData.getNameByRepeatType(context);
		} else {
			// 일반 세차
			name = GoodsNameFormatter.getGoodsName(goodsType);
		}

		if (!TextUtils.isEmpty(getOptionName())) {
			// 옵션이 있다면
			name = name + " / " + TextUtils.join("/", getOptionName().split(","));
		}
		return name;
	}

	public String getHmgDigitalKeyTid() {
		return hmgDigitalKeyTid;
	}

	public String getHmgType() {
		return hmgType;
	}

	public String getHmgUserIdHash() {
		return hmgUserIdHash;
	}

	public long getMileageUse() {
		return mileageUse;
	}

	public String getModifyRefundType() {
		return modifyRefundType;
	}

	public String getOptionCode() {
		return optionCode;
	}

	/**
	 * Spaces become U+00A0 so a multi-word option name is not broken across lines. Null stays
	 * null, and callers test for it with TextUtils.isEmpty before appending.
	 */
	public String getOptionName() {
		if (optionName == null) return null;
		return optionName.replace(" ", "\u00A0");
	}

	public String getOptionQuantity() {
		return optionQuantity;
	}

	/**
	 * A null or empty code returns -1. Otherwise Integer.parseInt runs, which throws
	 * NumberFormatException for text such as "A1" or " 12".
	 */
	public int getOrderCarCode() {
		if (TextUtils.isEmpty(orderCarCode))
			return -1;
		else
			return Integer.parseInt(orderCarCode);
	}

	public String getOrderCarColor() {
		return orderCarColor;
	}

	public String getOrderCarMakerName() {
		return orderCarMakerName;
	}

	public String getOrderCarName() {
		return orderCarName;
	}

	public String getOrderCarNo() {
		return orderCarNo;
	}

	/**
	 * DateTimeFormats.getDateTime receives the local string and the UTC string together; which one
	 * it uses is decided there.
	 */
	public String getOrderEndDate(Context context) {
		return DateTimeFormats.getDateTime(context, orderEndDate, orderEndDateUtc);
	}

	public String getOrderEndShortDate() {
		return DateTimeFormats.getTime(orderEndDateUtc);
	}

	public String getOrderExpectedEndDate(Context context) {
		return DateTimeFormats.getDateTime(context, orderExpectedEndDate, orderExpectedEndDateUtc);
	}

	/**
	 * 예상 종료 시간 범위
	 */
	public String getOrderExpectedEndDateFrom(Context context) {
		// Pairs the local expected end date with the window's lower UTC bound. The To variant
		// below uses the same local string with the upper bound.
		return DateTimeFormats.getDateTime(context, orderExpectedEndDate, orderExpectedEndDateFromUtc);
	}
	public String getOrderExpectedEndDateFromInShort() {
		return DateTimeFormats.getTime(orderExpectedEndDateFromUtc);
	}
	public String getOrderExpectedEndDateFromUtc() {
		return orderExpectedEndDateFromUtc;
	}
	public String getOrderExpectedEndDateTo(Context context) {
		return DateTimeFormats.getDateTime(context, orderExpectedEndDate, orderExpectedEndDateToUtc);
	}
	public String getOrderExpectedEndDateToInShort() {
		return DateTimeFormats.getTime(orderExpectedEndDateToUtc);
	}
	public String getOrderExpectedEndDateToUtc() {
		return orderExpectedEndDateToUtc;
	}

	public String getOrderExpectedEndShortDate() {
		return DateTimeFormats.getTime(orderExpectedEndDateUtc);
	}


	public int getOrderId() {
		return orderId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getOrderOutsideYn() {
		return orderOutsideYn;
	}

	/**
	 * Falls back to the scheduled start when no real start is recorded. Otherwise it pairs the
	 * local scheduled start string with the real-start UTC value.
	 */
	public String getOrderRealStartDate(Context context) {
		if (orderRealStartDateUtc == null) {
			return getOrderStartDate(context);
		} else {
			return DateTimeFormats.getDateTime(context, orderStartDate, orderRealStartDateUtc);
		}
	}

	/**
	 * Same fallback rule as getOrderRealStartDate, but yields only the time part from
	 * DateTimeFormats.getTime.
	 */
	public String getOrderRealStartShortDate() {
		if (orderRealStartDateUtc == null) {
			return getOrderStartShortDate();
		} else {
			return DateTimeFormats.getTime(orderRealStartDateUtc);
		}
	}

	/**
	 * This overload takes no Context and returns the raw local string unformatted.
	 */
	public String getOrderStartDate() {
		return orderStartDate;
	}

	public String getOrderStartDate(Context context) {
		return DateTimeFormats.getDateTime(context, orderStartDate, orderStartDateUtc);
	}

	public String getOrderStartDateUtc() {
		return orderStartDateUtc;
	}

	public int getOrderType() {
		return orderType;
	}

	/**
	 * Checks run in a fixed order: complete, then cancelled, then before or reserved, then in
	 * progress. Cancel applies only for orderType 0 or 1. A cancelled order of another type
	 * matches none of the later sets and yields "". For example, status "97" with orderType 1,
	 * waitYn "y" and paymentYn "N" returns payment_failed rather than cancel.
	 */
	public String getOrderTypeStatus(Context context) {
		if (isWashComplete()) {
			return context.getString(R.string.wash_complete);
		} else if ((isWashCanceled() && orderType == 0) || (isWashCanceled() && orderType == 1)) {
			if("Y".equalsIgnoreCase(waitYn) && "N".equalsIgnoreCase(paymentYn)) {
				return context.getString(R.string.payment_failed);
			} else {
				return context.getString(R.string.cancel);
			}
		} else if (isWashBefore() || isWashReserved()) {
			return context.getString(R.string.wash_before);
		} else if (isWashIng()) {
			return context.getString(R.string.wash_ing);
		} else {
			return "";
		}
	}

	/**
	 * orderType 0 takes wash_direct. orderType 1 takes subscribed_wash when
	 * tbSubscribeOrderRepeatId is positive and wash_reserve otherwise. Other types leave the title
	 * empty.
	 */
	public String getOrderTypeStatusWithTitleForUser(Context context) {
		String title = "";
		if (orderType == 0) {
			title = context.getString(R.string.wash_direct);
		} else if (orderType == 1) {
			// 정기세차
			if(tbSubscribeOrderRepeatId > 0) {
				title = context.getString(R.string.subscribed_wash);
			} else {
				title = context.getString(R.string.wash_reserve);
			}
		}

		// Completed orders build the text by concatenation. Rated ones show title, status, rating
		// and earned mileage joined by " / ", and unrated ones end with before_rate. Every other
		// order goes through the history_item_status_with_order_type format string, with title and
		// status as its two arguments.
		if (isWashComplete()) {
			if (getRate() > 0) {
				// 별점이 있다면
				return title + " : " + getOrderTypeStatus(context) + " / " + context.getString(R.string.rating) + " " + getRateStr() + " / " + context.getString(R.string.mileage) + " " + CommonUtils.getCommaString(getMileageAdded());
			} else {
				return title + " : " + getOrderTypeStatus(context) + "  / " + context.getString(R.string.before_rate);
			}
		} else {
			return String.format(context.getString(R.string.history_item_status_with_order_type), title, getOrderTypeStatus(context));
		}
	}

	/**
	 * 주문 금액과 정산·쿠폰·포인트·교통비·세금·할인 내역을 줄 단위로 만든다.
	 */
	public String getPaymentInfoExceptPaymentAmount(Context context, boolean excludeSettlementAmount) {
		// The order price line is always present. Each later line is appended after a newline only
		// when its amount is positive, and lines keep this fixed order.
		String paymentInfo = context.getString(R.string.price_of_order) + " : " + getCurrencySymbol() + CommonUtils.getCommaString(getPrice(), getFractionDigits());
		// excludeSettlementAmount suppresses this line even when adjustPrice is positive. For
		// example, adjustPrice 2000 with the flag true leaves only the price line plus any later
		// ones.
		if(!excludeSettlementAmount && adjustPrice > 0) {
			// 차감 금액이 있다면
			paymentInfo += "\n" + context.getString(R.string.settlement_amount) + " : " + getCurrencySymbol() + CommonUtils.getCommaString(adjustPrice, getFractionDigits());
		}

		if (couponPrice > 0) {
			// 쿠폰이 있다면
			paymentInfo += "\n" + context.getString(R.string.coupon_used) + " : " + getCurrencySymbol() + CommonUtils.getCommaString(couponPrice, fractionDigits);
		}

		// This line and the two integer point lines below use the getCommaString overload without
		// a digit count. The partner-point line passes 0 explicitly.
		if (mileageUse > 0) {
			// 마일리지를 사용한 경우
			paymentInfo += "\n" + context.getString(R.string.points_used) + " : " + getCurrencySymbol() + CommonUtils.getCommaString(mileageUse);
		}

		if(bmPointUsed > 0) {
			// bmpoint를 사용한 경우
			paymentInfo += "\n" + context.getString(R.string.blue_members_and_genesis_membership_point) + " : " + getCurrencySymbol() + CommonUtils.getCommaString(bmPointUsed);
		}

		if(porschePointUse > 0) {
			// 제휴 포인트를 사용한 경우
			paymentInfo += "\n" + context.getString(R.string.porsche_membership_point) + " : " + getCurrencySymbol() + CommonUtils.getCommaString(porschePointUse, 0);
		}

		if (lPointUse > 0) {
			paymentInfo += "\n" + context.getString(R.string.lpoint_use_title) + " : " + getCurrencySymbol() + CommonUtils.getCommaString(lPointUse);
		}

		if(transportationFee > 0) {
			// 교통비 사용시
			paymentInfo += "\n" + context.getString(R.string.transportation_fee) + " : " + getCurrencySymbol() + CommonUtils.getCommaString(transportationFee, getFractionDigits());
		}

		if (taxPrice > 0) {
			paymentInfo += "\n" + "Tax" + " : " + getCurrencySymbol() + CommonUtils.getCommaString(taxPrice, getFractionDigits());
		}


		if (discountPrice > 0) {
			String discountLabel;
			// A switch on a String dereferences it, so a positive discountPrice needs a non-null
			// discountType to avoid a NullPointerException. Codes outside 01 to 06 fall to the
			// affiliate_discount_etc label.
			switch (discountType) {
				case "01":
					discountLabel = context.getString(R.string.affiliate_discount_platform);
					break;
				case "02":
					discountLabel = context.getString(R.string.time_sale);
					break;
				case "03":
					discountLabel = context.getString(R.string.affiliate_discount);
					break;
				case "04":
					discountLabel = context.getString(R.string.affiliate_discount_credit_lola);
					break;
				case "05":
					discountLabel = context.getString(R.string.affiliate_discount_credit_flex);
					break;
				case "06":
					discountLabel = context.getString(R.string.affiliate_discount_credit_amex);
					break;
				default:
					discountLabel = context.getString(R.string.affiliate_discount_etc);
			}
			paymentInfo += "\n" + discountLabel + " : " + getCurrencySymbol() + CommonUtils.getCommaString(discountPrice, getFractionDigits());
		}
		return paymentInfo;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	/**
	 * The header and the method name sit on separate lines. A positive additionalPrice appends " /
	 * " and the direct-payment label. For example, code "12" with additionalPrice 3000 yields
	 * header, newline, the label for "12", " / ", then history_payment_direct.
	 */
	public String getPaymentMethodForReceipt(Context context) {
		String pm = context.getString(R.string.history_payment_method) + "\n" + getPaymentMethodStr(context);
		if (additionalPrice > 0) {
			pm = pm + " / " + context.getString(R.string.history_payment_direct);
		}

		return pm;
	}

	/**
	 * A null context returns "". An empty code, or any code outside the switch such as "05" or
	 * "10", returns the unknown label. Codes are matched exactly, while status codes are compared
	 * ignoring case.
	 */
	public String getPaymentMethodStr(Context context) {
		if (context == null) return "";
		if (TextUtils.isEmpty(paymentMethod)) {
			return context.getString(R.string.unknown);
		} else {
			switch (paymentMethod) {
				case "01":
					return context.getString(R.string.history_payment_credit);
				// 전화결제
				case "02":
					return context.getString(R.string.history_payment_phone);
				case "03":
					return context.getString(R.string.payment_title_none);
				// 마일리지
				case "04":
					return context.getString(R.string.history_payment_calaxia);
				case "06":
					return context.getString(R.string.history_payment_direct);
				// 계좌이체
				case "07":
					return context.getString(R.string.history_payment_account);
				// 직불
				case "08":
					return context.getString(R.string.history_payment_direct_money);
				// 직불카드
				case "09":
					return context.getString(R.string.history_payment_direct_credit);
				// 정기결제
				case "11":
					return context.getString(R.string.routine);
				// 카카오 페이
				case "12":
					return context.getString(R.string.history_payment_kakao);
				// 신용카드
				case "20":
					return context.getString(R.string.credit_card);
				// 이벤트 카드
				case "50":
					return context.getString(R.string.payment_method_event_lola_card);
				default:
					return context.getString(R.string.unknown);
			}
		}
	}

	/**
	 * Returns a Double boxed from the primitive field, so the result is never null.
	 */
	public Double getPorschePointUse() {
		return porschePointUse;
	}

	public String getPrevImg1() {
		return CommonUtils.checkImgUrl(prevImg1);
	}

	public String getPrevImg2() {
		return CommonUtils.checkImgUrl(prevImg2);
	}

	public String getPrevImg3() {
		return CommonUtils.checkImgUrl(prevImg3);
	}

	public double getPrice() {
		return price;
	}

	public double getRate() {
		return rate;
	}

	/**
	 * Unlike getEmployeeAvgRateStr there is no fallback here, so a rate of 0 formats as "0".
	 */
	public String getRateStr() {
		return new DecimalFormat("#.##").format(rate);
	}

	// 영수증 안내 문구
	public String getReceiptInfo(Context context) {
		// The country check comes first. A country without receipt view gets "" whatever the
		// payment method is.
		if (!CountryFeatures.receiptViewEnabled(countryCode)) {
			return "";
		}

		if (TextUtils.isEmpty(paymentMethod)) {
			return "";
		} else {
			String returnString = "";
			// Codes 04, 01 and 20, and codes 02, 03, 11 and 50, add nothing. Codes 08, 09 and 06
			// add the normal direct notice. Code 12 depends on additionalPrice. Any other
			// non-empty code adds the generic receipt_info text.
			switch (paymentMethod) {
				case "04":
				case "01":
				case "20":
					returnString += "";
					break;
				case "02":
				case "03":
				case "11":
				case "50":
					// no string
					returnString += "";
					break;
				case "08":
				case "09":
				case "06":
					returnString += context.getString(R.string.direct_receipt_info_normal);
					break;
				case "12":     // 카카오페이
					if (additionalPrice > 0) {
						returnString += context.getString(R.string.kakaopay_receipt_info);
					} else {
						returnString += context.getString(R.string.kakaopay_receipt_info_normal);
					}
					break;
				default:
					returnString += context.getString(R.string.receipt_info);
					break;
			}



			// When additionalPrice is positive, the direct receipt notice is appended unless the
			// text already contains it. It is set off by a blank line only if text came before.
			// For example, code "01" with additionalPrice 500 returns just the notice, with no
			// leading blank line.
			if (!returnString.contains(context.getString(R.string.direct_receipt_info))) {
				if (additionalPrice > 0) {
					if (!TextUtils.isEmpty(returnString)) {
						returnString = returnString + "\n\n";
					}
					returnString = returnString + context.getString(R.string.direct_receipt_info);
				}
			}
			return returnString;
		}
	}

	public RefundInfo getRefundInfo() {
		return refundInfo;
	}

	public String getRegDate(Context context) {
		return DateTimeFormats.getDateTime(context, regDate, regDateUtc);
	}

	public PaymentMethodData getSelectedPaymentMethod() {
		return selectedPaymentMethod;
	}

	public String getStatus() {
		return status;
	}

	public String getSubscribeOrderRepeatIdx() {
		return subscribeOrderRepeatIdx;
	}

	public SubscriptionOrderData getSubscriptionOrderData() {
		return subscriptionOrderData;
	}

	public int getTbGoodsId() {
		return tbGoodsId;
	}

	public int getTbPercentCouponId() {
		return tbPercentCouponId;
	}

	public int getTbSubscribeOrderRepeatId() {
		return tbSubscribeOrderRepeatId;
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

	public int getTbWashCouponId() {
		return tbWashCouponId;
	}

	public double getTotalPrice() {
		return totalPrice;
	}

	/**
	 * A null or empty address becomes "". Spaces become no-break spaces, as in getOptionName.
	 */
	public String getUserAddr() {
		if (TextUtils.isEmpty(userAddr)) {
			return "";
		} else {
			return userAddr.replace(" ", "\u00A0");
		}
	}

	public String getUserAddr2() {
		if (TextUtils.isEmpty(userAddr2)) {
			return "";
		} else {
			return userAddr2.replace(" ", "\u00A0");
		}
	}

	public String getUserEmail() {
		return userEmail;
	}

	public String getUserName() {
		return userName;
	}

	/**
	 * Returns the field mapped from the COMMENT key, not commentUser. Null becomes "".
	 */
	public String getUserRateComment() {
		if (comment == null)
			return "";
		else
			return comment;
	}

	public String getUserTel() {
		return userTel;
	}

	public long getlPointUse() {
		return lPointUse;
	}

	public boolean isHmgDigitalKey() {
		return "Y".equalsIgnoreCase(hmgDigitalKeyYn);
	}
	public boolean isHmgDigitalKeyVerify() {
		return "Y".equalsIgnoreCase(hmgDigitalKeyVerifyYn);
	}

	public boolean isOrderOutsideYn() {
		return "Y".equalsIgnoreCase(orderOutsideYn);
	}

	public boolean isPayedWithLanvaNor() {
		return "Y".equalsIgnoreCase(lanvanorPaymentYn);
	}
	public boolean isProgress() {
		return progress == 1;
	}

	public boolean isReaded() {
		return readed == 1;
	}

	/**
	 * A receipt is offered only for codes 01, 02, 04, 20 and 50, and only in countries with
	 * receipt view enabled. This set differs from the codes getReceiptInfo writes notices for:
	 * "06" returns false here but gets direct_receipt_info_normal there.
	 */
	public boolean isReceiptAvailable() {
		if (!CountryFeatures.receiptViewEnabled(countryCode)) {
			return false;
		}

		if (TextUtils.isEmpty(paymentMethod)) {
			return false;
		} else {
			switch (paymentMethod) {
				case "01":
				case "02":
				case "04":
				case "20":
				case "50":
					return true;
				default:
					return false;
			}

		}

	}

	public boolean isVip() {
		return "Y".equalsIgnoreCase(vipYn);
	}

	public boolean isWait() {
		return "Y".equalsIgnoreCase(waitYn);
	}

	/**
	 * Overlaps isWashBefore on 01-1, 02 and 00, but adds 10 and leaves out 05 and 05-1.
	 */
	public boolean isWashArriveBefore() {
		return status != null && (status.equalsIgnoreCase("01-1") || status.equalsIgnoreCase("02") || status.equalsIgnoreCase("00") || status.equalsIgnoreCase("10"));
	}


	public boolean isWashBefore() {
		return status != null && (status.equalsIgnoreCase("01-1") || status.equalsIgnoreCase("02") || status.equalsIgnoreCase("05") || status.equalsIgnoreCase("05-1") || status.equalsIgnoreCase("00"));
	}

	/**
	 * Eight cancel codes are accepted, all in the 90s. A null status is not cancelled.
	 */
	public boolean isWashCanceled() {
		return status != null && (status.equalsIgnoreCase("91") || status.equalsIgnoreCase("97") || status.equalsIgnoreCase("98") || status.equalsIgnoreCase("99") || status.equalsIgnoreCase("96") || status.equalsIgnoreCase("90") || status.equalsIgnoreCase("95") || status.equalsIgnoreCase("94"));
	}

	/**
	 * Only 03 and 04 count as complete. getOrderTypeStatus and the title method test this before
	 * any other state.
	 */
	public boolean isWashComplete() {
		return status != null && (status.equalsIgnoreCase("03") || status.equalsIgnoreCase("04"));
	}

	public boolean isWashIng() {
		return status != null && status.equalsIgnoreCase("06");
	}

	/**
	 * 10 is absent from isWashBefore, so getOrderTypeStatus also tests this predicate to map
	 * status 10 to the wash_before label.
	 */
	public boolean isWashReserved() {
		return status != null && status.equalsIgnoreCase("10");
	}

	public void setBmPointSavedForUse(BmPointData bmPointSavedForUse) {
		this.bmPointSavedForUse = bmPointSavedForUse;
	}

	/**
	 * Updates the point count on the existing object only. When no BmPointData has been set yet,
	 * the value is dropped without error.
	 */
	public void setBmPointSavedForUse(int savedPoint) {
		if (bmPointSavedForUse != null) {
			bmPointSavedForUse.setPoint(savedPoint);
		}
	}

	public void setCommentEmployee(String commentEmployee) {
		this.commentEmployee = commentEmployee;
	}

	public void setCommentUser(String commentUser) {
		this.commentUser = commentUser;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setCurrencySymbol(String currencySymbol) {
		this.currencySymbol = currencySymbol;
	}

	public void setEmployeeAvgRate(double employeeAvgRate) {
		this.employeeAvgRate = employeeAvgRate;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public void setEmployeeProfileImage(String employeeProfileImage) {
		this.employeeProfileImage = employeeProfileImage;
	}

	public void setEmployeeTel(String employeeTel) {
		this.employeeTel = employeeTel;
	}

	public void setFractionDigits(int fractionDigits) {
		this.fractionDigits = fractionDigits;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public void setHasVat(boolean flag) {
		hasVat = flag;
	}

	public void setMileageUse(long mileageUse) {
		this.mileageUse = mileageUse;
	}

	public void setOptionCode(String optionCode) {
		this.optionCode = optionCode;
	}

	/**
	 * Stored as text, and getOrderCarCode parses it later. A non-numeric value is accepted here
	 * and fails only when read.
	 */
	public void setOrderCarCode(String orderCarCode) {
		this.orderCarCode = orderCarCode;
	}

	public void setOrderCarColor(String orderCarColor) {
		this.orderCarColor = orderCarColor;
	}

	public void setOrderCarImgUrl(String orderCarImgUrl) {
		this.orderCarImgUrl = orderCarImgUrl;
	}

	public void setOrderCarMakerName(String orderCarMakerName) {
		this.orderCarMakerName = orderCarMakerName;
	}

	public void setOrderCarName(String orderCarName) {
		this.orderCarName = orderCarName;
	}

	public void setOrderCarNo(String orderCarNo) {
		this.orderCarNo = orderCarNo;
	}

	public void setOrderExpectedEndDateFromUtc(String orderExpectedEndDateFromUtc) {
		this.orderExpectedEndDateFromUtc = orderExpectedEndDateFromUtc;
	}

	public void setOrderExpectedEndDateToUtc(String orderExpectedEndDateToUtc) {
		this.orderExpectedEndDateToUtc = orderExpectedEndDateToUtc;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setOrderOutsideYn(String orderOutsideYn) {
		this.orderOutsideYn = orderOutsideYn;
	}

	/**
	 * Writes upper-case "Y" or "N", which isOrderOutsideYn reads back case-insensitively.
	 */
	public void setOrderOutsideYn(boolean isOrderOutside) {
		if (isOrderOutside) {
			this.orderOutsideYn = "Y";
		} else {
			this.orderOutsideYn = "N";
		}
	}

	public void setOrderStartDate(String orderStartDate) {
		this.orderStartDate = orderStartDate;
	}

	public void setOrderStartDateUtc(String orderStartDateUtc) {
		this.orderStartDateUtc = orderStartDateUtc;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setReaded(boolean readed) {
		this.readed = readed ? 1 : 0;
	}

	public void setSelectedPaymentMethod(PaymentMethodData selectedPaymentMethod) {
		this.selectedPaymentMethod = selectedPaymentMethod;
	}

	public void setTbGoodsId(int tbGoodsId) {
		this.tbGoodsId = tbGoodsId;
	}

	public void setTbUserCarInfoId(int tbUserCarInfoId) {
		this.tbUserCarInfoId = tbUserCarInfoId;
	}

	public void setTbUserId(int tbUserId) {
		this.tbUserId = tbUserId;
	}

	public void setTbUserIdEmployee(int tbUserIdEmployee) {
		this.tbUserIdEmployee = tbUserIdEmployee;
	}

	public void setTotalPrice(double totalPrice) {
		this.totalPrice = totalPrice;
	}

	public void setUserAddr(String userAddr) {
		this.userAddr = userAddr;
	}

	public void setUserAddr2(String userAddr2) {
		this.userAddr2 = userAddr2;
	}

	public void setlPointUse(long lPointUse) {
		this.lPointUse = lPointUse;
	}

	@Override
	public int describeContents() {
		// Returning 0 declares that no file descriptors are among the written contents.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This sequence is the wire format the Parcel constructor reads back field by field. Null
		// strings and null nested Parcelables can be written and come back as null.
		dest.writeInt(this.orderId);
		dest.writeString(this.orderNo);
		dest.writeInt(this.tbUserId);
		dest.writeInt(this.tbUserIdEmployee);
		dest.writeString(this.userAddr);
		dest.writeString(this.userAddr2);
		dest.writeString(this.userName);
		dest.writeString(this.userTel);
		dest.writeString(this.userEmail);
		dest.writeString(this.orderOutsideYn);
		dest.writeInt(this.tbUserCarInfoId);
		dest.writeString(this.orderCarCode);
		dest.writeString(this.orderCarNo);
		dest.writeString(this.orderCarMakerName);
		dest.writeString(this.orderCarName);
		dest.writeString(this.orderCarColor);
		dest.writeString(this.orderCarImgUrl);
		dest.writeInt(this.tbGoodsId);
		dest.writeString(this.goodsId);
		dest.writeString(this.goodsName);
		dest.writeDouble(this.goodsPrice);
		dest.writeString(this.goodsType);
		dest.writeInt(this.totalDuration);
		dest.writeString(this.totalDurationTxt);
		dest.writeString(this.optionCode);
		dest.writeString(this.optionName);
		dest.writeString(this.optionQuantity);
		dest.writeString(this.employeeLat);
		dest.writeString(this.employeeLng);
		dest.writeString(this.status);
		dest.writeDouble(this.defaultPrice);
		dest.writeDouble(this.totalPrice);
		dest.writeDouble(this.adjustPrice);
		dest.writeDouble(this.price);
		dest.writeString(this.paymentYn);
		dest.writeString(this.pointYn);
		dest.writeString(this.paymentMethod);
		dest.writeLong(this.mileageUse);
		dest.writeString(this.comment);
		dest.writeString(this.pgComment);
		dest.writeString(this.cancelComment);
		dest.writeInt(this.tbWashCouponId);
		dest.writeDouble(this.rate);
		dest.writeDouble(this.employeeAvgRate);
		dest.writeString(this.employeeProfileImage);
		dest.writeString(this.prevImg1);
		dest.writeString(this.prevImg2);
		dest.writeString(this.prevImg3);
		dest.writeString(this.endImg1);
		dest.writeString(this.endImg2);
		dest.writeString(this.endImg3);
		dest.writeString(this.employeeName);
		dest.writeString(this.employeeTel);
		dest.writeInt(this.orderType);
		dest.writeInt(this.mileageAdded);
		dest.writeString(this.commentUser);
		dest.writeString(this.commentEmployee);
		dest.writeString(this.countryCode);
		// Written as is, so a null symbol round-trips as null instead of returning to the initial
		// default.
		dest.writeString(this.currencySymbol);

		dest.writeString(this.currencyCode);
		dest.writeString(this.regDate);
		dest.writeString(this.orderStartDate);
		dest.writeString(this.orderEndDate);
		dest.writeString(this.orderExpectedEndDate);
		dest.writeString(this.regDateUtc);
		dest.writeString(this.orderStartDateUtc);
		dest.writeString(this.orderRealStartDateUtc);
		dest.writeString(this.orderEndDateUtc);
		dest.writeString(this.orderExpectedEndDateUtc);
		dest.writeString(this.orderExpectedEndDateFromUtc);
		dest.writeString(this.orderExpectedEndDateToUtc);
		dest.writeParcelable(this.selectedPaymentMethod, flags);
		dest.writeInt(this.tbSubscribeOrderRepeatId);
		dest.writeParcelable(this.subscriptionOrderData, flags);
		dest.writeString(this.subscribeOrderRepeatIdx);
		dest.writeInt(this.readed);
		dest.writeInt(this.progress);
		// The boolean is encoded as byte 1 or 0, matching the non-zero test on read.
		dest.writeByte(this.hasVat ? (byte) 1 : (byte) 0);
		dest.writeDouble(this.couponPrice);
		dest.writeString(this.waitYn);
		dest.writeInt(this.additionalPrice);
		dest.writeString(this.modifyRefundType);
		dest.writeParcelable(this.refundInfo, flags);
		dest.writeParcelable(this.bmPointSavedForUse, flags);
		dest.writeInt(this.bmPointUsed);
		dest.writeDouble(this.taxPrice);
		dest.writeDouble(this.transportationFee);
		dest.writeInt(this.fractionDigits);
		dest.writeString(this.cancelRequestingYn);
		dest.writeString(this.cancelRequestConfirmYn);
		dest.writeString(this.discountType);
		dest.writeDouble(this.discountPrice);
		dest.writeString(this.vipYn);
		dest.writeString(this.lanvanorPaymentYn);
		dest.writeDouble(this.porschePointUse);
		dest.writeString(this.hmgDigitalKeyYn);
		dest.writeString(this.hmgDigitalKeyTid);
		dest.writeString(this.hmgType);
		dest.writeString(this.hmgDigitalKeyVerifyYn);
		dest.writeString(this.hmgUserIdHash);
		dest.writeLong(this.lPointUse);
		// Last value written. A field added later must be appended here and read at the end of the
		// Parcel constructor, or older readers and writers fall out of step.
		dest.writeInt(this.tbPercentCouponId);
	}


}
