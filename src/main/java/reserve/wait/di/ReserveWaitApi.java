/*
 * Retrofit interface for the wait-reservation endpoints: fetch available times with query
 * parameters, and read or cancel one wait entry by order number. Each method returns an unexecuted
 * Call.
 */
package reserve.wait.di;

import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;
import com.valvalix.instawash.http.reserve.time.model.ReserveTime;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import java.util.HashMap;

public interface ReserveWaitApi {

    /**
     * Each map entry is sent as one query parameter.
     */
    @GET("wash/reserve/wait/times")
    Call<ReserveTime> getTimes(@QueryMap HashMap<String, Object> params);


    @GET("wash/reserve/wait/{orderNo}")
    Call<ReserveWaitInfoData> getReserveWaitingInfo(@Path("orderNo") String orderNo);

    @DELETE("wash/reserve/wait/{orderNo}")
    Call<ReserveWaitInfoData> cancelWait(@Path("orderNo") String orderNo);
}
