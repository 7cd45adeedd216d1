/*
 * Declares the network calls behind the payment-method screen, each returned as an RxJava
 * Observable. The calls list the methods for an order and car, check a chosen method against the
 * order, pay on site, prepare a KakaoPay redirect, fetch prices and cancel a payment.
 */
package com.valvalix.instawash.mvvm.user.payment.choose;

import app.notice.AppRedirectData;
import app.notice.PaymentMethodList;
import app.notice.ServiceNotice;

import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.data.BmPointData;

import app.base.ApiResponse;

import io.reactivex.Observable;

public interface PaymentMethodChooseModel {
    Observable<PaymentMethodList> requestGetPaymentMethods(String washOrderId, String accountCarId);
    Observable<ApiResponse> requestCancelPayment(String orderNo);
    /**
     * The BM point data may be null; the implementation adds point fields only when points are
     * used.
     */
    Observable<ApiResponse> requestPaymentOnSite(String orderNo, String paymentMethodCode, BmPointData bmPointData);
    Observable<AppRedirectData> requestPaymentKakaoPayReady(String orderNo);
    Observable<CalculateData> requestPrices(String orderNo);
    Observable<ServiceNotice> requestPaymentMethodCheck(String paymentMethodCode, OrderData orderData);
}
