package com.valvalix.instawash.mvvm.user.payment.choose;

import app.notice.AppRedirectData;
import app.notice.PaymentMethodList;
import app.notice.ServiceNotice;

import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.data.BmPointData;

import app.base.ApiResponse;

import dh.t_2;

/**
 * Requests for choosing and paying with a payment method. Each returns a t_2 that the view model
 * subscribes to on the io scheduler.
 */
public interface PaymentMethodChooseModel {
    t_2<PaymentMethodList> requestGetPaymentMethods(String washOrderId, String accountCarId);
    t_2<ApiResponse> requestCancelPayment(String orderNo);
    /**
     * bmPointData may be null. The implementation then sends only the method code.
     */
    t_2<ApiResponse> requestPaymentOnSite(String orderNo, String paymentMethodCode, BmPointData bmPointData);
    t_2<AppRedirectData> requestPaymentKakaoPayReady(String orderNo);
    t_2<CalculateData> requestPrices(String orderNo);
    t_2<ServiceNotice> requestPaymentMethodCheck(String paymentMethodCode, OrderData orderData);
}
