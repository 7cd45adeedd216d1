/*
 * Declares the remote calls behind the reservation-time flow, each returning an unexecuted
 * Retrofit Call: the available dates with their times, the hours for one date, the employees for a
 * chosen slot, and moving an existing order to a new slot. Callers must enqueue or execute the
 * returned Call themselves, and nothing is sent until they do.
 */
package com.valvalix.instawash.ui.reserve.time;

import com.valvalix.instawash.communicator.data.GoodsData;
import com.valvalix.instawash.communicator.data.OptionData;
import com.valvalix.instawash.http.reserve.time.model.ReserveTime;

import app.data.response.OrderResponse;
import app.data.response.ReserveEmployeesResponse;

import java.util.List;

import retrofit2.Call;

public interface ReserveTimeApi {
    /**
     * The first three calls take tbUserIdEmployee as a String, while the presenter interface
     * receives it as an int.
     */
    Call<ReserveTime> getDateTimes(
    	double userLat,
    	double userLng,
    	GoodsData selectedGoodsData,
    	int tbGoodsId,
    	String orderOutsideYn,
    	String serviceCountryCode,
    	String countryCode,
    	int tbAreaId,
    	int tbSubAreaId,
    	List<OptionData> selectedOptionDatas,
    	String optionName,
    	String optionCode,
    	String tbUserIdEmployee,
    	int tbSubscribeOrderRepeatId,
    	int tbOrderId,
    	boolean editMode);

    /**
     * Takes the same filters as getDateTimes, with the chosen date added in front, so one date's
     * hours can be reloaded without refetching the date list.
     */
    Call<ReserveTime> getTime(
    	String reserveDate,
    	double userLat,
    	double userLng,
    	GoodsData selectedGoodsData,
    	int tbGoodsId,
    	String orderOutsideYn,
    	String serviceCountryCode,
    	String countryCode,
    	int tbAreaId,
    	int tbSubAreaId,
    	List<OptionData> selectedOptionDatas,
    	String optionName,
    	String optionCode,
    	String tbUserIdEmployee,
    	int tbSubscribeOrderRepeatId,
    	int tbOrderId,
    	boolean editMode);

    /**
     * Unlike the two calls above, this one also carries the user id and the slot itself, given as
     * selectedTimes and durationTime.
     */
    Call<ReserveEmployeesResponse> getTimesEmployees(
    	int tbGoodsId,
    	int tbAreaId,
    	int tbSubAreaId,
    	int tbUserId,
    	int tbOrderId,
    	double userLat,
    	double userLng,
    	String orderOutsideYn,
    	int tbSubscribeOrderRepeatId,
    	String reserveDate,
    	String countryCode,
    	int selectedTimes,
    	int durationTime,
    	List<OptionData> selectedOptionDatas,
    	String optionName,
    	String optionCode,
    	String tbUserIdEmployee);

    /**
     * Here tbUserIdEmployee is an int, unlike the other three calls.
     */
    Call<OrderResponse> washModify(
    	String reserveDate,
    	String reserveTime,
    	int tbOrderId,
    	int tbGoodsId,
    	int tbUserIdEmployee,
    	int durationTime);
}
