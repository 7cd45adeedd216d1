package app.subscription.presenter;

import com.valvalix.instawash.communicator.data.subscription.DateData;

import el.f_2;
import el.u_2;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * Map entries become request parameters under the keys SubscriptionDatesPresenter puts in.
 */
public interface SubscriptionDatesApi {

    @f_2("wash/subscription/dates")
    Call<DateData> repoSubscriptionDates(@u_2 HashMap<String, Object> map);

    interface SubscriptionDatesListener {
        /**
         * Dates arrive as the server's strings, unparsed.
         */
        void onLoaded(ArrayList<String> dates);

        void onFailed(String message);
    }

}
