package app.subscription.presenter;

import com.valvalix.instawash.communicator.data.subscription.DetailInfoData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionGroupData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionResponse;

import el.f_2;
import el.s_2;

import java.util.ArrayList;

import retrofit2.Call;

public interface ProductInfoApi {

    @f_2("wash/subscription/products/{tbGoodsId}")
    Call<SubscriptionResponse> repoSubscriptionProducts(@s_2("tbGoodsId") int goods);

    @f_2("wash/subscription/groups/{tbSubscribeGroupId}/detail")
    Call<DetailInfoData> repoProductInfo(@s_2("tbSubscribeGroupId") int groupId);

    /**
     * Products and detail info each have their own success and failure callbacks, so the two loads
     * can fail separately.
     */
    interface ProductInfoListener {

        void onProductsLoaded(ArrayList<SubscriptionGroupData> group);
        void onProductsLoadFailed(String message);

        void onInfoLoaded(DetailInfoData data);
        void onInfoLoadFailed(String message);

    }

}
