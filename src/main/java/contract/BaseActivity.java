package contract;

import com.valvalix.instawash.adapter.subscription.ProductsAdapter;

/**
 * View side of the subscription product list adapter (ProductsAdapter): the presenter registers
 * its click listener here and asks for a redraw.
 */
public interface BaseActivity {

    void onItemClickListener(ProductsAdapter.ItemClickListener itemClickListener);

    void notifyAdapter();
}
