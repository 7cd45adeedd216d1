/*
 * Declares the network calls this matching flow needs, each returned as a Retrofit Call that the
 * caller executes or enqueues. The calls cover the payment status check, price calculation, the
 * wash request itself, order info and request cancellation.
 */
package com.valvalix.instawash.ui.wash.request.direct.match;

import com.valvalix.instawash.communicator.data.OptionData;
import com.valvalix.instawash.communicator.data.SearchRequestData;
import com.valvalix.instawash.communicator.data.coupon.CouponListData;
import com.valvalix.instawash.communicator.data.coupon.PercentCouponData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;
import com.valvalix.instawash.http.payment.porsche_point.PorschePointData;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.data.BmPointData;

import java.util.List;

import retrofit2.Call;

import app.model2.PaymentStatus;

public interface SearchEmployeeApi {

    Call<PaymentStatus> checkPayment(String orderNum);

    Call<CalculateData> priceCalculate(String orderNo);

    /**
     * Carries user, location, vehicle, service, option, coupon, point and currency data in one
     * request. reserved and reserveTime describe reservation timing, and washExpireTime is sent
     * alongside them.
     */
    Call<SearchRequestData> washRequest(
            String usrId,
            String usrCarCode,
            double reqLat,
            double reqLon,
            boolean reserved,
            int svcCode,
            int goodsId,
            String carNum,
            String carMaker,
            String carName,
            String carColor,
            String carImage,
            long reserveTime,
            BmPointData bp_request,
            String countryCode,
            int quantity,
            int optionCount,
            List<OptionData> optionList,
            CouponListData couponList,
            PercentCouponData percentCouponData,
            String currencyIsoCode,
            PorschePointData porschePointData,
            long washExpireTime);

    /**
     * The response body is untyped, so callers must interpret it themselves.
     */
    Call<Object> washOrderInfo(String orderNo);

    /**
     * A Void call carries no body, so only success or failure can be observed.
     */
    Call<Void> cancelRequest(String orderNo);

}
