package washmapapi;

import app.order.model.OrderResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Order lookup for the wash map: a tapped marker's order number gives the full order.
 */
public interface NorlaVexApiService {
    @GET("wash/api/v2/orders/{orderNo}")
    Observable<OrderResponse> getWashOrderInfo(@Path("orderNo") String orderNo);
}
