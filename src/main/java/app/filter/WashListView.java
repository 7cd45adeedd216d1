/*
 * View that registers an item click listener and refreshes its adapter.
 */
package app.filter;

import com.valvalix.instawash.ui.employee.main.history.WashListAdapter;

public interface WashListView {
    void onItemClickListener(WashListAdapter.WashListItemListener listener);
    void notifyAdapter();
}
