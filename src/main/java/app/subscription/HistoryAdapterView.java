/*
 * Lets the presenter register the row click handler and request a list redraw.
 */
package app.subscription;

import com.valvalix.instawash.adapter.subscription.HistoryAdapter;

public interface HistoryAdapterView{

    void onClickListener(HistoryAdapter.ItemClickListener itemClickListener);

    void notifyAdapter();
}
