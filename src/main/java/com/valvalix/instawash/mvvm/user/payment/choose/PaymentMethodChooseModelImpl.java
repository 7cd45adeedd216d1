/*
 * Implements the payment-method model by forwarding each request to PaymentApi and converting the
 * result with toObservable(). Two methods first build a HashMap with upper-case keys. The method
 * check flattens an OrderData into order, goods, mileage, point and coupon fields. On-site payment
 * adds BM card fields only when points are actually used.
 */
package com.valvalix.instawash.mvvm.user.payment.choose;

import app.notice.AppRedirectData;
import app.notice.PaymentMethodList;
import app.notice.ServiceNotice;

import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.data.BmPointData;

import app.base.ApiResponse;
import app.payment.di.PaymentApi;

import io.reactivex.Observable;

import java.util.HashMap;

public class PaymentMethodChooseModelImpl implements PaymentMethodChooseModel {
    private final PaymentApi api;

    public PaymentMethodChooseModelImpl(PaymentApi paymentApi) {
        this.api = paymentApi;
    }

    @Override
    public Observable<ApiResponse> requestCancelPayment(String orderNo) {
        return api.cancelPayment(orderNo).toObservable();
    }

    @Override
    public Observable<PaymentMethodList> requestGetPaymentMethods(String washOrderId, String accountCarId) {
        // The third argument is always the fixed string "true"; callers cannot change it.
        return api.getPaymentMethods(washOrderId, accountCarId, "true").toObservable();
    }

    @Override
    public Observable<AppRedirectData> requestPaymentKakaoPayReady(String orderNo) {
        return api.paymentKakaoPayReady(orderNo).toObservable();
    }

    @Override
    public Observable<ServiceNotice> requestPaymentMethodCheck(String paymentMethodCode, OrderData orderData) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("ORDER_NO", orderData.getOrderNo());
        String goodsType = orderData.getGoodsType();
        // The order's own goods type is preferred, and the selected goods data is read only when
        // that is null, so the selected goods must be set in that case.
        param.put("GOODS_TYPE", goodsType==null?orderData.getSelectedGoodsData().getGoodsType():goodsType);
        param.put("ORDER_TYPE", orderData.getOrderType());
        param.put("MILEAGE_USE", orderData.getMileageUse());
        param.put("BM_POINT_USE", orderData.getBmPointUsed());
        int tbWashCouponId = orderData.getTbWashCouponId();
        // A selected coupon object wins over the stored id: with a selected coupon of id 7 and a
        // stored id of 3, 7 is sent; with no selection, 3 is sent. The percent coupon below
        // follows the same rule.
        param.put("TB_WASH_COUPON_ID", orderData.getSelectedCouponData() != null ?
                orderData.getSelectedCouponData().getId() : tbWashCouponId);
        int tbPercentCouponId = orderData.getTbPercentCouponId();
        param.put("TB_PERCENT_COUPON_ID", orderData.getSelectedPercentCouponData() != null ?
                orderData.getSelectedPercentCouponData().getId() : tbPercentCouponId);
        return api.checkPaymentMethod(paymentMethodCode, param).toObservable();
    }

    @Override
    public Observable<ApiResponse> requestPaymentOnSite(String orderNo, String paymentMethodCode, BmPointData bmPointData) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("TYPE", paymentMethodCode);
        // Null data or a point value of 0 leaves only TYPE in the map.
        if (bmPointData != null && bmPointData.getPoint() > 0) {
            // \p{Z} matches every Unicode separator, including ordinary and non-breaking spaces,
            // so "1234 5678" is sent as "12345678".
            param.put("BM_CARD_NO", bmPointData.getBmCardNo().replaceAll("\\p{Z}", ""));
            param.put("BM_CARD_PW", CommonUtils.getBase64encode(bmPointData.getBmCardPw()));
            param.put("BM_POINT_USE", bmPointData.getPoint());
        }
        return api.paymentOnSite(orderNo, param).toObservable();
    }

    @Override
    public Observable<CalculateData> requestPrices(String washOrderId) {
        return api.getPrices(washOrderId).toObservable();
    }
}
