/*
 * Holds the attached view and forwards waiting-reservation data to it. setReserveWaitInfoData does
 * nothing unless a view is set and both the data and its order-wait part are present. It then
 * fills the screen and shows the order-wait user address, in that order.
 */
package com.valvalix.instawash.ui.reserve.waiting.info;

import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;

public class ReservationInfoPresenterImpl implements ReservationInfoPresenter {
    private ReservationInfoView view;

    @Override
    public void setView(ReservationInfoView reservationInfoView) {
        view = reservationInfoView;
    }

    @Override
    public void setReserveWaitInfoData(ReserveWaitInfoData reserveWaitInfoData) {
        if(view == null || reserveWaitInfoData == null || reserveWaitInfoData.getOrderWait() == null) {
            return;
        }

        view.setFragment(reserveWaitInfoData);
        view.setAddress(reserveWaitInfoData.getOrderWait().getUserAddr());
    }
}
