/*
 * Contract for the reservation-info presenter: the view is attached with setView before data is
 * passed in for display.
 */
package com.valvalix.instawash.ui.reserve.waiting.info;

import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;

public interface ReservationInfoPresenter {
    void setView(ReservationInfoView reservationInfoView);

    /**
     * 대기예약 정보를 화면에 표시한다.
     */
    void setReserveWaitInfoData(ReserveWaitInfoData reserveWaitInfoData);
}
