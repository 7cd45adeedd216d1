/*
 * Retrofit endpoint for paged employee ratings, plus the callback interface that receives the
 * results or an error message.
 */
package rates;

import com.valvalix.instawash.communicator.data.employee.rate.RateData;
import com.valvalix.instawash.communicator.data.employee.rate.RateResponseData;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface RateApi {

    /**
     * Every entry in params is sent as a query parameter, so the caller's map fully defines the
     * query.
     */
    @GET("users/employees/rate/")
    Call<RateResponseData> repoRates(@QueryMap HashMap<String, Object> params);


    /**
     * Exactly one of these methods is called per completed request, and only while a listener is
     * set.
     */
    interface RateListener {
        void onRates(ArrayList<RateData> data);
        void onRatesFailed(String msg);
    }
}
