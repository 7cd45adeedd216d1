/*
 * Supplies the reservation-info presenter and builds a new ReservationInfoPresenterImpl on each
 * call.
 */
package com.valvalix.instawash.ui.reserve.waiting.info;

public class ReservationInfoModule {

    public ReservationInfoPresenter provideReservationInfoPresenter() {
        return new ReservationInfoPresenterImpl();
    }
}
