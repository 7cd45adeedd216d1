/*
 * Holds one user's wash order on top of OrderCommonData: the chosen goods and options, coupons,
 * reservation schedule, user position and several Y/N flags. Gson fills the annotated fields from
 * the server keys shown, and Parcelable lets the order pass between Android components. Duration,
 * point and price totals are always built from the goods entry plus the option list, and
 * getAvailablePointMax reuses the option price total to cap spendable points. Fields travel
 * through the Parcel as one fixed sequence: writeToParcel and the Parcel constructor must read and
 * write them in the same order.
 */
package com.valvalix.instawash.communicator.data;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.WashValue;
import com.valvalix.instawash.communicator.data.coupon.CouponData;
import com.valvalix.instawash.communicator.data.coupon.CouponListData;
import com.valvalix.instawash.communicator.data.coupon.PercentCouponData;
import com.valvalix.instawash.communicator.data.order.OrderPlatformData;
import com.valvalix.instawash.communicator.data.order.OrderPlatformItchaData;
import com.valvalix.instawash.communicator.data.reserve.ReserveEmployeeData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionInfoData;
import com.valvalix.instawash.http.payment.porsche_point.PorschePointData;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util2.AppPrefs;
import app.util2.DateTimeFormats;

import com.google.maps.android.SphericalUtil;

public class OrderData extends OrderCommonData { // User Order Information.
    /**
     * Android calls this to rebuild an OrderData from a Parcel through the protected constructor,
     * which expects the fields in exactly the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<OrderData> CREATOR = new Parcelable.Creator<OrderData>() {
        @Override
        public OrderData createFromParcel(Parcel source) {
            return new OrderData(source);
        }

        @Override
        public OrderData[] newArray(int size) {
            return new OrderData[size];
        }
    };
    private String vatDesc;
    /**
     * The user's position from USER_LAT and USER_LNG. getDistanceToUser uses it as one end of the
     * distance, and both values stay 0.0 when the keys are absent.
     */
    @SerializedName("USER_LAT")
    private double userLat;
    @SerializedName("USER_LNG")
    private double userLng;
    private GoodsData selectedGoodsData;
    /**
     * Can be null until getSelectedOptionDatas or the Parcel constructor creates it, so every loop
     * over it in this class checks for null first.
     */
    private List<OptionData> selectedOptionDatas;
    private CouponListData selectedCouponData;
    private boolean washTypeReserve;
    private boolean washTypeSubscription;
    private String serviceCountryCode;
    private int tbAreaId;
    private int tbSubAreaId;
    /**
     * 예약 세차 예약 date
     */
    private String reserveDate;
    /**
     * Combined with reserveDate in getOrderReservationAt to build the reservation time text.
     */
    private int reserveHour;
    private int reserveMinute;
    private ReserveEmployeeData reserveEmployeeData;
    private PercentCouponData selectedPercentCouponData;
    private SubscriptionInfoData subscriptionInfoData;
    // 사용자 현재 구독권의 환불가능 여부 / Y 환불가능 / N 환불불가
    @SerializedName("USER_CAN_REFUND_SUBSCRIPTION_YN")
    private String userCanRefundSubscriptionYn;
    /**
     * Backing value for the overriding isWait, and carried through the Parcel as one byte.
     */
    private boolean wait;
    /**
     * 예약세차 날짜 시작
     */
    private int startHour;
    /**
     * 예약세차 날짜 종료
     */
    private int endHour;

    /**
     * Sums the goods duration, or 0 when no goods are selected, with each option's duration. Only
     * options that allow more than one unit multiply by quantity, so goods 30 plus an option of 10
     * with quantity 3 gives 60 when maxQuantity is 5 but 40 when maxQuantity is 1.
     */
    public int calcurateTotalDuration() {
        int totalDuration = selectedGoodsData != null ? selectedGoodsData.getDuration() : 0;
        if (selectedOptionDatas != null) {
            for (OptionData option : selectedOptionDatas) {
                if (option.getMaxQuantity() > 1) {
                    totalDuration += option.getDuration() * option.getOptionQuantity();
                } else {
                    totalDuration += option.getDuration();
                }
            }
        }
        return totalDuration;
    }

