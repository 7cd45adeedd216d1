/*
 * Fetches the order summary through Retrofit and reports it to one listener. requestOrderSummary
 * hands the call to ApiCallUtil.enqueueWithRetry with a count of 3. Each result then goes to
 * onSummary or onFailed, with messages built by the inherited getErrorMessage.
 */
package app.order2;

import android.content.Context;

import com.valvalix.instawash.communicator.data.employee.wash.OrderSummaryData;

import network.ApiCallUtil;
import network.BaseErrorHandler;
import network.RetrofitClientProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderSummaryRepository extends BaseErrorHandler {
    private OrderSummaryApi api;
    private OrderSummaryApi.OrderSummaryListener listener;

    public OrderSummaryRepository(Context context) {
        super(context);
        this.context = context;
        this.api = RetrofitClientProvider.getClient(context).create(OrderSummaryApi.class);
    }

    public OrderSummaryApi.OrderSummaryListener getListener() {
        return listener;
    }

    public void requestOrderSummary() {
        Call<OrderSummaryData> call = api.repoWashOrderSummary();
        // The listener field is read when a result arrives, not when the request starts, so a
        // listener set later still receives it.
        ApiCallUtil.enqueueWithRetry(call, 3, new Callback<OrderSummaryData>() {
            @Override
            public void onFailure(Call<OrderSummaryData> call, Throwable t) {
                // With no listener set, the result is dropped and nothing is reported.
                if (listener == null) return;
                // A transport failure has no response, so only the Throwable is passed.
                listener.onFailed(getErrorMessage(null, t));
            }

            @Override
            public void onResponse(Call<OrderSummaryData> call, Response<OrderSummaryData> response) {
                if (listener == null) return;
                if (response.isSuccessful()) {
                    // An exception thrown by the listener's onSummary is reported back to the same
                    // listener as a failure built from the response.
                    try {
                        listener.onSummary(response.body());
                    } catch (Exception e) {
                        listener.onFailed(getErrorMessage(response, null));
                    }
                } else {
                    // A non-2xx response is reported as a failure built from the response.
                    listener.onFailed(getErrorMessage(response, null));
                }
            }
        });
    }

    public void setListener(OrderSummaryApi.OrderSummaryListener listener) {
        this.listener = listener;
    }

}
