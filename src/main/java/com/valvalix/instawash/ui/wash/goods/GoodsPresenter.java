/*
 * Contract for the goods screen's logic; setView should come first, because the other methods of
 * GoodsPresenterImpl return without effect while no view is set.
 */
package com.valvalix.instawash.ui.wash.goods;

import com.valvalix.instawash.communicator.data.GoodsData;
import com.valvalix.instawash.communicator.data.OrderData;

public interface GoodsPresenter {
    void setView(GoodsView goodsView);
    void setOrder(int tbUserId, OrderData orderData, boolean isEditMode);
    void clickGood(OrderData orderData, GoodsData goodsData);
    void clickNext(int selectedPosition, GoodsData goodsData, boolean isEditMode, OrderData orderData);
    void getGoodsInfo(GoodsData goodsData);
    void setIsEditMode(boolean isEditMode);
}
