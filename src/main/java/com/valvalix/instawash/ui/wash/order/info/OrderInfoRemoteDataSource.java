/*
 * Turns OrderData and single values into Retrofit calls on PaymentApi for the order info screen.
 * Several methods pass their arguments straight through. The others copy order fields into a
 * HashMap keyed by request field names and hand that map to a single API method. Optional values
 * are mostly added only when present, so the server sees a missing key rather than a null or zero.
 * Each returned Call has not run yet, so the caller must execute or enqueue it. The class keeps no
 * state beyond the api reference.
 */
package com.valvalix.instawash.ui.wash.order.info;

import android.text.TextUtils;

import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.GoodsData;
import com.valvalix.instawash.communicator.data.OptionData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.coupon.CouponData;
import com.valvalix.instawash.communicator.data.coupon.CouponListData;
import com.valvalix.instawash.communicator.data.coupon.PercentCouponData;
import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;
import com.valvalix.instawash.http.payment.porsche_point.PorschePointData;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.data.BmPointData;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;

import app.payment.api2.PaymentApi;

import model.AuthCheckResult;
import model.AffiliateUserResult;
import model.LPointStatus;
import model.PaymentMethodInfo;
import model.ReserveCreateResult;

import app.base.ApiResponse;
import app.notice.AppRedirectData;
import app.notice.ServiceNotice;
import app.data.response.OrderResponse;

public class OrderInfoRemoteDataSource implements OrderInfoService {

    /**
     * The only field; every method ends in one call on it.
     */
    private final PaymentApi api;

    /**
     * Package-private, so only code in this package can create the data source.
     */
    OrderInfoRemoteDataSource(PaymentApi api) {
        this.api = api;
    }

    @Override
    public Call<ApiResponse> cancelOrder(String orderId) {
        return api.cancelPayment(orderId);
    }

