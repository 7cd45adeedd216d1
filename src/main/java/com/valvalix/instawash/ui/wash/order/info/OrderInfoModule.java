/*
 * Wires order info: a PaymentApi becomes an OrderInfoRemoteDataSource service, which then backs an
 * OrderInfoPresenter2.
 */
package com.valvalix.instawash.ui.wash.order.info;

import app.payment.api2.PaymentApi;

public class OrderInfoModule {

    public OrderInfoService provideOrderInfoModel(PaymentApi paymentApi) {
        return new OrderInfoRemoteDataSource(paymentApi);
    }

    public OrderInfoPresenter provideOrderInfoPresenter(OrderInfoService orderInfoService) {
        return new OrderInfoPresenter2(orderInfoService);
    }

}
