/*
 * Declares the Retrofit endpoints for loading subscription employees and available hours, and the
 * callback contract a caller implements to receive those results or a failure message.
 */
package app.subscription.presenter;

import com.valvalix.instawash.communicator.data.reserve.ReserveEmployeeData;
import com.valvalix.instawash.communicator.data.subscription.EmployeeResponse;
import com.valvalix.instawash.communicator.data.subscription.HourData;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public interface EmployeeApi {

    /**
     * Every entry in the map becomes a query parameter of the GET request, so the caller decides
     * which filters are sent.
     */
    @GET("wash/subscription/employees")
    Call<EmployeeResponse> repoEmployees(@QueryMap HashMap<String, Object> map);

    @GET("wash/subscription/hours/")
    Call<HourData> repoHours(@Query("ORDER_OUTSIDE_YN") String orderOutsideYn);

    interface EmployeeListener {

        void onEmployeesLoaded(ArrayList<ReserveEmployeeData> employees);

        void onFailed(String message);

        void onHoursLoaded(ArrayList<String> hours);

    }

}
