package app.order.api;

import app.order.model.OrderResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface OrderApi {
    /**
     * Reads the order at the v2 orders path for orderNo. It returns Observable, not Call.
     */
    @GET("wash/api/v2/orders/{orderNo}")
    Observable<OrderResponse> getCancelOrder(@Path("orderNo") String orderNo);
}
