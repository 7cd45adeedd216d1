/*
 * Adapter-side list data: addItems receives the presenter's full list, and getItem reads one row
 * back.
 */
package app.subscription;

import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderData;

import java.util.ArrayList;

public interface HistoryModel{

    SubscriptionOrderData getItem(int position);

    void addItems(ArrayList<SubscriptionOrderData> items);
}
