/*
 * Actions the before-wash detail screen hands to its presenter: loading the order, editing the
 * comment, modifying or cancelling the reservation, employee management choices, and digital key
 * issue and completion. The presenter is given a ReserveDetailBeforeWashView through setView and
 * user data through setUserData, and it reports results back through that view.
 */
package com.valvalix.instawash.ui.reserve.info;

import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;

public interface ReserveDetailBeforeWashPresenter {
    void setUserData(UserData userData);

    void setView(ReserveDetailBeforeWashView view);

    void getOrder(String orderNo);

    void getOrderAndUpdateFragment(String orderNo);

    void clickLayoutComment(UserData userData);

    void confirmAlertEditComment(String orderNo, OrderData orderData, String comment);

    void clickModify(UserData userData, OrderData orderData);

    void confirmAlertReservationCancel(String orderNo);

    void clickModifyAlertItem(int position, OrderData orderData);

    void clickEmployeeManagementModify(OrderData orderData);

    void clickEmployeeManagementCancel();

    void clickEmployeeManagementCancelCall();

    /**
     * Takes orderNo before providerTypeCode, the reverse of the model's issueHmgDigitalKey, so
     * callers forwarding between the two must swap them.
     */
    void requestIssueHmgDigitalKey(String orderNo, String providerTypeCode);

    void requestIssueCompleteHmgDigitalKey(DigitalKeyIssueData digitalKeyIssueData);
}
