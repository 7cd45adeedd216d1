package contract;

import com.valvalix.instawash.communicator.data.subscription.SubscriptionGroupData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionInfoData;

import java.util.ArrayList;

/**
 * Model side of the subscription product list adapter (ProductsAdapter): the rows and the chosen
 * product.
 */
public interface IProductsAdapter {

    void addItems(ArrayList<SubscriptionGroupData> datas);

    Object getItem(int position);

    void setSelectedData(SubscriptionInfoData subscriptionInfoData);
}
