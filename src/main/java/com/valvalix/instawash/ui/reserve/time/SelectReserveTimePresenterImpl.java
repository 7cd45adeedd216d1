/*
 * Drives the reservation time screen. Each user action shows progress on the attached view, gets a
 * Retrofit call from the model and runs it asynchronously with enqueue; the callback hides
 * progress and either hands the results to the view or reports an error. setView must be called
 * first, because until a view is attached each action returns without doing anything. Dates, the
 * hours of one day and the employees for one chosen hour are fetched in turn. Picking an employee
 * either submits a change to an existing order or stores the choice on the OrderData and opens the
 * order info screen. The device's default time zone ID goes with each search.
 */
package com.valvalix.instawash.ui.reserve.time;

import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.GoodsData;
import com.valvalix.instawash.communicator.data.OptionData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.reserve.ReserveEmployeeData;
import com.valvalix.instawash.http.reserve.time.model.Hour;
import com.valvalix.instawash.http.reserve.time.model.ReserveTime;

import app.data.response.OrderResponse;
import app.data.response.ReserveEmployeesResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectReserveTimePresenterImpl implements ReserveTimePresenter {

    /**
     * The model is fixed at construction. The view field is read again inside each callback, so
     * responses go to whichever view is attached when they arrive, not the one attached when the
     * request started.
     */
    private final ReserveTimeApi model;
    private ReserveTimeView view;

    public SelectReserveTimePresenterImpl(ReserveTimeApi model) {
        this.model = model;
    }

    @Override
    public void getDateTimes(double userLat, double userLng, GoodsData goodsData,
                             int tbGoodsId, String orderOutsideYn, String serviceCountryCode,
                             String orderServiceCountryCode, int tbAreaId, int tbSubAreaId,
                             List<OptionData> optionDatas, String optionName, String optionCode,
                             int tbUserIdEmployee, int tbSubscription,
                             boolean isOrderModify) {
        // Without a view there is nothing to show results on, so no request is made.
        if (view == null) {
            return;
        }
        view.showProgress();
        // The device's zone ID, such as "Europe/Berlin", is passed on; if it stays null, the model
        // leaves TIMEZONE out.
        TimeZone timeZone = TimeZone.getDefault();
        String timezoneID = null;
        if (timeZone != null) {
            timezoneID = timeZone.getID();
        }
        model.getDateTimes(
                        userLat, userLng, goodsData,
                        tbGoodsId, orderOutsideYn, serviceCountryCode,
                        orderServiceCountryCode, tbAreaId, tbSubAreaId,
                        optionDatas, optionName, optionCode,
                        timezoneID, tbUserIdEmployee, tbSubscription,
                        isOrderModify)
                .enqueue(new Callback<ReserveTime>() {
                    @Override
                    public void onResponse(Call<ReserveTime> call, Response<ReserveTime> response) {
                        // Progress is hidden before anything else, so every outcome below, errors
                        // included, leaves the spinner off.
                        view.hideProgress();
                        try {
                            // For an HTTP error, the body is parsed as JSON and its "msg" field is
                            // shown in an alert. If the body is missing, is not JSON or lacks
                            // "msg", the generic server error string is shown instead. The return
                            // then skips the success handling.
                            if (!response.isSuccessful()) {
                                try {
                                    JSONObject jsonObject = new JSONObject(
                                            response.errorBody().string());
                                    String msg = jsonObject.getString("msg");
                                    view.showAlertErrorMessage(msg);
                                } catch (Exception e) {
                                    view.showErrorMessage(R.string.server_error);
                                }
                                return;
                            }
                            ReserveTime reserveTime = response.body();
                            // A null body on success changes nothing on screen. A non-empty msg is
                            // shown as an alert, but the times are still applied, and the data is
                            // handed over before the view is asked to render it.
                            if (reserveTime != null) {
                                if (!TextUtils.isEmpty(reserveTime.getMsg())) {
                                    view.showAlertReserveMessage(reserveTime.getMsg());
                                }
                                view.setReserveDateTimes(reserveTime);
                                view.setReserveTimesView();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.showErrorMessage(R.string.server_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<ReserveTime> call, Throwable t) {
                        view.hideProgress();
                        // Network or conversion failures show the throwable's own localized
                        // message.
                        view.showErrorMessage(t.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void getTime(OrderData order, String orderServiceCountryCode, String targetDate,
            boolean resetOrder) {
        if (view == null) {
            return;
        }
        view.showProgress();
        TimeZone timeZone = TimeZone.getDefault();
        String timezoneID = null;
        if (timeZone != null) {
            timezoneID = timeZone.getID();
        }
        // The fragment is hidden while the request runs. It is shown again only after a successful
        // response with a non-null body; on an HTTP error, a failure or an exception it stays
        // hidden.
        view.setCurrentFragmentVisible(false);
        // resetOrder becomes the model's isOrderModify flag, so true adds IS_MODIFY "Y". All other
        // inputs come from the order, except the order service country code and the time zone.
        model.getTime(
                        targetDate, order.getUserLat(), order.getUserLng(),
                        order.getSelectedGoodsData(), order.getTbGoodsId(),
                        order.getOrderOutsideYn(),
                        order.getServiceCountryCode(), orderServiceCountryCode,
                        order.getTbAreaId(), order.getTbSubAreaId(),
                        order.getSelectedOptionDatas(), order.getOptionName(), order.getOptionCode(),
                        timezoneID, order.getTbUserIdEmployee(), order.getTbSubscribeOrderRepeatId(),
                        resetOrder)
                .enqueue(new Callback<ReserveTime>() {
                    @Override
                    public void onResponse(Call<ReserveTime> call, Response<ReserveTime> response) {
                        view.hideProgress();
                        try {
                            if (!response.isSuccessful()) {
                                try {
                                    JSONObject jsonObject = new JSONObject(
                                            response.errorBody().string());
                                    String msg = jsonObject.getString("msg");
                                    view.showAlertErrorMessage(msg);
                                } catch (Exception e) {
                                    view.showErrorMessage(R.string.server_error);
                                }
                                return;
                            }
                            ReserveTime reserveDateTimeData = response.body();
                            if (reserveDateTimeData != null) {
                                if (!TextUtils.isEmpty(reserveDateTimeData.getMsg())) {
                                    view.showAlertReserveMessage(response.body().getMsg());
                                }
                                // targetDate is passed along so the view can tie these hours to
                                // the day that was requested.
                                view.setReserveTime(targetDate, reserveDateTimeData);
                                view.setCurrentFragmentVisible(true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.showErrorMessage(R.string.server_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<ReserveTime> call, Throwable t) {
                        view.hideProgress();
                        view.showErrorMessage(t.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void selectTimesEmployee(ReserveEmployeeData reserveEmployeeData,
            final OrderData order,
            int minute, boolean isOrderModify) {
        if (view == null) {
            return;
        }
        // The change is sent to the server only when modifying an order that has an order number.
        // Every other case, including a modification without a number, takes the local path below.
        if (isOrderModify && !TextUtils.isEmpty(order.getOrderNo())) {
            view.showProgress();
            // The employee entry supplies the date, hour, minute and employee id, and the
            // subscription repeat id comes from the order.
            model.washModify(order.getOrderNo(), reserveEmployeeData.getDate(),
                    reserveEmployeeData.getHour(),
                    reserveEmployeeData.getMinute(),
                    reserveEmployeeData.getId(), order.getTbSubscribeOrderRepeatId())
                 .enqueue(new Callback<OrderResponse>() {
                     @Override
                     public void onResponse(Call<OrderResponse> call,
                             Response<OrderResponse> response) {
                         view.hideProgress();
                         // On success, the order returned by the server is given to the view, the
                         // screen sets its result and finishes, and then the toast is shown. An
                         // HTTP error shows the "msg" field through showErrorMessage rather than
                         // an alert.
                         if (response.isSuccessful()) {
                             view.setOrder(response.body().getOrderData());
                             view.setResultAndFinish();
                             view.showToast(view.getString(R.string.order_has_modified));
                         } else {
                             try {
                                 JSONObject jsonObject = new JSONObject(
                                         response.errorBody().string());
                                 String msg = jsonObject.getString("msg");
                                 view.showErrorMessage(msg);
                             } catch (Exception e) {
                                 view.showErrorMessage(R.string.server_error);
                             }
                         }
                     }

                     @Override
                     public void onFailure(Call<OrderResponse> call, Throwable t) {
                         view.hideProgress();
                         // Unlike the other callbacks, a failure here shows the generic server
                         // error, not the throwable's message.
                         view.showErrorMessage(R.string.server_error);
                     }
                 });
        } else {
            // The chosen slot and employee are recorded on the order, marked as a reservation
            // rather than a wait. The order is then handed to the view, saved, and the order info
            // screen is opened; no request is made on this path.
            order.setReserveEmployeeData(reserveEmployeeData);
            order.setReserveHour(reserveEmployeeData.getHour());
            order.setReserveMinute(reserveEmployeeData.getMinute());
            order.setWashTypeReserve(true);
            order.setWait(false);
            view.setOrder(order);
            view.saveOrder();
            view.startOrderInfoActivity();
        }
    }

    @Override
    public void setView(ReserveTimeView view) {
        // Every action checks this field before starting a request, so passing null stops new
        // requests.
        this.view = view;
    }

    @Override
    public void clickWaitTime() {
        if (view == null) {
            return;
        }
        view.startWaitActivity();
    }

    @Override
    public void clickTime(int position, ArrayList<Hour> hourList,
            final OrderData order, String date, int hour, String orderServiceCountryCode) {
        if (view == null) {
            return;
        }
        // Copied into a final local so the anonymous callback can read it.
        final int _pos = position;
        // The order is updated and given to the view before the request, so the chosen date and
        // hour, with the minute reset to 0, are kept even if the request fails.
        order.setReserveDate(date);
        order.setReserveHour(hour);
        order.setReserveMinute(0);
        view.setOrder(order);
        // If the stored date string cannot be parsed, the generic error is shown and no request is
        // made or progress shown.
        Date targetDate = CommonUtils.getDateWithReserveFormat(order.getReserveDate());
        if (targetDate == null) {
            view.showErrorMessage(R.string.server_error);
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(targetDate);
        view.showProgress();
        TimeZone timeZone = TimeZone.getDefault();
        String timezoneID = null;
        if (timeZone != null) {
            timezoneID = timeZone.getID();
        }
        // Calendar.MONTH is zero-based, hence the +1: a date in March yields 2 here, and "3" is
        // sent. The goods id is the selected GoodsData's id when present, otherwise tbGoodsId. The
        // minute sent is always 0, because it was reset above.
        model.getTimesEmployees(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                        order.getReserveHour(), order.getReserveMinute(),
                        order.getUserLat(), order.getUserLng(),
                        order.getOrderOutsideYn(),
                        order.getSelectedGoodsData() == null ? order.getTbGoodsId()
                                : order.getSelectedGoodsData().getId(),
                        order.getServiceCountryCode(),
                        orderServiceCountryCode,
                        order.getTbAreaId(), order.getTbSubAreaId(), order.getSelectedOptionDatas(),
                        order.getOptionName(), order.getOptionCode(), timezoneID)
                .enqueue(new Callback<ReserveEmployeesResponse>() {
                    @Override
                    public void onResponse(Call<ReserveEmployeesResponse> call,
                            Response<ReserveEmployeesResponse> response) {
                        view.hideProgress();
                        try {
                            // Unlike the other handlers, an error body that is not JSON or lacks
                            // "msg" throws into the outer catch below, which still ends in the
                            // generic server error message.
                            if (!response.isSuccessful()) {
                                JSONObject jsonObject = new JSONObject(
                                        response.errorBody().string());
                                String msg = jsonObject.getString("msg");
                                view.showAlertErrorMessage(msg);
                                return;
                            }
                            ArrayList<ReserveEmployeeData> reserveEmployees =
                                    response.body().getReserveEmployees();

                            // Split the hours after the row of four that holds the clicked position
                            int i = (_pos + (4 - (_pos % 4)));
                            ArrayList<Hour> firstHalf = new ArrayList<>();
                            ArrayList<Hour> secondHalf = null;
                            // When i reaches or passes the list size, the first half takes the
                            // whole list and the second half stays null. For example, position 9
                            // of 10 gives i = 12.
                            int firstHalfEndIndex = i >= hourList.size() ? hourList.size() : i;
                            for (int _i = 0; _i < firstHalfEndIndex; _i++) {
                                firstHalf.add(hourList.get(_i));
                            }
                            if (i < hourList.size()) {
                                secondHalf = new ArrayList<>();
                                for (int _i = i; _i < hourList.size(); _i++) {
                                    secondHalf.add(hourList.get(_i));
                                }
                            }
                            // The view gets the clicked position, the rows up to and including the
                            // clicked row, the employees for that hour, and the remaining hours,
                            // or null when there are none.
                            view.updateTimes(_pos, firstHalf, reserveEmployees, secondHalf);
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.showErrorMessage(R.string.server_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<ReserveEmployeesResponse> call, Throwable t) {
                        view.hideProgress();
                        // Network or conversion failures show the throwable's localized message,
                        // as in the date and hour searches.
                        view.showErrorMessage(t.getLocalizedMessage());
                    }
                });
    }
}
