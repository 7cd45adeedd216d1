package app.subscription.presenter;

import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderDeleteData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderDetailData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderDetailResponse;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderResponse;
import com.valvalix.instawash.communicator.data.wash.WashListResponse;

import el.b_2;
import el.f_2;
import el.s_2;
import el.t_2;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Order ids travel as a String for detail lookups and as an int for deletion.
 */
public interface SubscriptionOrderApi {
    @f_2("wash/subscription/orders")
    Call<SubscriptionOrderResponse> repoOrders();

    @f_2("wash/subscription/orders/{tbSubscribeOrderId}")
    Call<SubscriptionOrderDetailResponse> repoOrderDetail(@s_2("tbSubscribeOrderId") String tbSubscribeOrderId);

    /**
     * PAGE selects which page of the orders placed under one subscription is returned.
     */
    @f_2("wash/subscription/orders/{tbSubscribeOrderId}/orders")
    Call<WashListResponse> repoOrderDetailOrders(@s_2("tbSubscribeOrderId") String tbSubscribeOrderId, @t_2("PAGE") int page);

    @b_2("wash/subscription/orders/{tbSubscribeOrderId}")
    Call<SubscriptionOrderDeleteData> repoOrderDelete(@s_2("tbSubscribeOrderId") int orderId);

    /**
     * All five callbacks share one listener, so a failure cannot tell which request it came from.
     */
    interface SubscriptionOrderListener {
        void onHistoryLoaded(ArrayList<SubscriptionOrderData> data);

        void onHistoryDetailLoaded(SubscriptionOrderDetailData data);

        /**
         * Called once per page loaded, so the receiver appends rather than replaces.
         */
        void onHistoryOrderDataAdded(List<OrderData> data);

        void onHistoryDeleteSuccess(SubscriptionOrderDeleteData data);

        void onHistoryFailed(String message);
    }
}
