/*
 * Contract that SearchEmployeeActivity drives. It calls setView before requestPriceCalculate and
 * startSearch, calls stopSearch in onDestroy, and reports dialog choices, the payment click and
 * match broadcasts, most of them with the order number and id.
 */
package com.valvalix.instawash.ui.wash.request.direct.match;

import com.valvalix.instawash.communicator.data.OrderData;

public interface SearchEmployeePresenter {

    void setView(SearchEmployeeView view);

    /**
     * restoreMode comes from the activity's "IS_RESTORE_MODE" extra.
     */
    void startSearch(OrderData order, boolean restoreMode);

    void stopSearch();

    void requestPriceCalculate(String orderNo);

    void clickPaymentButton(String orderNo, int orderId);

    void receiveAccepted(String orderNo, int orderId);

    void receiveCancel(String orderNo, int orderId);

    void confirmAlertCancelWash(String orderNo, int orderId);

    void cancelAlertReserve(String orderNo, int orderId);

    void confirmAlertReserve();

    void confirmAlertRetry(String orderNo, int orderId);

    void cancelAlertRetry(String orderNo, int orderId);

}
