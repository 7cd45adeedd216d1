/*
 * Thin adapter from SearchEmployeeApi onto ApiService. Each method returns a Retrofit Call that
 * has not been enqueued, leaving the presenter to enqueue it. Only washRequest does real work,
 * flattening the order into a string-keyed parameter map. The other methods pass the order number
 * through, adding fixed extra arguments for cancel and order info.
 */
package com.valvalix.instawash.ui.wash.request.direct.match;

import android.text.TextUtils;

import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.OptionData;
import com.valvalix.instawash.communicator.data.SearchRequestData;
import com.valvalix.instawash.communicator.data.coupon.CouponListData;
import com.valvalix.instawash.communicator.data.coupon.PercentCouponData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;
import com.valvalix.instawash.http.payment.porsche_point.PorschePointData;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.data.BmPointData;

import java.util.HashMap;
import java.util.List;

import app.wash.di.ApiService;
import app.model2.PaymentStatus;
import retrofit2.Call;

public class WashApiModel implements SearchEmployeeApi {

    private ApiService api;

    public WashApiModel(ApiService api) {
        this.api = api;
    }

    @Override
    public Call<CalculateData> priceCalculate(String orderNo) {
        return api.getPrices(orderNo);
    }

    @Override
    public Call<PaymentStatus> checkPayment(String orderNo) {
        return api.checkPayment(orderNo);
    }

    @Override
    public Call<SearchRequestData> washRequest(String address, String address2, double userLat, double userLng, boolean isOrderOutsideYn, int tbUserCarInfoId, int orderCarCode,
                                              String orderCarMakerName, String orderCarName, String orderCarColor, String orderCarNo, String goodsId, long mileageUse, BmPointData bmPoint,
                                              String serviceCountryCode, int tbAreaId, int tbSubAreaId, List<OptionData> options, CouponListData coupon, PercentCouponData percentCoupon
                                              , String commentUser, PorschePointData porschePointData, long lPoint) {
        // Keys are fixed server field names, and most values are turned into strings with "" +
        // value; for example, userLat 37.5 becomes "37.5" and tbUserCarInfoId 12 becomes "12".
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("USER_ADDR", address);
        params.put("USER_ADDR2", address2);
        params.put("USER_LAT", "" + userLat);
        params.put("USER_LNG", "" + userLng);
        // The boolean is sent as a Y or N flag.
        if (isOrderOutsideYn) {
            params.put("ORDER_OUTSIDE_YN", "Y");
        } else {
            params.put("ORDER_OUTSIDE_YN", "N");
        }
        params.put("TB_USER_CARINFO_ID", "" + tbUserCarInfoId);
        params.put("ORDER_CAR_CD", "" + orderCarCode);
        params.put("ORDER_CAR_MAKER_NAME", orderCarMakerName);
        params.put("ORDER_CAR_NAME", orderCarName);
        params.put("ORDER_CAR_COLOR", orderCarColor);
        params.put("ORDER_CAR_NO", orderCarNo);
        params.put("GOODS_ID", "" + goodsId);
        params.put("MILEAGE", "" + mileageUse);
        // The point block is sent only when bmPoint is present, and its point value is put without
        // string conversion.
        if(bmPoint != null) {
            params.put("BM_POINT_USE", bmPoint.getPoint());
            // The \p{Z} regex strips every Unicode separator, so a card number typed as "1234
            // 5678" is sent as "12345678"; the password goes through CommonUtils.getBase64encode.
            params.put("BM_CARD_NO", bmPoint.getBmCardNo().replaceAll("\\p{Z}", ""));
            params.put("BM_CARD_PW", CommonUtils.getBase64encode(bmPoint.getBmCardPw()));
        }
        if(porschePointData != null) {
            params.put("USE_PORSCHE_POINT_YN", porschePointData.getUsePorschePointYn());
            // The user id, password and card number each go through CommonUtils.getBase64encode,
            // while the yes/no flag is sent as returned.
            params.put("PORSCHE_POINT_ID", CommonUtils.getBase64encode(porschePointData.getUserId()));
            params.put("PORSCHE_POINT_PW", CommonUtils.getBase64encode(porschePointData.getUserPw()));
            params.put("PORSCHE_POINT_CARD_NO", CommonUtils.getBase64encode(porschePointData.getCardNo()));
        }
        // The country code is left out when null, and area ids of zero or below are treated as
        // unset and left out.
        if(serviceCountryCode != null) {
            params.put("COUNTRY_CODE", serviceCountryCode);
        }
        if (tbAreaId > 0) {
            params.put("TB_AREA_ID", String.valueOf(tbAreaId));
        }
        if (tbSubAreaId > 0) {
            params.put("TB_SUBAREA_ID", String.valueOf(tbSubAreaId));
        }
        // Option 정보 추가
        if (options != null) {
            // Options become indexed keys; for example, two options produce OPTION_CODE[0],
            // OPTION_NAME[0] and OPTION_QUANTITY[0], plus the same three keys with [1]. An empty
            // list adds none.
            for (int i = 0; i < options.size(); i++) {
                OptionData option = options.get(i);
                params.put("OPTION_CODE[" + i + "]", "" + option.getId());
                params.put("OPTION_NAME[" + i + "]", option.getOptionName());
                params.put("OPTION_QUANTITY[" + i + "]", String.valueOf(option.getOptionQuantity()));
            }
        }

        // 무료/할인 쿠폰 사용
        if (coupon != null) {
            // Only the coupon ids are sent, each as a string, and only for the coupons that are
            // present.
            params.put("TB_WASH_COUPON_ID", String.valueOf(coupon.getId()));
        }
        if (percentCoupon != null) {
            params.put("TB_PERCENT_COUPON_ID", String.valueOf(percentCoupon.getId()));
        }
        // TextUtils.isEmpty skips both null and empty comments.
        if(!TextUtils.isEmpty(commentUser)) {
            params.put("COMMENT_USER", commentUser);
        }
        if(lPoint > 0){
            // The amount is added only when positive and, unlike most fields, stays a long rather
            // than a string.
            params.put("L_POINT_USE", lPoint);
        }
        return api.washRequest(params);
    }

    @Override
    public Call<Void> cancelRequest(String orderNo) {
        // The cancel endpoint gets the fixed second argument "true".
        return api.cancelRequest(orderNo, "true");
    }

    @Override
    public Call<Object> washOrderInfo(String orderNo) {
        // Order info is requested with the fixed flag "Y".
        return api.washOrderInfo(orderNo, "Y");
    }

}
