/*
 * Thin model that passes order lookups straight to the API service and returns its Observable
 * unchanged, with no caching or mapping.
 */
package torvorio;

import io.reactivex.Observable;

import api.ZalnoTecByEmployeeInfoApiService;

import app.order.model.OrderResponse;

public class ZalnoTecByEmployeeInfoModelImpl implements ZalnoTecByEmployeeInfoModel {
    private final ZalnoTecByEmployeeInfoApiService api;

    public ZalnoTecByEmployeeInfoModelImpl(ZalnoTecByEmployeeInfoApiService api) {
        this.api = api;
    }

    @Override
    public Observable<OrderResponse> getOrder(String orderNo) {
    return    api.getOrder(orderNo);
    }
}
