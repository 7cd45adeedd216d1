/*
 * Callbacks the presenter uses to drive the waiting screen: showing progress and errors, filling
 * the date and waiting texts, switching the visibility of texts and the payment button, running
 * the radar animation, opening the next screens, and storing wait data and prices. finish and
 * getString(int) have the same signatures as Activity's own methods, so an activity that
 * implements this interface gets them from Activity.
 */
package com.valvalix.instawash.ui.reserve.waiting;

import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;

public interface ReserveWaitingView {
    void showProgress();
    void hideProgress();
    void showErrorMessage(int resId);
    void showErrorMessage(String message);
    void setDateTextWithUTC(String timeStamp);
    void setReservableDate(String date);
    void setReservableHour(String hour);
    void setWaitingInfoText(String text);
    void setWaitingInfo2Text(String text);
    void setWaitingTimeText(boolean isVisible, String text);
    void setVisibleReservableText(boolean isVisible);
    void setVisibleReserveInfoStrokeText(boolean isVisible);
    void setSelectedPaymentButton(boolean isSelected);
    void setVisiblePaymentButton(boolean isVisible);
    void setVisiblePaymentInfoText(boolean isVisible);
    void startRadarAnimation();
    void stopRadarAnimation();
    void showAlertWaitCancel();
    void startMainActivity();
    void startPaymentMethodChooseActivity();
    void startReserveInfoActivity();
    void setReserveWaitInfoData(ReserveWaitInfoData data);
    ReserveWaitInfoData getReserveWaitInfo();
    void setPrices(CalculateData data);
    void removeSavedOrder();
    void finish();
    String getString(int id);
}
