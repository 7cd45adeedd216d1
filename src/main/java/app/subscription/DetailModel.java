/*
 * Adapter-side data: setItems receives a loaded subscription detail, and getItem reads one order
 * by position.
 */
package app.subscription;

import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderDetailData;

public interface DetailModel{

    void setItems(SubscriptionOrderDetailData items);

    OrderData getItem(int position);

}
