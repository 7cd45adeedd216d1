/*
 * Builds the query for available subscription dates from order, product, hour, area and
 * start-index values, sends it with a retry setting of 0 through the shared client, and hands the
 * date list to the listener. Optional values are left out of the query when they hold their unset
 * markers.
 */
package app.subscription.presenter;

import android.content.Context;

import com.valvalix.instawash.communicator.data.subscription.DateData;

import java.util.HashMap;

import network.ApiCallUtil;
import network.BaseErrorHandler;
import network.RetrofitClientProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionDatesPresenter extends BaseErrorHandler {

    private SubscriptionDatesApi api;
    private SubscriptionDatesApi.SubscriptionDatesListener listener;

    public SubscriptionDatesPresenter(Context context) {
        super(context);

        api = RetrofitClientProvider.getClient(context).create(SubscriptionDatesApi.class);
    }

    /**
     * orderId, areaId and subareaId are sent only when positive, and areaGoodsIdx only when not
     * below zero, so 0 is a real start index; productId and hour are always sent. For example,
     * requestDates(0, 5, 9, 3, -1, 0) sends SUBSCRIPTION_PRODUCT_ID=5, HOUR=9, TB_AREA_ID=3 and
     * GOODS_START_IDX=0.
     */
    public void requestDates(int orderId, int productId, int hour, int areaId, int subareaId, int areaGoodsIdx) {
        HashMap<String, Object> map = new HashMap<>();
        if (orderId > 0)
            map.put("TB_SUBSCRIPTION_ORDER_ID", orderId);
        map.put("SUBSCRIPTION_PRODUCT_ID", productId);
        map.put("HOUR", hour);
        if (areaId > 0)
            map.put("TB_AREA_ID", areaId);
        if (subareaId > 0)
            map.put("TB_SUBAREA_ID", subareaId);
        if (areaGoodsIdx > -1)
            map.put("GOODS_START_IDX", areaGoodsIdx);
        Call<DateData> call = api.repoSubscriptionDates(map);

        ApiCallUtil.enqueueWithRetry(call, 0, new Callback<DateData>() {
            @Override
            public void onResponse(Call<DateData> call, Response<DateData> response) {
                if (listener == null) return;

                // A null date list counts as failure, so onLoaded never receives null.
                if (!response.isSuccessful() || response.body() == null || response.body().getDates() == null) {
                    listener.onFailed(getErrorMessage(response, null));
                    return;
                }

                listener.onLoaded(response.body().getDates());
            }

            @Override
            public void onFailure(Call<DateData> call, Throwable t) {
                if (listener == null) return;

                listener.onFailed(getErrorMessage(null, t));

            }
        });

    }

    public SubscriptionDatesApi.SubscriptionDatesListener getListener() { return listener; }

    public void setListener(SubscriptionDatesApi.SubscriptionDatesListener listener) { this.listener = listener; }

}
