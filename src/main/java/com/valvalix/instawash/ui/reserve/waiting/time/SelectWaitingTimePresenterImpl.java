/*
 * Drives the wait-time selection screen: it fetches the available wait window, fills the hour
 * pickers for the start and end of the wait, and writes the chosen range into the order. setView
 * must come first, because every other method returns without effect while the view is null. The
 * network callbacks check the view again, so a detached screen is not touched. State moves from
 * reset (both times "00:00", fields disabled, request button off) through a chosen start and end
 * to the request, which saves the order and opens the next screen.
 */
package com.valvalix.instawash.ui.reserve.waiting.time;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.http.reserve.time.model.ReserveTime;

import java.util.ArrayList;

import org.json.JSONObject;

import app.util2.DateTimeFormats;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectWaitingTimePresenterImpl implements SelectWaitingTimePresenter {

	private SelectWaitingTimeView view;
	private SelectWaitingTimeService model;

	public SelectWaitingTimePresenterImpl(SelectWaitingTimeService model) {
		this.model = model;
	}

	@Override
	public void setView(SelectWaitingTimeView view) {
		this.view = view;
		if (view == null) {
			return;
		}
		view.setDescription(view.getString(R.string.reserve_wait_description1), view.getString(R.string.reserve_wait_bold));
	}

	@Override
	public void getWaitTime(OrderData order, String countryCode, String selectedDate) {
		if (view == null) {
			return;
		}

		if (order == null || countryCode == null || selectedDate == null) {
			return;
		}

		view.showProgress();
		Call<ReserveTime> reserveTimeCall = model.getTime(selectedDate, order, countryCode);
		reserveTimeCall.enqueue(new Callback<ReserveTime>() {

			@Override
			public void onResponse(Call<ReserveTime> call, Response<ReserveTime> response) {
				if (view == null) {
					return;
				}
				view.hideProgress();

				try {
					if (!response.isSuccessful()) {
						try {
							// The error body is read as JSON with a msg field. Any failure while
							// reading it falls back to the generic server error string.
							JSONObject object = new JSONObject(response.errorBody().string());
							String msg = object.getString("msg");
							view.showErrorMessage(msg);
						} catch (Exception e) {
							view.showErrorMessage(R.string.server_error);
						}
						return;
					}

					// Only an enabled wait block lets the user go on, and the fields are reset so
					// no earlier choice survives a reload. Otherwise the screen shows a retry
					// message and closes.
					if (response.body().getWait() != null
							&& response.body().getWait().enabled) {
						view.setWait(response.body().getWait());
						view.setStartSelected(false);
						view.setEndSelected(false);
						view.setStartWaitingTime("00:00");
						view.enableStartWaitingTime(false);
						view.setEndWaitingTime("00:00");
						view.enableEndWaitingTime(false);
						view.setSelectedWashRequestButton(false);
					} else {
						view.showErrorMessage(view.getString(R.string.alert_reserve_try_again));
						view.finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
					view.showErrorMessage(R.string.server_error);
				}
			}

			@Override
			public void onFailure(Call<ReserveTime> call, Throwable t) {
				if (view == null) {
					return;
				}
				view.hideProgress();
				view.showErrorMessage(t.getLocalizedMessage());
			}
		});

	}
	@Override
	public void clickWaitStartTime(int startMinute, int endMinute) {
		if (view == null) {
			return;
		}

		ArrayList<Integer> hourList = new ArrayList<>();
		// Adds one label per hour from the first argument to the second, inclusive. For example, 9
		// and 12 give four entries; if the first is larger, the picker gets an empty array.
		for (int hour = startMinute; hour <= endMinute; hour++) {
			hourList.add(hour);
		}

		String[] hours = new String[hourList.size()];
		int index = 0;
		for (Integer hour : hourList) {
			hours[index] = DateTimeFormats.getHourStrWithZeroMinute(hour);
			index++;
		}
		view.showAlertSelectWaitStartHour(1, hourList.size(), hours);
	}

	@Override
	public void setWaitStartTime(String selectedTime, int cursorMin) {
		if (view == null) {
			return;
		}
		view.setStartWaitingTime(selectedTime);
		view.setStartSelected(true);
		view.enableStartWaitingTime(true);
		view.enableEndWaitingTime(true);
		int startHour = DateTimeFormats.getHourWithHourAndMinuteStr(selectedTime);
		ArrayList<Integer> hourList = new ArrayList<>();

		int index = 0;
		// The end list starts one hour after the chosen start when the start is below the limit.
		// For example, start "10:00" with limit 13 offers 11 to 13. A start equal to the limit
		// offers only that hour, and a start above it offers nothing.
		if (startHour < cursorMin) {
			index = startHour + 1;
		} else {
			index = startHour;
		}

		for (; index <= cursorMin; index++) {
			hourList.add(index);
		}

		String[] hours = new String[hourList.size()];
		index = 0;
		for (Integer hour : hourList) {
			hours[index] = DateTimeFormats.getHourStrWithZeroMinute(hour);
			index++;
		}

		view.showAlertSelectWaitEndHour(1, hourList.size(), hours);
	}

	@Override
	public void cancelReserveWait() {
		if (view == null) {
			return;
		}
		view.setStartSelected(false);
		view.setEndSelected(false);
		view.enableStartWaitingTime(false);
		view.enableEndWaitingTime(false);
		view.setSelectedWashRequestButton(false);
		view.setStartWaitingTime("00:00");
		view.setEndWaitingTime("00:00");
	}

	@Override
	public void clickLastTime(String endTimeStr) {
		if (view == null) {
			return;
		}
		view.setEndWaitingTime(endTimeStr);
		view.setStartSelected(false);
		view.enableStartWaitingTime(true);
		view.enableEndWaitingTime(true);
		view.setSelectedWashRequestButton(true);
	}

	@Override
	public void clickWaitLastTime(boolean startSelected, int startCursorMin, int startCursorMax, int endCursorMax) {
		if (view == null) {
			return;
		}
		// The start picker opens only while no start has been chosen, listing hours from
		// startCursorMax to endCursorMax.
		if (!startSelected) {
			clickWaitStartTime(startCursorMax, endCursorMax);
		}
	}

	@Override
	public void clickWaitRequestButton(OrderData order, String selectedDate, int
			startMin, int endMin, int startCursorMin, int startCursorMax) {
		if (view == null) {
			return;
		}

		// The request is refused only when both values are below 1. The user then sees a message,
		// and the start picker reopens over the range from startCursorMin to startCursorMax.
		if (startMin < 1 && endMin < 1) {
			view.showErrorMessage(view.getString(R.string.please_select_service_time));
			clickWaitStartTime(startCursorMin, startCursorMax);
			return;
		}

		// The range and date are stored on the order and the order is marked as a wait order. It
		// is handed to the view and saved before the next screen opens.
		order.setStartHour(startMin);
		order.setEndHour(endMin);
		order.setReserveDate(selectedDate);
		order.setWait(true);
		view.setOrder(order);
		view.saveOrder();
		view.startOrderInfoActivity();
	}


}
