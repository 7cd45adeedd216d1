/*
 * Declares GET calls for the products under a goods id and for the detail of a subscription group.
 * The listener has separate success and failure callbacks for each of the two loads.
 */
package app.subscription.presenter;

import com.valvalix.instawash.communicator.data.subscription.DetailInfoData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionGroupData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

import java.util.ArrayList;

import retrofit2.Call;

public interface ProductInfoApi {

    @GET("wash/subscription/products/{tbGoodsId}")
    Call<SubscriptionResponse> repoSubscriptionProducts(@Path("tbGoodsId") int goods);

    @GET("wash/subscription/groups/{tbSubscribeGroupId}/detail")
    Call<DetailInfoData> repoProductInfo(@Path("tbSubscribeGroupId") int groupId);

    /**
     * Product loads and info loads fail through different methods, so a caller can tell which
     * request failed.
     */
    interface ProductInfoListener {

        void onProductsLoaded(ArrayList<SubscriptionGroupData> group);
        void onProductsLoadFailed(String message);

        void onInfoLoaded(DetailInfoData data);
        void onInfoLoadFailed(String message);

    }

}
