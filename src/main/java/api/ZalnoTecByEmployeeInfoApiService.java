package api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

import app.order.model.OrderResponse;

/**
 * Order lookup for the screen that explains an order cancelled at the employee's request.
 */
public interface ZalnoTecByEmployeeInfoApiService {
    @GET("wash/api/v2/orders/{orderNo}")
    Observable<OrderResponse> getOrder(@Path("orderNo") String orderNo);
}
