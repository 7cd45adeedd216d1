/*
 * Declares the actions the wash status screen hands to its presenter. These cover loading an
 * order, reacting to the bottom and order-manage buttons, confirming the garage move or check-in,
 * and the order-management and payment updates. The module builds the presenter from the model
 * alone, so the view reaches it only through setView.
 */
package com.valvalix.instawash.ui.wash.order.status;

import com.valvalix.instawash.communicator.data.OrderData;

public interface EmployeeWashStatusPresenter {
    void setView(EmployeeWashStatusView view);

    void getOrderInfo(final String orderId);

    void btnBottomClick(final String orderId);

    void btnOrderManageClick(final OrderData orderData);

    void confirmMoveToGarage(final String orderId);

    void clickEmployeeManagementModify(final OrderData orderData);

    void clickEmployeeManagementCancel();

    void clickEmployeeManagementCancelRequest();

    void clickEmployeeManagementCancelCall();

    void btnOrderModifyMoveGarageClick(final String orderId);

    void confirmCheckIn(final String orderId);

    void checkLanvaNorPaymentCancellable(final String orderId);

    void updateLanvaNorPaymentCancelInfo(final String orderId, final String status, final String cancelReason, final String type);

    void clickEmployeeManagementRequestDoorOpen(final String orderId);

    /**
     * Takes the same six string fields, in the same order, as the model's
     * updateLanvaNorPaymentInfo.
     */
    void updateLanvaNorPaymentInfo(final String orderId, final String purAmnt, final String pubAmnt, final String messageId, final String curCd, final String curDecpotCo);
}
