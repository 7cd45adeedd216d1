/*
 * Declares Retrofit endpoints for the wash flow. They check a payment, calculate prices and fetch
 * order info by order number, post a wash request as form fields, and delete a request. Each
 * method returns a Call that sends nothing until it is executed or enqueued.
 */
package app.wash.di;

import com.valvalix.instawash.communicator.data.SearchRequestData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;

import app.model2.PaymentStatus;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.HashMap;

public interface ApiService {
    @GET("wash/payment/orders/{orderNo}/check")
    Call<PaymentStatus> checkPayment(@Path("orderNo") String orderNo);

    @GET("wash/prices/calculate/order/{orderNo}")
    Call<CalculateData> getPrices(@Path("orderNo") String orderNo);

    /**
     * Each map entry is sent as a form field. Retrofit rejects null keys and null values.
     */
    @FormUrlEncoded
    @POST("wash/request")
    Call<SearchRequestData> washRequest(@FieldMap HashMap<String, Object> params);

    /**
     * Call<Void> discards any response body, so only the status can be checked.
     */
    @DELETE("wash/request/{orderNo}")
    Call<Void> cancelRequest(@Path("orderNo") String orderNo, @Query("force_cancel") String cancelCode);

    @GET("wash/api/v2/orders/{orderNo}")
    Call<Object> washOrderInfo(@Path("orderNo") String orderNo, @Query("MARK_READ") String markRead);
}