    @Override
    public Call<ReserveCreateResult> createReserveWait(OrderData compareOrderData, String reserveFormat) {
        // Calendar.getInstance uses the device default time zone, the same zone whose id is sent
        // as TIMEZONE below, so YEAR, MONTH and DAY agree with it.
        Calendar cal = Calendar.getInstance();

        cal.setTime(CommonUtils.getDateWithReserveFormat(compareOrderData.getReserveDate()));

        HashMap<String, Object> fields = new HashMap<>();
        fields.put("YEAR", cal.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so one is added: a March date reads 2 and is sent as 3.
        fields.put("MONTH", cal.get(Calendar.MONTH) + 1);
        fields.put("DAY", cal.get(Calendar.DAY_OF_MONTH));

        fields.put("START_HOUR", compareOrderData.getStartHour());
        fields.put("END_HOUR", compareOrderData.getEndHour());

        fields.put("ORDER_CAR_CD", compareOrderData.getOrderCarCode());
        fields.put("ORDER_CAR_NAME", compareOrderData.getOrderCarName());


        fields.put("USER_LAT", compareOrderData.getUserLat());
        fields.put("USER_LNG", compareOrderData.getUserLng());
        fields.put("USER_ADDR", compareOrderData.getUserAddr());
        fields.put("USER_ADDR2", compareOrderData.getUserAddr2());

        fields.put("GOODS_ID", compareOrderData.getSelectedGoodsData().getGoodsId());
        // MILEAGE_USE is sent even when zero, unlike L_POINT_USE, which is left out unless
        // positive.
        fields.put("MILEAGE_USE", compareOrderData.getMileageUse());

        if (compareOrderData.getBmPointSavedForUse() != null) {
            fields.put("BM_POINT_USE", compareOrderData.getBmPointSavedForUse().getPoint());
            // card number is sent without any Unicode separator characters
            fields.put("BM_CARD_NO", compareOrderData.getBmPointSavedForUse().getBmCardNo().replaceAll("\\p{Z}", ""));
            // The card password is passed through CommonUtils.getBase64encode before it goes into
            // the map.
            fields.put("BM_CARD_PW", CommonUtils.getBase64encode(compareOrderData.getBmPointSavedForUse().getBmCardPw()));
        }

        // All four Porsche point fields are sent together whenever the data object exists. The id,
        // password and card number are Base64-encoded, and the Y/N flag is sent as returned.
        if (compareOrderData.getPorschePointData() != null) {
            fields.put("USE_PORSCHE_POINT_YN", compareOrderData.getPorschePointData().getUsePorschePointYn());
            fields.put("PORSCHE_POINT_ID", CommonUtils.getBase64encode(compareOrderData.getPorschePointData().getUserId()));
            fields.put("PORSCHE_POINT_PW", CommonUtils.getBase64encode(compareOrderData.getPorschePointData().getUserPw()));
            fields.put("PORSCHE_POINT_CARD_NO", CommonUtils.getBase64encode(compareOrderData.getPorschePointData().getCardNo()));
        }
        if (compareOrderData.getlPointUse() > 0) {
            fields.put("L_POINT_USE", compareOrderData.getlPointUse());
        }

        // Each selected option becomes three indexed keys. With two options the map gets
        // OPTION_CODE[0], OPTION_NAME[0] and OPTION_QUANTITY[0], then the same three with [1]. The
        // id becomes a string by having an empty string appended.
        if (compareOrderData.getSelectedOptionDatas() != null && compareOrderData.getSelectedOptionDatas().size() > 0) {
            for (int i = 0; i < compareOrderData.getSelectedOptionDatas().size(); i++) {
                fields.put("OPTION_CODE[" + i + "]", compareOrderData.getSelectedOptionDatas().get(i).getId() + "");
                fields.put("OPTION_NAME[" + i + "]", compareOrderData.getSelectedOptionDatas().get(i).getOptionName());
                fields.put("OPTION_QUANTITY[" + i + "]", String.valueOf(compareOrderData.getSelectedOptionDatas().get(i).getOptionQuantity()));
            }
        }

        // The wash coupon and the percent coupon go under separate keys, so both can appear in one
        // request.
        if (compareOrderData.getSelectedCouponData() != null) {
            fields.put("TB_WASH_COUPON_ID", compareOrderData.getSelectedCouponData().getId());
        }

        if (compareOrderData.getSelectedPercentCouponData() != null) {
            fields.put("TB_PERCENT_COUPON_ID", compareOrderData.getSelectedPercentCouponData().getId());
        }

            // Sent without any check, whatever the car info id is.
            fields.put("TB_USER_CARINFO_ID", compareOrderData.getTbUserCarInfoId());

        fields.put("ORDER_CAR_COLOR", compareOrderData.getOrderCarColor());
        fields.put("ORDER_CAR_NO", compareOrderData.getOrderCarNo());

        // TIMEZONE is sent only when the default zone yields an id; otherwise the key is left out.
        String id = null;
        TimeZone tz = TimeZone.getDefault();
        if (tz != null) {
            id = tz.getID();
        }

        if (id != null) {
            fields.put("TIMEZONE", id);
        }
        if (!TextUtils.isEmpty(compareOrderData.getCommentUser())) {
            fields.put("COMMENT_USER", compareOrderData.getCommentUser());
        }

        // The boolean is sent as the string Y or N, never as true or false.
        if (compareOrderData.isOrderOutsideYn()) {
            fields.put("ORDER_OUTSIDE_YN", "Y");
        } else {
            fields.put("ORDER_OUTSIDE_YN", "N");
        }

        fields.put("ORDER_CAR_MAKER_NAME", compareOrderData.getOrderCarMakerName());

        // Here COUNTRY_CODE comes from the reserveFormat argument, while washReserve takes it from
        // the order's service country code.
        if (!TextUtils.isEmpty(reserveFormat))
            fields.put("COUNTRY_CODE", reserveFormat);

        // Area and subarea ids of zero or below count as unset and are left out.
        if (compareOrderData.getTbAreaId() > 0) {
            fields.put("TB_AREA_ID", compareOrderData.getTbAreaId() + "");
        }

        if (compareOrderData.getTbSubAreaId() > 0) {
                fields.put("TB_SUBAREA_ID", String.valueOf(compareOrderData.getTbSubAreaId()));
            }

        return api.createReserveWait(fields);
    }

    @Override
    public Call<AffiliateUserResult> getAffiliateUser(int orderId, String buy_user_id) {
        return api.getAffiliateUser(orderId, buy_user_id);
    }

    @Override
    public Call<AuthCheckResult> getCheckAuthed() {
        return api.getCheckAuthed();
    }

    @Override
    public Call<CouponData> getCoupons(int userId, OrderData orderData) {
        HashMap<String, Object> fields = new HashMap<>();

        fields.put("country_code", orderData.getServiceCountryCode());
        fields.put("product_type", orderData.getSelectedGoodsData().getGoodsType());
        fields.put("lat", orderData.getUserLat());
        fields.put("lon", orderData.getUserLng());
        fields.put("tb_user_carinfo_id", orderData.getTbUserCarInfoId());

        return api.getCoupons(userId, fields);
    }

    @Override
    public Call<PaymentMethodInfo> getPaymentMethodInfo(String orderId) {
        return api.getPaymentMethodInfo(orderId);
    }

    @Override
    public Call<CalculateData> getPrices(double orderLat, double orderLng, int reserveOrderEnable, long usePoint, BmPointData bmPointData, GoodsData selectedGoodsData, String countryCode, List<OptionData> optionDatas, CouponListData selectedCouponData, PercentCouponData selectedPercentCouponData, String paymentMethod, int tbUserCarinfoId, PorschePointData porschePointData, long lPointUse) {
        HashMap<String, Object> feeds = new HashMap<>();

        feeds.put("USE_POINT", usePoint);

        // Only the BM point amount is sent for pricing; the card number and password go only with
        // the reserve and on-site payment requests.
        if (bmPointData != null) {
            feeds.put("BM_POINT_USE", bmPointData.getPoint());
        }


        if (selectedGoodsData != null) {
            feeds.put("GOODS_ID", selectedGoodsData.getGoodsId());
            feeds.put("TB_GOODS_ID", selectedGoodsData.getId());
        }

        if (!TextUtils.isEmpty(countryCode)) {
            feeds.put("COUNTRY_CODE", countryCode);
        }

        // Options are keyed by their position in the list. Unlike the reserve calls, no
        // OPTION_NAME is sent.
        if (optionDatas != null) {
            for (int i = 0; i < optionDatas.size(); i++) {
                OptionData optionData = optionDatas.get(i);
                feeds.put("OPTION_CODE[" + i + "]", optionData.getId() + "");
                feeds.put("OPTION_QUANTITY[" + i + "]", String.valueOf(optionData.getOptionQuantity()));
            }
        }

        if (selectedCouponData != null) {
            feeds.put("TB_WASH_COUPON_ID", selectedCouponData.getId());
        }

        if (selectedPercentCouponData != null) {
            feeds.put("TB_PERCENT_COUPON_ID", selectedPercentCouponData.getId());
        }

        if (lPointUse > 0) {
            feeds.put("L_POINT_USE", lPointUse);
        }

        feeds.put("LAT", orderLat);
        feeds.put("LON", orderLng);
        feeds.put("ORDER_TYPE", reserveOrderEnable);
        if (paymentMethod != null)
            feeds.put("PAYMENT_METHOD_CODE", paymentMethod);
        feeds.put("TB_USER_CARINFO_ID", tbUserCarinfoId);

        // Pricing sends only the Porsche Y/N flag, not the id, password or card number.
        if (porschePointData != null) {
            feeds.put("USE_PORSCHE_POINT_YN", porschePointData.getUsePorschePointYn());
        }

        return api.getPrices(feeds);
    }

    @Override
    public Call<ReserveWaitInfoData> getReserveWait(String orderId) {
        return api.getReserveWaitingInfo(orderId);
    }

    @Override
    public Call<LPointStatus> lPointCheckStatus(int userId) {
        return api.lPointCheckStatus(userId);
    }

    @Override
    public Call<AppRedirectData> requestPaymentKakaoPayReady(String orderId) {
        return api.paymentKakaoPayReady(orderId);
    }

    @Override
    public Call<ServiceNotice> requestPaymentMethodCheck(String methodCode, OrderData compareOrderData, int galaxiaCardIndex) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("GOODS_TYPE", compareOrderData.getSelectedGoodsData().getGoodsType());
        fields.put("ORDER_TYPE", compareOrderData.isWashTypeReserve() ? 1 : 0);

        if (compareOrderData.getMileageUse() > 0) {
            fields.put("MILEAGE_USE", compareOrderData.getMileageUse());
        }

        // Here the BM amount comes from getBmPointUsed and is sent only when positive, not from
        // the saved BM point object that the reserve requests use.
        if (compareOrderData.getBmPointUsed() > 0) {
            fields.put("BM_POINT_USE", compareOrderData.getBmPointUsed());
        }

        if (compareOrderData.getSelectedCouponData() != null) {
            fields.put("TB_WASH_COUPON_ID", compareOrderData.getSelectedCouponData().getId());
        }

        if (compareOrderData.getSelectedPercentCouponData() != null) {
            fields.put("TB_PERCENT_COUPON_ID", compareOrderData.getSelectedPercentCouponData().getId());
        }
        // -1 means no Galaxia card is chosen, so the key is left out; any other index, including
        // 0, is sent.
        if (galaxiaCardIndex != -1) {
            fields.put("GALAXIA_CARD_INDEX", galaxiaCardIndex);
        }
        return api.checkPaymentMethod(methodCode, fields);
    }

