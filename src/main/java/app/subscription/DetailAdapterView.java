/*
 * Lets the presenter register the order click handler on the list and request a redraw.
 */
package app.subscription;

import com.valvalix.instawash.adapter.subscription.HistoryDetailAdapter;

public interface DetailAdapterView{

    void onClickListener(HistoryDetailAdapter.OnOrderItemClickListener orderItemClickListener);

    void notifyAdapter();
}
