/*
 * Callbacks the presenter uses to drive the time-selection screen: storing the fetched dates,
 * pushing hours and employees into the visible page, progress and message dialogs, and navigation
 * once a slot is chosen.
 */
package com.valvalix.instawash.ui.reserve.time;

import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.reserve.ReserveEmployeeData;
import com.valvalix.instawash.http.reserve.time.model.Hour;
import com.valvalix.instawash.http.reserve.time.model.ReserveTime;

import java.util.ArrayList;

public interface ReserveTimeView {

    void setReserveDateTimes(final ReserveTime reserveTime);

    void setReserveTime(final String date, final ReserveTime reserveTime);

    /**
     * The activity forwards this only to the current date page and drops it when that page's
     * fragment cannot be found.
     */
    void updateTimes(final int dateIndex, final ArrayList<Hour> times, final ArrayList<ReserveEmployeeData> employee, final ArrayList<Hour> timesWait);

    void setReserveTimesView();

    void showProgress();

    void hideProgress();

    void setCurrentFragmentVisible(boolean visibility);

    void showAlertErrorMessage(String message);

    void showAlertReserveMessage(String message);

    void showToast(String text);

    void showErrorMessage(int resourceId);

    void showErrorMessage(String message);

    String getString(int resourceId);

    void saveOrder();

    void startOrderInfoActivity();

    void startWaitActivity();

    void setOrder(final OrderData order);

    void setResultAndFinish();
}
