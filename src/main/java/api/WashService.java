/*
 * Retrofit endpoints for reading one wash order and the cancel request recorded for an order.
 */
package api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.cancel.data.CancelReasonHolder;
import app.order.model.OrderResponse;

public interface WashService {

    /**
     * The mark argument is sent unchanged as the MARK_READ query parameter.
     */
    @GET("wash/api/v2/orders/{orderNo}")
    Observable<OrderResponse> getOrder(@Path("orderNo") String odno, @Query("MARK_READ") String mark);

    @GET("wash/orders/cancel/requests/{orderNo}")
    Observable<CancelReasonHolder> getCancelRequestingInfo(@Path("orderNo") String orderNo);
}
