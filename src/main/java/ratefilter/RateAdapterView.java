/*
 * Adapter-side hooks for registering the ratings click listener and redrawing the list.
 */
package ratefilter;

import com.valvalix.instawash.ui.employee.rate.RatingsAdapter;

public interface RateAdapterView {
    void onItemClickListener(RatingsAdapter.OnRatingsClickListener ratingsClickListener);
    void notifyAdapter();
}
