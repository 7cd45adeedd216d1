/*
 * Declares a GET for subscription dates whose query parameters come wholly from a map, and a
 * listener that receives the date strings or a failure message.
 */
package app.subscription.presenter;

import com.valvalix.instawash.communicator.data.subscription.DateData;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public interface SubscriptionDatesApi {

    @GET("wash/subscription/dates")
    Call<DateData> repoSubscriptionDates(@QueryMap HashMap<String, Object> map);

    interface SubscriptionDatesListener {
        void onLoaded(ArrayList<String> dates);

        void onFailed(String message);
    }

}
