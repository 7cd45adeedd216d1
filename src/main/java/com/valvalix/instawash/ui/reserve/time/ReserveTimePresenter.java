/*
 * Contract between the time-selection screen and its logic. setView must be called first so that
 * later results have a view to report to. After that, getDateTimes loads the date list, getTime
 * reloads hours when another date is picked, and the remaining methods handle a chosen slot, an
 * employee pick or the waiting-list option.
 */
package com.valvalix.instawash.ui.reserve.time;

import com.valvalix.instawash.communicator.data.GoodsData;
import com.valvalix.instawash.communicator.data.OptionData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.reserve.ReserveEmployeeData;
import com.valvalix.instawash.http.reserve.time.model.Hour;

import java.util.ArrayList;
import java.util.List;

public interface ReserveTimePresenter {

    void setView(ReserveTimeView view);

    void getDateTimes(double lat,
                      double lng,
                      GoodsData goodsData,
                      int tbGoodsId,
                      String orderOutsideYn,
                      String serviceCountryCode,
                      String countryCode,
                      int tbAreaId,
                      int tbSubAreaId,
                      List<OptionData> optionData,
                      String optionName,
                      String optionCode,
                      int tbUserIdEmployee,
                      int tbSubscribeOrderRepeatId,
                      boolean editMode);

    /**
     * Unlike getDateTimes, this takes the whole order rather than separate filters; the activity
     * passes editMode as true only for an edit whose order id is positive.
     */
    void getTime(OrderData orderData, String countryCode, String date, boolean editMode);

    void selectTimesEmployee(final ReserveEmployeeData time, OrderData orderData, final int index, final boolean modifyOrder);

    /**
     * times is the tapped hour's index within hours, and index is the date index reported by the
     * page.
     */
    void clickTime(final int times,
                   final ArrayList<Hour> hours,
                   final OrderData orderData,
                   final String reserveDate,
                   final int index,
                   final String countryCode);

    void clickWaitTime();

}
