/*
 * Turns an OrderData, a chosen date and a country code into the parameter map for the
 * ReserveWaitApi time query, and returns the Retrofit call without sending it. Order fields that
 * are absent or not positive are left out of the map rather than sent as zero or null. The caller
 * decides when to enqueue the call.
 */
package com.valvalix.instawash.ui.reserve.waiting.time;

import android.text.TextUtils;

import com.valvalix.instawash.communicator.data.OptionData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.http.reserve.time.model.ReserveTime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import reserve.wait.di.ReserveWaitApi;

import retrofit2.Call;

public class SelectWaitingTimeModelImpl implements SelectWaitingTimeService {

	private ReserveWaitApi service;

	public SelectWaitingTimeModelImpl(ReserveWaitApi service) {
		this.service = service;
	}

	@Override
	public Call<ReserveTime> getTime(String selectedDate, OrderData order, String countryCode) {
		HashMap<String, Object> param = new HashMap<>();
		param.put("TARGET_DATE", selectedDate);
		param.put("OFFSET", "1");
		param.put("USER_LAT", order.getUserLat());
		param.put("USER_LNG", order.getUserLng());
		// A selected goods object takes priority. The stored goods id is the fallback and is used
		// only when it is positive; otherwise GOODS_ID is omitted.
		if (order.getSelectedGoodsData() != null) {
			param.put("GOODS_ID", order.getSelectedGoodsData().getId());
		} else if (order.getTbGoodsId() > 0) {
			param.put("GOODS_ID", order.getTbGoodsId());
		}
		param.put("ORDER_OUTSIDE_YN", order.getOrderOutsideYn());
		param.put("COUNTRY_CODE", countryCode);
		
		if (order.getTbAreaId() > 0) {
			param.put("TB_AREA_ID", order.getTbAreaId());
		}
		if (order.getTbSubAreaId() > 0) {
			param.put("TB_SUBAREA_ID", order.getTbSubAreaId());
		}
		// Selected options take priority over the single stored code and name. For example,
		// options with ids 3 and 7 named A and B become OPTION_CODE "3,7" and OPTION_NAME "A,B",
		// with both lists in the same order.
		if (order.getSelectedOptionDatas() != null && order.getSelectedOptionDatas().size() > 0) {
			ArrayList<String> codeList = new ArrayList<>();
			ArrayList<String> nameList = new ArrayList<>();
			for (OptionData optionData : order.getSelectedOptionDatas()) {
				codeList.add(String.valueOf(optionData.getId()));
				nameList.add(optionData.getOptionName());
			}
			param.put("OPTION_CODE", TextUtils.join(",", codeList));
			param.put("OPTION_NAME", TextUtils.join(",", nameList));
		} else if (order.getOptionName() != null && order.getOptionCode() != null) {
			param.put("OPTION_NAME", order.getOptionName());
			param.put("OPTION_CODE", order.getOptionCode());
		}
		param.put("AVAILABLE_ONLY", "true");
		// The device's default zone id goes in TIMEZONE, and the key is skipped when no id is
		// available.
		TimeZone timeZone = TimeZone.getDefault();
		String timezoneStr = null;
		if (timeZone != null) {
			timezoneStr = timeZone.getID();
		}
		if (timezoneStr != null) {
			param.put("TIMEZONE", timezoneStr);
		}
		if (order.getTbUserIdEmployee() > 0) {
			param.put("TB_USER_ID_EMPLOYEE", order.getTbUserIdEmployee());
		}
		if(order.getTbSubscribeOrderRepeatId() > 0){
			param.put("TB_SUBSCRIPTION_REPEAT_ID", order.getTbSubscribeOrderRepeatId());
		}
		return service.getTimes(param);
	}

}
