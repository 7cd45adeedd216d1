/*
 * Contract the waiting-time screen calls into. setView attaches the screen and getWaitTime loads
 * the wait window. The click and set methods drive the start and end hour pickers, and
 * clickWaitRequestButton finalises the order.
 */
package com.valvalix.instawash.ui.reserve.waiting.time;

import com.valvalix.instawash.communicator.data.OrderData;

public interface SelectWaitingTimePresenter {

    void setView(SelectWaitingTimeView view);

    void getWaitTime(OrderData order, String countryCode, String targetDate);

    void clickWaitStartTime(int startHour, int endHour);

    void setWaitStartTime(String startTime, int endHour);

    void cancelReserveWait();

    void clickLastTime(String hour);

    void clickWaitLastTime(boolean isSelectedWaitEndHour, int endHour, int startHour, int endHour2);

    void clickWaitRequestButton(OrderData order, String selectedDate, int cursorStartMin, int cursorLastMin, int startHour, int endHour);
}
