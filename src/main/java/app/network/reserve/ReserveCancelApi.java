/*
 * Retrofit interface that posts a form-encoded cancellation for one order, with the order number
 * in the path and the reason fields as form data. Also defines the callback that the cancel
 * manager reports to.
 */
package app.network.reserve;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.HashMap;

public interface ReserveCancelApi {

    @POST("wash/reserve/cancel/{orderNo}")
    @FormUrlEncoded
    Call<Void> repoCancel(@Path("orderNo") String orderNo, @FieldMap HashMap<String, Object> repoCancelRequest);

    interface ReserveCancelListener {
        void onReserveCanceled();

        void onReserveCancelFailed(String errorMsg);
    }
}