    /**
     * Unlike the duration total, every option multiplies its point by its quantity whatever its
     * maxQuantity. For example, goods 100 plus an option of 20 with quantity 2 gives 140. Coupons
     * and mileage are not applied here.
     */
    public int calcurateTotalPointNoCouponAndMileage() {
        int totalPoint = selectedGoodsData != null ? selectedGoodsData.getGoodsPoint() : 0;
        if (selectedOptionDatas != null) {
            for (OptionData option : selectedOptionDatas) {
                totalPoint += option.getOptionPoint() * option.getOptionQuantity();
            }
        }
        return totalPoint;
    }

    /**
     * Goods price, or 0 when no goods are selected, plus each option's price times its quantity.
     * For example, 20000 plus 3000 × 2 gives 26000. No coupon is deducted.
     */
    public double calcurateTotalPriceNoCouponAndMileage() {
        double totalPrice = selectedGoodsData != null ? selectedGoodsData.getGoodsPrice() : 0;
        if (selectedOptionDatas != null) {
            for (OptionData option : selectedOptionDatas) {
                double goodsPrice = option.getOptionPrice() * option.getOptionQuantity();
                totalPrice += goodsPrice;
            }
        }
        return totalPrice;
    }

    /**
     * Only "Y" in any letter case counts as agreement. A null or any other value gives false
     * because equalsIgnoreCase(null) returns false.
     */
    public boolean canEarlyStartWash() {
        return "Y".equalsIgnoreCase(agreeEarlyStartWash);
    }

    public boolean canUseDigitalKey() {
        return "Y".equalsIgnoreCase(canUseDigitalKey);
    }

    /**
     * 결제 대기 상태인지 체크
     */
    public boolean isPaymentRequest() {
        // Status "01-1" is the only value treated as waiting for payment.
        return "01-1".equalsIgnoreCase(getStatus());
    }

    public boolean isUserCanRefundSubscriptionYn() {
        // True only for "Y" in any letter case. Null, empty and any other value give false.
        return !TextUtils.isEmpty(userCanRefundSubscriptionYn) && "Y".equalsIgnoreCase(userCanRefundSubscriptionYn);
    }

    public boolean isWashTypeReserve() {
        return washTypeReserve;
    }

    public boolean isWashTypeSubscription() {
        return washTypeSubscription;
    }

    /**
     * Caps the points a user may spend at the amount still payable. That amount is the goods price
     * plus getTotalOptionPriceNoCouponAndMileage, minus the selected coupon's price when that
     * price is positive.
     */
    public int getAvailablePointMax(int availablePointMax) {
        // selectedGoodsData is dereferenced without a null check, so goods must be selected before
        // this is called.
        double tmpTotalAmount = selectedGoodsData.getGoodsPrice() + getTotalOptionPriceNoCouponAndMileage();

        if (getSelectedCouponData() != null) {
            if (getSelectedCouponData().getPrice() > 0) {
                tmpTotalAmount -= getSelectedCouponData().getPrice();
            }
        }
        // totalPaymentAmount < 0 ? 0 : totalPaymentAmount; return 값의 범위에 대한 처리
        if (tmpTotalAmount < 0) {
            // A coupon larger than the order would give a negative amount. Clamping it to 0 makes
            // the method return 0 instead of a negative cap.
            tmpTotalAmount = 0;
        }
        // The amount is truncated to int before the minimum is taken. For example, 20000 + 5000 −
        // 3000 = 22000 gives 10000 with a cap of 10000 and 22000 with a cap of 50000.
        return Math.min((int) tmpTotalAmount, availablePointMax);
    }

    public CancelData getCancelInfo() {
        return cancelInfo;
    }

