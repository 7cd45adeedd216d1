/*
 * Implements ReserveWaitingModel on top of ReserveWaitingApiService. It passes order numbers
 * straight through and builds a parameter map for the price request.
 */
package com.valvalix.instawash.ui.reserve.waiting;

import android.text.TextUtils;

import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;

import app.model2.PaymentStatus;

import api.ReserveWaitingApiService;

import retrofit2.Call;

import java.util.HashMap;

public class ReserveWaitingModelImpl implements ReserveWaitingModel {
    private ReserveWaitingApiService api;

    public ReserveWaitingModelImpl(ReserveWaitingApiService api) {
        this.api = api;
    }

    /**
     * Both point values, latitude, longitude and the order type are always sent. The goods type
     * and the option CSVs are left out when null, the country code also when empty, and coupon ids
     * unless positive. For example, a goodType of "" is still sent as GOODS_ID, a countryCode of
     * "" is dropped, and a washCouponId of 0 adds no TB_WASH_COUPON_ID.
     */
    @Override
    public Call<CalculateData> getPrices(double startLat, double startLng, int serviceType, long point, long bmPointUse, String goodType, String countryCode, String optionTypeCsv, String optionCntCsv, int washCouponId, int percentCouponId) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("USE_POINT", point);
        params.put("BM_POINT_USE", bmPointUse);

        if (goodType != null) {
            params.put("GOODS_ID", goodType);
        }

        if (!TextUtils.isEmpty(countryCode)) {
            params.put("COUNTRY_CODE", countryCode);
        }

        if (optionTypeCsv != null) {
            params.put("OPTION_CODE", optionTypeCsv);
        }

        if (optionCntCsv != null) {
            params.put("OPTION_QUANTITY", optionCntCsv);
        }

        if (washCouponId > 0) {
            params.put("TB_WASH_COUPON_ID", washCouponId);
        }

        if (percentCouponId > 0) {
            params.put("TB_PERCENT_COUPON_ID", percentCouponId);
        }

        params.put("LAT", startLat);
        params.put("LON", startLng);
        params.put("ORDER_TYPE", serviceType);

        return api.getPrices(params);
    }

    @Override
    public Call<ReserveWaitInfoData> getReserveWait(String orderNo) {
        // The three order-number calls hand the number to the API service unchanged, without
        // checking it.
        return api.getReserveWaitingInfo(orderNo);
    }

    @Override
    public Call<ReserveWaitInfoData> cancelWait(String orderNo) {
        return api.cancelWait(orderNo);
    }

    @Override
    public Call<PaymentStatus> checkPayment(String orderNo) {
        return api.checkPayment(orderNo);
    }

}
