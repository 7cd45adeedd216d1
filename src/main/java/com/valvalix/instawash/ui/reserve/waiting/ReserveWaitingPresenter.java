/*
 * Actions the waiting screen sends to its presenter: attaching the view, loading wait data or
 * prices, the payment, info and cancel clicks, and confirming the cancel dialog with the order
 * number and matched flag.
 */
package com.valvalix.instawash.ui.reserve.waiting;

import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;

public interface ReserveWaitingPresenter {
    void setView(ReserveWaitingView view);
    void getPrices();
    void getReservationInfo(String orderNo);
    void clickPayment(String orderNo);
    void clickReserveInfo();
    void clickCancel(String orderNo);
    void confirmAlertWaitCancel(String waitNumber, boolean isMatched);
    void setReserveWait(ReserveWaitInfoData data);
}