    // 내 위치와의 거리 표시를 위한 메서드
    public String getDistanceToUser(Context context) {
        // Prefers the first saved location from AppPrefs as the other point. It falls back to the
        // employee coordinates from OrderCommonData, and returns "0" when neither is available.
        ArrayList<LocationData> latestLocations = AppPrefs.getLatestLocations(context);
        if (latestLocations != null && latestLocations.size() > 0) { //APP 정보에 최신 위치
            LatLng userCurrentLocaion = new LatLng(userLat, userLng);
            // Only index 0 of the saved list is used, so the list order decides which location is
            // measured.
            LatLng techCurrentLocation = new LatLng(latestLocations.get(0).getLat(), latestLocations.get(0).getLng());
            double UeserCurrentDistance = SphericalUtil.computeDistanceBetween(userCurrentLocaion, techCurrentLocation); // m
            // SphericalUtil gives metres, so the value is divided by 1000 and printed with two
            // decimals. For example, 1234.5 m becomes "1.23".
            return String.format(Locale.KOREA, "%.2f", (UeserCurrentDistance / 1000)); //km
        } else if (getEmployeeLng() != null && getEmployeeLat() != null) { //앱 실행 당시의 위치 또는 초기 세팅 위치
            LatLng userCurrentLocaion = new LatLng(userLat, userLng);
            // The employee coordinates are strings and must parse as numbers. Double.parseDouble
            // throws NumberFormatException on any other text.
            LatLng techCurrentLocation = new LatLng(Double.parseDouble(getEmployeeLat()), Double.parseDouble(getEmployeeLng()));
            double UeserCurrentDistance = SphericalUtil.computeDistanceBetween(userCurrentLocaion, techCurrentLocation); // m
            return String.format(Locale.KOREA, "%.2f", (UeserCurrentDistance / 1000)); //km
        }
        // The fallback text has no decimals, unlike the "%.2f" results above.
        return "0";
    }

    public int getEndHour() {
        return endHour;
    }

