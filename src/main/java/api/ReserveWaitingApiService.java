package api;

import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;

import app.model2.PaymentStatus;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.HashMap;

/**
 * Server calls of the wait reservation: its price, its detail, its cancel and the payment check.
 * The paths are the ones the payment, reserve-wait and wash services use for the same data.
 */
public interface ReserveWaitingApiService {
    @FormUrlEncoded
    @POST("wash/prices/calculate")
    Call<CalculateData> getPrices(@FieldMap HashMap<String, Object> params);

    @GET("wash/reserve/wait/{orderNo}")
    Call<ReserveWaitInfoData> getReserveWaitingInfo(@Path("orderNo") String orderNo);

    @DELETE("wash/reserve/wait/{orderNo}")
    Call<ReserveWaitInfoData> cancelWait(@Path("orderNo") String orderNo);

    @GET("wash/payment/orders/{orderNo}/check")
    Call<PaymentStatus> checkPayment(@Path("orderNo") String orderNo);
}
