package products;

import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.subscription.DetailInfoData;

import app.bookmark.address.BaseView;

/**
 * The subscription product list screen (ProductsActivity) as its presenter sees it.
 */
public interface ProductsView extends BaseView {

    /** Builds the list and hands its adapter to the presenter. */
    void setCommonView();

    void setInitView();

    void setEditView();

    void setNextBtnSelected(boolean state);

    void moveDetailInfo(DetailInfoData data);

    /** Goes on to the subscription order form with the chosen product. */
    void moveInfo(OrderData data);

    /** Edit mode: returns the order with the newly chosen product to the order form. */
    void setEditResultOk(OrderData data);
}
