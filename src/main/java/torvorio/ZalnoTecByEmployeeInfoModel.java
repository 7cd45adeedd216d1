/*
 * Model contract that fetches one order by its number as an Observable.
 */
package torvorio;

import io.reactivex.Observable;

import retrofit2.http.Path;

import app.order.model.OrderResponse;

public interface ZalnoTecByEmployeeInfoModel {
    Observable<OrderResponse> getOrder(@Path("orderNo") String orderNo);
}