    @Override
    public Call<ApiResponse> requestPaymentOnSite(String orderId, String methodCode, BmPointData bmPoint) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("TYPE", methodCode);

        if (bmPoint != null && bmPoint.getPoint() > 0) {
            fields.put("BM_CARD_NO", bmPoint.getBmCardNo().replaceAll("\\p{Z}", ""));
            fields.put("BM_CARD_PW", CommonUtils.getBase64encode(bmPoint.getBmCardPw()));
            fields.put("BM_POINT_USE", bmPoint.getPoint());
        }

        return api.paymentOnSite(orderId, fields);
    }

    @Override
    public Call<OrderResponse> washReserve(OrderData compareOrderData) {
        HashMap<String, Object> fields = new HashMap<>();

        fields.put("USER_ADDR", compareOrderData.getUserAddr());
            fields.put("USER_ADDR2", compareOrderData.getUserAddr2());
        fields.put("USER_LAT", compareOrderData.getUserLat() + "");
        fields.put("USER_LNG", compareOrderData.getUserLng() + "");

        if (compareOrderData.isOrderOutsideYn()) {
            fields.put("ORDER_OUTSIDE_YN", "Y");
        } else {
            fields.put("ORDER_OUTSIDE_YN", "N");
        }

        fields.put("TB_USER_CARINFO_ID", compareOrderData.getTbUserCarInfoId() + "");
        fields.put("ORDER_CAR_CD", compareOrderData.getOrderCarCode() + "");
        fields.put("ORDER_CAR_MAKER_NAME", compareOrderData.getOrderCarMakerName());
        fields.put("ORDER_CAR_NAME", compareOrderData.getOrderCarName());
        fields.put("ORDER_CAR_COLOR", compareOrderData.getOrderCarColor());
        fields.put("ORDER_CAR_NO", compareOrderData.getOrderCarNo());

        fields.put("GOODS_ID", compareOrderData.getSelectedGoodsData().getGoodsId() + "");
        // Mileage goes under MILEAGE here, not MILEAGE_USE as in createReserveWait, and is sent
        // even when zero.
        fields.put("MILEAGE", compareOrderData.getMileageUse() + "");

        if (compareOrderData.getBmPointSavedForUse() != null) {
            fields.put("BM_POINT_USE", compareOrderData.getBmPointSavedForUse().getPoint());
            fields.put("BM_CARD_NO", compareOrderData.getBmPointSavedForUse().getBmCardNo().replaceAll("\\p{Z}", ""));
            fields.put("BM_CARD_PW", CommonUtils.getBase64encode(compareOrderData.getBmPointSavedForUse().getBmCardPw()));
        }

        if (compareOrderData.getSelectedOptionDatas() != null) {
            for (int i = 0; i < compareOrderData.getSelectedOptionDatas().size(); i++) {
                OptionData optionData = compareOrderData.getSelectedOptionDatas().get(i);
                fields.put("OPTION_CODE[" + i + "]", optionData.getId() + "");
                fields.put("OPTION_NAME[" + i + "]", optionData.getOptionName());
                fields.put("OPTION_QUANTITY[" + i + "]", String.valueOf(optionData.getOptionQuantity()));
            }
        }

        if (compareOrderData.getSelectedCouponData() != null) {
            fields.put("TB_WASH_COUPON_ID", String.valueOf(compareOrderData.getSelectedCouponData().getId()));
        }

        if (compareOrderData.getSelectedPercentCouponData() != null) {
            fields.put("TB_PERCENT_COUPON_ID", String.valueOf(compareOrderData.getSelectedPercentCouponData().getId()));
        }

        // Date parts are read in the device default zone, matching the TIMEZONE id added below,
        // and MONTH is made one-based as in createReserveWait.
        Calendar cal = Calendar.getInstance();
        Date reserveDate = CommonUtils.getDateWithReserveFormat(compareOrderData.getReserveDate());
        cal.setTime(reserveDate);

        fields.put("YEAR", String.valueOf(cal.get(Calendar.YEAR)));
        fields.put("MONTH", String.valueOf(cal.get(Calendar.MONTH) + 1));
        fields.put("DAY", String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
        fields.put("HOUR", String.valueOf(compareOrderData.getReserveHour()));
        fields.put("MINUTE", String.valueOf(compareOrderData.getReserveMinute()));

        fields.put("TB_USER_ID_EMPLOYEE", String.valueOf(compareOrderData.getReserveEmployeeData().getId()));

        String id = null;
        TimeZone tz = TimeZone.getDefault();
        if (tz != null) {
            id = tz.getID();
        }

        if (id != null) {
            fields.put("TIMEZONE", id);
        }

        if (!TextUtils.isEmpty(compareOrderData.getCommentUser())) {
            fields.put("COMMENT_USER", compareOrderData.getCommentUser());
        }

        if (compareOrderData.getServiceCountryCode() != null) {
            fields.put("COUNTRY_CODE", compareOrderData.getServiceCountryCode());
        }
        if (compareOrderData.getTbAreaId() > 0)
            fields.put("TB_AREA_ID", compareOrderData.getTbAreaId() + "");

        if (compareOrderData.getTbSubAreaId() > 0) {
                fields.put("TB_SUBAREA_ID", String.valueOf(compareOrderData.getTbSubAreaId()));
            }

        // Early start is only ever sent as Y; when it is not allowed the key is absent rather than
        // N.
        if (compareOrderData.canEarlyStartWash()) {
            fields.put("AGREE_EARLY_START_WASH", "Y");
        }

        if (compareOrderData.getPorschePointData() != null) {
            fields.put("USE_PORSCHE_POINT_YN", compareOrderData.getPorschePointData().getUsePorschePointYn());
            fields.put("PORSCHE_POINT_ID", CommonUtils.getBase64encode(compareOrderData.getPorschePointData().getUserId()));
            fields.put("PORSCHE_POINT_PW", CommonUtils.getBase64encode(compareOrderData.getPorschePointData().getUserPw()));
            fields.put("PORSCHE_POINT_CARD_NO", CommonUtils.getBase64encode(compareOrderData.getPorschePointData().getCardNo()));
        }
        // The digital key flag is sent only when it equals Y ignoring case, and then with its own
        // value, so a lower-case y stays y.
        if ("Y".equalsIgnoreCase(compareOrderData.getKiaDigitalKeyYn())) {
            fields.put("KIA_DIGITAL_KEY_YN", compareOrderData.getKiaDigitalKeyYn());
        }

        if (compareOrderData.getlPointUse() > 0) {
            fields.put("L_POINT_USE", compareOrderData.getlPointUse());
        }

        return api.createWashReserve(fields);
    }
}
