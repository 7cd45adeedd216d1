/*
 * Declares the operations the screen forwards to its presenter. These cover receiving its view,
 * loading the order to change, and handling taps on goods, options, refund choices and the done
 * button. They also cover results returned from the goods and option screens and edits to the bank
 * account fields.
 */
package com.valvalix.instawash.ui.order.modify;

import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;
import com.valvalix.instawash.http.order.modify.model.ModifyTryOrder;
import com.valvalix.instawash.http.order.modify.model.OrderWithGoodOptions;

public interface OrderModifyPresenter {
    void setView(OrderModifyView view);

    void setModifyOrder(OrderWithGoodOptions oldOrder, AffiliateUserData affiliateUser);

    void clickModifyGoods();

    void clickModifyOptions();

    /**
     * Receives both the original order and the latest try response, along with the raw bank text
     * entered by the user.
     */
    void clickModifyDone(OrderWithGoodOptions oldOrder,
                         ModifyTryOrder tryOrder,
                         String bankAccountHolder, String bankName,String accountNo);

    void clickPointRefund();

    void clickAccountRefund();

    void goodActivityResult(OrderWithGoodOptions oldOrder, OrderData orderData);

    void optionActivityResult(OrderWithGoodOptions oldOrder, OrderData orderData);

    void editAccountTextChanged(boolean refundAccount, String bankName, String accountNo, String account);

    void confirmAlertModifyOrderConfirmAlert(OrderWithGoodOptions oldOrder,
                                             String refundMethod, String name, String bankName);
}
