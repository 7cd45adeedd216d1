/*
 * List-adapter side of the order screen: it receives the action listener and is told to redraw.
 */
package subscription;

import com.valvalix.instawash.adapter.subscription.OrderInfoAdapter;

public interface OrderInfoAdapterView {

	void onItemClickListener(OrderInfoAdapter.OnOrderActionListener listener);

	void notifyAdapter();
}
