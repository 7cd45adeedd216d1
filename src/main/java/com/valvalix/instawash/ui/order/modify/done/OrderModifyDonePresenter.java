/*
 * Presenter contract; call setView first, because the shown implementation ignores the other calls
 * without a view.
 */
package com.valvalix.instawash.ui.order.modify.done;

import com.valvalix.instawash.http.order.modify.model.ModifyTryOrder;

public interface OrderModifyDonePresenter {
    void setView(OrderModifyDoneView view);

    void setModifyTryOrder(ModifyTryOrder modifyTryOrder);

    void clickConfirm();
}
