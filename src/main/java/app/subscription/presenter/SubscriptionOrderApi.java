/*
 * Declares the subscription order endpoints: the order list, one order's detail, a paged list of
 * wash orders under a subscription order, and deletion of an order. One listener receives each
 * kind of result and has a shared failure callback. The detail and paged calls take the order id
 * as a String, while deletion takes an int.
 */
package app.subscription.presenter;

import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderDeleteData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderDetailData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderDetailResponse;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderResponse;
import com.valvalix.instawash.communicator.data.wash.WashListResponse;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public interface SubscriptionOrderApi {
    @GET("wash/subscription/orders")
    Call<SubscriptionOrderResponse> repoOrders();

    @GET("wash/subscription/orders/{tbSubscribeOrderId}")
    Call<SubscriptionOrderDetailResponse> repoOrderDetail(@Path("tbSubscribeOrderId") String tbSubscribeOrderId);

    /**
     * The page number goes in the PAGE query parameter, and each page's rows are meant for
     * onHistoryOrderDataAdded.
     */
    @GET("wash/subscription/orders/{tbSubscribeOrderId}/orders")
    Call<WashListResponse> repoOrderDetailOrders(@Path("tbSubscribeOrderId") String tbSubscribeOrderId, @Query("PAGE") int page);

    @DELETE("wash/subscription/orders/{tbSubscribeOrderId}")
    Call<SubscriptionOrderDeleteData> repoOrderDelete(@Path("tbSubscribeOrderId") int orderId);

    /**
     * All four requests report errors through onHistoryFailed, so the callback alone does not tell
     * a caller which request failed.
     */
    interface SubscriptionOrderListener {
        void onHistoryLoaded(ArrayList<SubscriptionOrderData> data);

        void onHistoryDetailLoaded(SubscriptionOrderDetailData data);

        void onHistoryOrderDataAdded(List<OrderData> data);

        void onHistoryDeleteSuccess(SubscriptionOrderDeleteData data);

        void onHistoryFailed(String message);
    }
}
