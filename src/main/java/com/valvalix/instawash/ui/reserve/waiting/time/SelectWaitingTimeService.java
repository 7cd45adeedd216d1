/*
 * Retrofit service declaring the request for reservable times for a date, order and country code.
 * Callers execute or enqueue the returned Call.
 */
package com.valvalix.instawash.ui.reserve.waiting.time;

import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.http.reserve.time.model.ReserveTime;

import retrofit2.Call;

public interface SelectWaitingTimeService {

    Call<ReserveTime> getTime(String selectedDate, OrderData order, String countryCode);
}
