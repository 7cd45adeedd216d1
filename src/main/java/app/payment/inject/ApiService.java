/*
 * Declares six Retrofit calls, each giving an RxJava Observable that makes the request when
 * subscribed: a payment check, an order lookup and a wash-request status for an order number, a
 * name change for a user id, a service-area check for a map position, and the user's orders. Path
 * values come from the String or int arguments, and query and form values go under the upper-case
 * keys shown.
 */
package app.payment.inject;

import com.valvalix.instawash.communicator.data.CheckServiceAreaData;

import api.CheckPaymentResponse;
import api.OrderUsersResponse;
import api.WashRequestStatusResponse;
import app.di.api.UserResponse;
import app.order.model.OrderResponse;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Endpoints of the customer map home (MainUserRepositoryImpl). Paths are relative to the base URL
 * of the Retrofit instance.
 */
public interface ApiService {

    @GET("wash/payment/orders/{orderNo}/check")
    Observable<CheckPaymentResponse> requestCheckPayment(@Path("orderNo") String orderNo);

    /**
     * markRead is sent as the MARK_READ query value, and Retrofit leaves out a query parameter
     * whose value is null.
     */
    @GET("wash/api/v2/orders/{orderNo}")
    Observable<OrderResponse> requestWashOrderInfoExceptError(@Path("orderNo") String orderNo,
                                                             @Query("MARK_READ") String markRead);

    /**
     * This is a form-encoded PUT, so the name travels in the request body under NAME, not in the
     * URL.
     */
    @FormUrlEncoded
    @PUT("users/api/v2/users/{tbUserId}")
    Observable<UserResponse> requestChangeNameForAppleSigninUser(@Path("tbUserId") int tbUserId,
                                                                 @Field("NAME") String name);

    @GET("wash/request/orders/{orderNo}/status")
    Observable<WashRequestStatusResponse> checkWashRequestStatus(@Path("orderNo") String orderNo);

    /**
     * The coordinates and the flag are sent as their plain text forms, for example
     * LAT=37.5&IS_RESERVE=false.
     */
    @GET("maps/areas/check")
    Observable<CheckServiceAreaData> requestMapAreaCheck(@Query("LAT") double latitude,
                                                         @Query("LON") double longitude,
                                                         @Query("IS_RESERVE") boolean isReservation,
                                                         @Query("TIMEZONE") String timeZoneId);

    @GET("wash/api/v1/orders/users")
    Observable<OrderUsersResponse> requestGetOrderUsers();
}
