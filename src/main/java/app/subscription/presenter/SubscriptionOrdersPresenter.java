/*
 * Runs the four subscription order requests through the shared Retrofit client and forwards each
 * result to the one listener set with setListener. Each callback returns early when no listener is
 * set. It turns an unsuccessful status or a missing body into onHistoryFailed, with a message from
 * the inherited error handler, and it also reports any exception thrown by the listener's success
 * method as a failure. The three reads use ApiCallUtil's default retry overload, while delete
 * passes 0.
 */
package app.subscription.presenter;

import android.content.Context;

import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderDeleteData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderDetailResponse;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderResponse;
import com.valvalix.instawash.communicator.data.wash.WashListResponse;

import network.ApiCallUtil;
import network.BaseErrorHandler;
import network.RetrofitClientProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionOrdersPresenter extends BaseErrorHandler {

    private SubscriptionOrderApi api;
    private SubscriptionOrderApi.SubscriptionOrderListener listener;

    public SubscriptionOrdersPresenter(Context context) {
        super(context);

        api = RetrofitClientProvider.getClient(context).create(SubscriptionOrderApi.class);
    }

    /**
     * Loads the full order list in a single request with no paging parameters.
     */
    public void requestOrders() {
        Call<SubscriptionOrderResponse> call = api.repoOrders();

        ApiCallUtil.enqueueWithRetry(call, new Callback<SubscriptionOrderResponse>() {
            @Override
            public void onResponse(Call<SubscriptionOrderResponse> call, Response<SubscriptionOrderResponse> response) {
                if (listener == null) return;

                // Unlike the detail and page handlers, this one also treats a null order list as
                // failure.
                if (!response.isSuccessful() || response.body() == null || response.body().getOrders() == null) {
                    listener.onHistoryFailed(getErrorMessage(response, null));
                    return;
                }
                // The try wraps the listener call itself, so an exception raised inside
                // onHistoryLoaded is printed and turned into onHistoryFailed with a message built
                // from the successful response.
                try {
                    listener.onHistoryLoaded(response.body().getOrders());
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onHistoryFailed(getErrorMessage(response, null));
                }
            }

            @Override
            public void onFailure(Call<SubscriptionOrderResponse> call, Throwable t) {
                if (listener == null) return;

                listener.onHistoryFailed(getErrorMessage(null, t));
            }
        });
    }

    /**
     * The order id is inserted into the URL path exactly as given.
     */
    public void requestOrderDetail(String orderId) {
        Call<SubscriptionOrderDetailResponse> call = api.repoOrderDetail(orderId);

        ApiCallUtil.enqueueWithRetry(call, new Callback<SubscriptionOrderDetailResponse>() {
            @Override
            public void onResponse(Call<SubscriptionOrderDetailResponse> call, Response<SubscriptionOrderDetailResponse> response) {
                if (listener == null) return;

                // The body is checked for null but getData() is not, so a null getData() is passed
                // on to onHistoryDetailLoaded as is.
                if (!response.isSuccessful() || response.body() == null || response.body() == null) {
                    listener.onHistoryFailed(getErrorMessage(response, null));
                    return;
                }
                try {
                    listener.onHistoryDetailLoaded(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onHistoryFailed(getErrorMessage(response, null));
                }
            }

            @Override
            public void onFailure(Call<SubscriptionOrderDetailResponse> call, Throwable t) {
                if (listener == null) return;

                listener.onHistoryFailed(getErrorMessage(null, t));
            }
        });
    }

    /**
     * The page number goes unchanged into the PAGE query and the rows go to
     * onHistoryOrderDataAdded; a null order list is passed on rather than treated as failure.
     */
    public void requestOrderDetailOrders(String orderId, int page) {
        Call<WashListResponse> call = api.repoOrderDetailOrders(orderId, page);

        ApiCallUtil.enqueueWithRetry(call, new Callback<WashListResponse>() {
            @Override
            public void onResponse(Call<WashListResponse> call, Response<WashListResponse> response) {
                if (listener == null) return;

                if (!response.isSuccessful() || response.body() == null || response.body() == null) {
                    listener.onHistoryFailed(getErrorMessage(response, null));
                    return;
                }
                try {
                    listener.onHistoryOrderDataAdded(response.body().getOrders());
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onHistoryFailed(getErrorMessage(response, null));
                }
            }

            @Override
            public void onFailure(Call<WashListResponse> call, Throwable t) {
                if (listener == null) return;

                listener.onHistoryFailed(getErrorMessage(null, t));
            }
        });
    }

    public void requestOrderDelete(int orderId) {
        Call<SubscriptionOrderDeleteData> call = api.repoOrderDelete(orderId);

        // Deletion passes 0 to ApiCallUtil instead of using the default overload that the reads
        // use.
        ApiCallUtil.enqueueWithRetry(call, 0, new Callback<SubscriptionOrderDeleteData>() {
            @Override
            public void onResponse(Call<SubscriptionOrderDeleteData> call, Response<SubscriptionOrderDeleteData> response) {
                if (listener == null) return;

                // Only the status is checked, so a successful reply with an empty body reaches
                // onHistoryDeleteSuccess as null.
                if (!response.isSuccessful()) {
                    listener.onHistoryFailed(getErrorMessage(response, null));
                    return;
                }
                try {
                    listener.onHistoryDeleteSuccess(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onHistoryFailed(getErrorMessage(response, null));
                }
            }

            @Override
            public void onFailure(Call<SubscriptionOrderDeleteData> call, Throwable t) {
                if (listener == null) return;

                listener.onHistoryFailed(getErrorMessage(null, t));
            }
        });
    }

    /**
     * The listener is shared by all four requests and is read when each reply arrives, so
     * replacing it redirects the replies of requests still in flight.
     */
    public SubscriptionOrderApi.SubscriptionOrderListener getListener() { return this.listener; }

    public void setListener(SubscriptionOrderApi.SubscriptionOrderListener listener) {
        this.listener = listener;
    }
}
