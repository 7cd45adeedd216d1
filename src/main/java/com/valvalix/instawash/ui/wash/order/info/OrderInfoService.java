/*
 * Declares the remote calls for pricing, reserving and paying for a wash order. They cover price
 * calculation, order and reservation-wait creation, auth and point status checks, payment method
 * checks and on-site payment, cancellation, and coupon and affiliate lookups. Each method returns
 * a Retrofit Call, so nothing is sent until the caller executes or enqueues it. Each Call can be
 * run only once, and a fresh one is needed for a retry.
 */
package com.valvalix.instawash.ui.wash.order.info;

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

import java.util.List;

import retrofit2.Call;

import model.AuthCheckResult;
import model.LPointStatus;
import model.ReserveCreateResult;
import model.PaymentMethodInfo;
import model.AffiliateUserResult;

import app.base.ApiResponse;

import app.notice.AppRedirectData;
import app.notice.ServiceNotice;

import app.data.response.OrderResponse;

public interface OrderInfoService {

    /**
     * Every input of a price quote goes in this one call: location, car type, user, chosen goods
     * and options, payment code, coupons, point data, car number, quantity and reservation time.
     */
    Call<CalculateData> getPrices(
            double lat,
            double lon,
            int carType,
            long userSeq,
            BmPointData bmPointData,
            GoodsData goodsData,
            String paymentCode,
            List<OptionData> options,
            CouponListData coupons,
            PercentCouponData coupon,
            String carNum,
            int quantity,
            PorschePointData porschePointData,
            long reserveTime);

    /**
     * Sends the full OrderData and returns an OrderResponse for it.
     */
    Call<OrderResponse> washReserve(OrderData orderData);

    Call<ReserveWaitInfoData> getReserveWait(String orderNo);


    /**
     * Takes the payment code separately from the order data.
     */
    Call<ReserveCreateResult> createReserveWait(OrderData order, String paymentCode);

    Call<AuthCheckResult> getCheckAuthed();


    Call<LPointStatus> lPointCheckStatus(int userSeq);


    /**
     * Refers to an existing order by its number rather than sending the whole order.
     */
    Call<ApiResponse> requestPaymentOnSite(
                                String orderNo,
                                String paymentCode,
                                BmPointData bmPointData) ;

    /**
     * isReserve is passed as an int flag together with the payment code and the order.
     */
    Call<ServiceNotice> requestPaymentMethodCheck(
            String paymentCode,
            OrderData order,
            int isReserve);


    Call<ApiResponse> cancelOrder(
            String orderNo
    );

    Call<AffiliateUserResult> getAffiliateUser(
            int userSeq,
            String  cellNo
    );

    /**
     * Looks up details for a single payment method by its code.
     */
    Call<PaymentMethodInfo> getPaymentMethodInfo(
            String paymentCode
    );

    Call<AppRedirectData> requestPaymentKakaoPayReady(
            String paymentCode
    );

    /**
     * Looks up coupons for a user against the given order data.
     */
    Call<CouponData> getCoupons(
            int userSeq,
            OrderData orderData
    );




}