    public String getFormattedWaitDate(Context context) {
        // Builds the waiting-time text from reserveDate together with the startHour–endHour
        // window, not from reserveHour and reserveMinute.
        return DateTimeFormats.getDateWaitingTime(context, reserveDate, startHour, endHour);
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public OrderPlatformItchaData getItchaData() {
        // Returns null instead of failing when no platform data was received.
        return platformData == null ? null : platformData.getItcha();
    }

    public String getKiaDigitalKeyYn() {
        return kiaDigitalKeyYn;
    }

    public void setKiaDigitalKeyYn(String kiaDigitalKeyYn) {
        this.kiaDigitalKeyYn = kiaDigitalKeyYn;
    }

    public String getOrderReservationAt() {
        // Uses the getters, so the reservation text is built from the current reserveDate,
        // reserveHour and reserveMinute.
        return DateTimeFormats.getReservationAtDate(getReserveDate(), getReserveHour(), getReserveMinute());
    }

    public int getOrderTypeImgResId() {
        // Orders whose status is in a completed or cancelled set get the "off" icon variants, and
        // all others get the "on" variants. Within each set, orderType 0 maps to instant, and
        // orderType 1 maps to reservation when the repeat id is below 1 or to subscription when it
        // is above 0. Any other orderType falls back to the default car icon.
        if (WashValue.WASH_COMPLETES.contains(getStatus()) ||
                WashValue.WASH_CANCELS.contains(getStatus())) {
            if (getOrderType() == 0) {
                return R.drawable.icon_tech_washlist_instant_off;
            } else if (1 == getOrderType() && getTbSubscribeOrderRepeatId() < 1) {
                return R.drawable.icon_tech_washlist_reservation_off;
            } else if (1 == getOrderType() && getTbSubscribeOrderRepeatId() > 0) {
                return R.drawable.icon_tech_washlist_subscription_off;
            } else {
                return R.drawable.icon_car_default;
            }
        } else {
            if (getOrderType() == 0) {
                return R.drawable.icon_tech_washlist_instant_on;
            } else if (1 == getOrderType() && getTbSubscribeOrderRepeatId() < 1) {
                return R.drawable.icon_tech_washlist_reservation_on;
            } else if (1 == getOrderType() && getTbSubscribeOrderRepeatId() > 0) {
                return R.drawable.icon_tech_washlist_subscription_on;
            } else {
                return R.drawable.icon_car_default;
            }
        }
    }

    public OrderPlatformData getPlatformData() {
        return platformData;
    }

    public PorschePointData getPorschePointData() {
        return porschePointData;
    }

    public void setPorschePointData(PorschePointData porschePointData) {
        this.porschePointData = porschePointData;
    }

    public ReserveEmployeeData getReserveEmployeeData() {
        return reserveEmployeeData;
    }

    public void setReserveEmployeeData(ReserveEmployeeData reserveEmployeeData) {
        this.reserveEmployeeData = reserveEmployeeData;
    }

    public String getReserveDate() {
        return reserveDate;
    }

    public void setReserveDate(String reserveDate) {
        this.reserveDate = reserveDate;
    }

    public int getReserveHour() {
        return reserveHour;
    }

    public void setReserveHour(int reserveHour) {
        this.reserveHour = reserveHour;
    }

    public int getReserveMinute() {
        return reserveMinute;
    }

    public void setReserveMinute(int reserveMinute) {
        this.reserveMinute = reserveMinute;
    }

    public CouponListData getSelectedCouponData() {
        return selectedCouponData;
    }

    public void setSelectedCouponData(CouponListData selectedCouponData) {
        this.selectedCouponData = selectedCouponData;
    }

    public GoodsData getSelectedGoodsData() {
        return selectedGoodsData;
    }

    public void setSelectedGoodsData(GoodsData selectedGoodsData) {
        this.selectedGoodsData = selectedGoodsData;
    }

    public List<OptionData> getSelectedOptionDatas() {
        // Creates the list on first use and keeps it, so callers can add options to the returned
        // list and those changes stay in this order.
        if (selectedOptionDatas == null) {
            selectedOptionDatas = new ArrayList<>();
        }
        return selectedOptionDatas;
    }

    public void setSelectedOptionDatas(List<OptionData> selectedOptionDatas) {
        this.selectedOptionDatas = selectedOptionDatas;
    }

    public String getSelectedOptionJoinedCodes() {
        // Returns null, not an empty string, when there are no options. The ids, names and
        // quantities joined by these three methods follow the same list order, so for ids 3 and 7
        // with quantities 1 and 2 the results are "3,7" and "1,2" and line up by position.
        if (selectedOptionDatas == null || selectedOptionDatas.size() < 1) {
            return null;
        }

        List<Integer> optionIds = new ArrayList<>();
        for (OptionData optionData : selectedOptionDatas) {
            optionIds.add(optionData.getId());
        }
        String strCode = TextUtils.join(",", optionIds);
        return strCode;
    }

    public String getSelectedOptionJoinedNames() {
        if (selectedOptionDatas == null || selectedOptionDatas.size() < 1) {
            return null;
        }
        List<String> optionNames = new ArrayList<>();
        for (OptionData optionData : selectedOptionDatas) {
            optionNames.add(optionData.getOptionName());
        }
        String strName = TextUtils.join(",", optionNames);
        return strName;
    }

    public String getSelectedOptionJoinedQuantities() {
        if (selectedOptionDatas == null || selectedOptionDatas.size() < 1) {
            return null;
        }

        List<Integer> optionQuantities = new ArrayList<>();
        for (OptionData optionData : selectedOptionDatas) {
            optionQuantities.add(optionData.getOptionQuantity());
        }
        String strCode = TextUtils.join(",", optionQuantities);
        return strCode;
    }

    /**
     * Unlike the joined-string methods, this returns an empty list when there are no options. It
     * builds a new list on each call, so changing it does not affect the order.
     */
    public List<Integer> getSelectedOptionsIds() {
        List<Integer> optionIds = new ArrayList<>();
        if (selectedOptionDatas == null) {
            return optionIds;
        }
        for (OptionData optionData : selectedOptionDatas) {
            optionIds.add(optionData.getId());
        }
        return optionIds;
    }

    public List<String> getSelectedOptionsNames() {
        List<String> optionNames = new ArrayList<>();

        if (selectedOptionDatas == null) {
            return optionNames;
        }

        for (OptionData optionData : selectedOptionDatas) {
            optionNames.add(optionData.getOptionName());
        }
        return optionNames;
    }

    public PercentCouponData getSelectedPercentCouponData() {
        return selectedPercentCouponData;
    }

    public void setSelectedPercentCouponData(PercentCouponData selectedPercentCouponData) {
        this.selectedPercentCouponData = selectedPercentCouponData;
    }

    public String getServiceCountryCode() {
        return serviceCountryCode;
    }

    public void setServiceCountryCode(String serviceCountryCode) {
        this.serviceCountryCode = serviceCountryCode;
    }

    public int getStartHour() {
        return startHour;
    }

    public SubscriptionInfoData getSubscriptionInfoData() {
        return subscriptionInfoData;
    }

    public void setSubscriptionInfoData(SubscriptionInfoData subscriptionInfoData) {
        this.subscriptionInfoData = subscriptionInfoData;
    }

    public int getTbAreaId() {
        return tbAreaId;
    }

    public void setTbAreaId(int tbAreaId) {
        this.tbAreaId = tbAreaId;
    }

    public int getTbSubAreaId() {
        return tbSubAreaId;
    }

    public void setTbSubAreaId(int tbSubAreaId) {
        this.tbSubAreaId = tbSubAreaId;
    }

    /**
     * Option-only point total with each point multiplied by its quantity. It matches
     * calcurateTotalPointNoCouponAndMileage minus the goods point.
     */
    public int getTotalOptionPointNoCouponAndMileage() {
        int totalOptionPoint = 0;
        if (selectedOptionDatas != null) {
            for (OptionData optionData : selectedOptionDatas) {
                int optionQuantity = optionData.getOptionQuantity();
                totalOptionPoint += optionData.getOptionPoint() * optionQuantity;
            }
        }
        return totalOptionPoint;
    }

    /**
     * Option-only price total, which getAvailablePointMax adds to the goods price.
     */
    public double getTotalOptionPriceNoCouponAndMileage() {
        double totalOptionPrice = 0;
        if (selectedOptionDatas != null) {
            for (OptionData optionData : selectedOptionDatas) {
                totalOptionPrice += optionData.getOptionPrice() * optionData.getOptionQuantity();
            }
        }
        return totalOptionPrice;
    }

    public double getUserLat() {
        return userLat;
    }

    public void setUserLat(double userLat) {
        this.userLat = userLat;
    }

    public double getUserLng() {
        return userLng;
    }

    public void setUserLng(double userLng) {
        this.userLng = userLng;
    }

    public String getVatDesc() {
        return vatDesc;
    }

    public void setVatDesc(String vatDesc) {
        this.vatDesc = vatDesc;
    }

    @Override
    public boolean isWait() {
        return wait;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setWait(boolean wait) {
        this.wait = wait;
    }

    public void setWashTypeReserve(boolean washTypeReserve) {
        this.washTypeReserve = washTypeReserve;
    }

    public void setWashTypeSubscription(boolean washTypeSubscription) {
        this.washTypeSubscription = washTypeSubscription;
    }

    public void setAgreeEarlyStartWash(String agreeEarlyStartWash) {
        this.agreeEarlyStartWash = agreeEarlyStartWash;
    }

    public void setCanUseDigitalKey(boolean canUse) {
        // Stored as "Y" or "N" so the value keeps the server's text form and canUseDigitalKey
        // reads it back the same way.
        this.canUseDigitalKey = canUse ? "Y" : "N";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first, and OrderData's fields follow in the order the Parcel
        // constructor reads them. Adding or moving a field on one side only would shift every
        // later value.
        super.writeToParcel(dest, flags);
        dest.writeDouble(this.userLat);
        dest.writeDouble(this.userLng);
        dest.writeParcelable(this.selectedGoodsData, flags);
        dest.writeTypedList(this.selectedOptionDatas);
        dest.writeParcelable(this.selectedCouponData, flags);
        dest.writeParcelable(this.selectedPercentCouponData, flags);
        dest.writeString(this.reserveDate);
        dest.writeInt(this.reserveHour);
        dest.writeInt(this.reserveMinute);
        dest.writeParcelable(this.reserveEmployeeData, flags);
        dest.writeByte(this.washTypeReserve ? (byte) 1 : (byte) 0);
        dest.writeByte(this.washTypeSubscription ? (byte) 1 : (byte) 0);
        // userLat and userLng are written a second time at this position. The constructor reads
        // them again at the same point, so both sequences stay aligned.
        dest.writeDouble(this.userLat);
        dest.writeDouble(this.userLng);
        dest.writeString(this.serviceCountryCode);
        dest.writeInt(this.tbAreaId);
        dest.writeInt(this.tbSubAreaId);
        dest.writeParcelable(this.subscriptionInfoData, flags);
        dest.writeString(this.userCanRefundSubscriptionYn);
        dest.writeInt(this.startHour);
        dest.writeInt(this.endHour);
        dest.writeByte(this.wait ? (byte) 1 : (byte) 0);
        dest.writeString(this.vatDesc);
        dest.writeParcelable(this.cancelInfo, flags);
        dest.writeString(this.agreeEarlyStartWash);
        dest.writeParcelable(this.platformData, flags);
        dest.writeParcelable(this.porschePointData, flags);
        dest.writeString(this.kiaDigitalKeyYn);
        dest.writeString(this.canUseDigitalKey);
    }

    public OrderData() {
    }

    protected OrderData(Parcel in) {
        // Must be called first, to consume the superclass fields before the fields written after
        // super.writeToParcel.
        super(in);
        this.userLat = in.readDouble();
        this.userLng = in.readDouble();
        this.selectedGoodsData = in.readParcelable(GoodsData.class.getClassLoader());
        // The list is created before readTypedList fills it, so an unparcelled order always has a
        // non-null option list.
        this.selectedOptionDatas = new ArrayList<>();
        in.readTypedList(this.selectedOptionDatas, OptionData.CREATOR);
        this.selectedCouponData = in.readParcelable(CouponData.class.getClassLoader());
        this.selectedPercentCouponData = in.readParcelable(PercentCouponData.class.getClassLoader());
        this.reserveDate = in.readString();
        this.reserveHour = in.readInt();
        this.reserveMinute = in.readInt();
        this.reserveEmployeeData = in.readParcelable(ReserveEmployeeData.class.getClassLoader());
        this.washTypeReserve = in.readByte() != 0;
        this.washTypeSubscription = in.readByte() != 0;
        this.userLat = in.readDouble();
        this.userLng = in.readDouble();
        this.serviceCountryCode = in.readString();
        this.tbAreaId = in.readInt();
        this.tbSubAreaId = in.readInt();
        this.subscriptionInfoData = in.readParcelable(SubscriptionInfoData.class.getClassLoader());
        this.userCanRefundSubscriptionYn = in.readString();
        this.startHour = in.readInt();
        this.endHour = in.readInt();
        this.wait = in.readByte() != 0;
        this.vatDesc = in.readString();
        this.cancelInfo = in.readParcelable(CancelData.class.getClassLoader());
        this.agreeEarlyStartWash = in.readString();
        this.platformData = in.readParcelable(OrderPlatformData.class.getClassLoader());
        this.porschePointData = in.readParcelable(PorschePointData.class.getClassLoader());
        this.kiaDigitalKeyYn = in.readString();
        this.canUseDigitalKey = in.readString();
    }

    /**
     * Declared after the constructors but still filled by Gson from the key shown and carried at
     * the end of the Parcel sequence.
     */
    @SerializedName("CANCEL_INFO")
    private CancelData cancelInfo;

    @SerializedName("AGREE_EARLY_START_WASH")
    private String agreeEarlyStartWash;

    @SerializedName("PLATFORMS")
    private OrderPlatformData platformData;

    /**
     * 포르쉐 포인트 카드 정보
     */
    @SerializedName("PORSCHE_POINT_CARD_DATA")
    private PorschePointData porschePointData;

    /**
     * Read and written as a raw string through getKiaDigitalKeyYn and setKiaDigitalKeyYn, with no
     * Y/N check in this class.
     */
    @SerializedName("KIA_DIGITAL_KEY_YN")
    private String kiaDigitalKeyYn;


    /*
     * 디지털키 사용가능 유무
     * */
    @SerializedName("CAN_USE_DIGITAL_KEY_YN")
    private String canUseDigitalKey;
}
