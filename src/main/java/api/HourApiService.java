package api;

import com.valvalix.instawash.communicator.data.subscription.HourData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service behind the subscription visit-hour screen (HourApiModel).
 */
public interface HourApiService {

    /**
     * The same hour list that EmployeeApi.repoHours reads; the argument is sent as
     * ORDER_OUTSIDE_YN.
     */
    @GET("wash/subscription/hours/")
    Call<HourData> getHours(@Query("ORDER_OUTSIDE_YN") String outsideYn);
}
