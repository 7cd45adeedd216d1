/*
 * Turns reservation search and order-change inputs into flat key-value parameter maps and passes
 * them to ReserveApi. Each method returns the resulting Retrofit Call for the caller to run.
 * getDateTimes and getTime build the same map, and getTime adds TARGET_DATE. getTimesEmployees
 * sends string values for one specific date and time, and washModify sends the new slot for an
 * existing order number. Most optional inputs are left out of the map when they are null or not
 * positive, so the server sees them as absent rather than as zero.
 */
package com.valvalix.instawash.ui.reserve.time;

import android.text.TextUtils;

import com.valvalix.instawash.communicator.data.GoodsData;
import com.valvalix.instawash.communicator.data.OptionData;
import com.valvalix.instawash.http.reserve.time.model.ReserveTime;

import app.api.ReserveApi;
import app.data.response.OrderResponse;
import app.data.response.ReserveEmployeesResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class SelectReserveTimeModelImpl implements ReserveTimeApi {

    /**
     * Endpoint interface that receives every map built here; it is set once in the constructor.
     */
    private final ReserveApi api;

    public SelectReserveTimeModelImpl(ReserveApi api) {
        this.api = api;
    }

    /**
     * Returns the call without running it; the presenter enqueues it.
     */
    @Override
    public Call<ReserveTime> getDateTimes(double userLat, double userLng, GoodsData goodsData,
            int tbGoodsId, String orderOutsideYn, String serviceCountryCode,
            String orderServiceCountryCode,
            int tbAreaId, int tbSubAreaId, List<OptionData> optionDatas,
            String optionName, String optionCode, String timeZone,
            int tbUserIdEmployee, int tbSubscribeOrderRepeatId,
            boolean isOrderModify) {
        // Values keep their Java types here (Double, Integer, String), unlike getTimesEmployees,
        // which turns every value into a String.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("OFFSET", "1");
        paramMap.put("USER_LAT", userLat);
        paramMap.put("USER_LNG", userLng);
        // A selected GoodsData takes priority over tbGoodsId; when it is null and tbGoodsId is 0
        // or below, GOODS_ID is left out entirely.
        if (goodsData != null) {
            paramMap.put("GOODS_ID", goodsData.getId());
        } else if (tbGoodsId > 0) {
            paramMap.put("GOODS_ID", tbGoodsId);
        }
        paramMap.put("ORDER_OUTSIDE_YN", orderOutsideYn);
        // COUNTRY_CODE is always present: serviceCountryCode when set, otherwise
        // orderServiceCountryCode, which is stored even if it is also null.
        if (serviceCountryCode != null) {
            paramMap.put("COUNTRY_CODE", serviceCountryCode);
        } else {
            paramMap.put("COUNTRY_CODE", orderServiceCountryCode);
        }
        // Area and sub-area ids of zero or below mean none and are not sent.
        if (tbAreaId > 0) {
            paramMap.put("TB_AREA_ID", tbAreaId);
        }
        if (tbSubAreaId > 0) {
            paramMap.put("TB_SUBAREA_ID", tbSubAreaId);
        }
        // A non-empty option list takes priority over the single optionName/optionCode pair. Ids
        // and names are joined in list order, so the nth code matches the nth name; options 3
        // "Wax" and 7 "Interior" give OPTION_CODE "3,7" and OPTION_NAME "Wax,Interior".
        if (optionDatas != null && optionDatas.size() > 0) {
            List<Integer> optionCodes = new ArrayList<>();
            List<String> optionNames = new ArrayList<>();
            for (OptionData data : optionDatas) {
                optionCodes.add(data.getId());
                optionNames.add(data.getOptionName());
            }
            paramMap.put("OPTION_CODE", TextUtils.join(",", optionCodes));
            paramMap.put("OPTION_NAME", TextUtils.join(",", optionNames));
        } else if (optionName != null && optionCode != null) {
            paramMap.put("OPTION_NAME", optionName);
            paramMap.put("OPTION_CODE", optionCode);
        }
        // This search always asks for available slots only, and getTime sends the same flag.
        paramMap.put("AVAILABLE_ONLY", "true");
        if (timeZone != null) {
            paramMap.put("TIMEZONE", timeZone);
        }
        if (tbUserIdEmployee > 0) {
            paramMap.put("TB_USER_ID_EMPLOYEE", tbUserIdEmployee);
        }
        if (tbSubscribeOrderRepeatId > 0) {
            paramMap.put("TB_SUBSCRIPTION_REPEAT_ID", tbSubscribeOrderRepeatId);
        }
        // IS_MODIFY is added only when true; otherwise it is absent, never "N".
        if (isOrderModify) {
            paramMap.put("IS_MODIFY", "Y");
        }
        return api.getTimes(paramMap);
    }

    @Override
    public Call<ReserveTime> getTime(String date, double userLat, double userLng,
            GoodsData goodsData, int tbGoodsId, String orderOutsideYn, String serviceCountryCode,
            String orderServiceCountryCode, int tbAreaId, int tbSubAreaId,
            List<OptionData> optionDatas, String optionName, String optionCode,
            String timeZone,  int tbUserIdEmployee,
            int tbSubscribeOrderRepeatId, boolean isOrderModify) {
        HashMap<String, Object> paramMap = new HashMap<>();
        // Same map as getDateTimes plus the date string as given, and it goes to the same getTimes
        // endpoint.
        paramMap.put("TARGET_DATE", date);
        paramMap.put("OFFSET", "1");
        paramMap.put("USER_LAT", userLat);
        paramMap.put("USER_LNG", userLng);
        if (goodsData != null) {
            paramMap.put("GOODS_ID", goodsData.getId());
        } else if (tbGoodsId > 0) {
            paramMap.put("GOODS_ID", tbGoodsId);
        }
        paramMap.put("ORDER_OUTSIDE_YN", orderOutsideYn);
        if (serviceCountryCode != null) {
            paramMap.put("COUNTRY_CODE", serviceCountryCode);
        } else {
            paramMap.put("COUNTRY_CODE", orderServiceCountryCode);
        }
        if (tbAreaId > 0) {
            paramMap.put("TB_AREA_ID", tbAreaId);
        }
        if (tbSubAreaId > 0) {
            paramMap.put("TB_SUBAREA_ID", tbSubAreaId);
        }
        if (optionDatas != null && optionDatas.size() > 0) {
            List<Integer> optionCodes = new ArrayList<>();
            List<String> optionNames = new ArrayList<>();
            for (OptionData data : optionDatas) {
                optionCodes.add(data.getId());
                optionNames.add(data.getOptionName());
            }
            paramMap.put("OPTION_CODE", TextUtils.join(",", optionCodes));
            paramMap.put("OPTION_NAME", TextUtils.join(",", optionNames));
        } else if (optionName != null && optionCode != null) {
            paramMap.put("OPTION_NAME", optionName);
            paramMap.put("OPTION_CODE", optionCode);
        }
        paramMap.put("AVAILABLE_ONLY", "true");
        if (timeZone != null) {
            paramMap.put("TIMEZONE", timeZone);
        }
        if (tbUserIdEmployee > 0) {
            paramMap.put("TB_USER_ID_EMPLOYEE", tbUserIdEmployee);
        }
        if (tbSubscribeOrderRepeatId > 0) {
            paramMap.put("TB_SUBSCRIPTION_REPEAT_ID", tbSubscribeOrderRepeatId);
        }
        if (isOrderModify) {
            paramMap.put("IS_MODIFY", "Y");
        }
        return api.getTimes(paramMap);
    }

    @Override
    public Call<ReserveEmployeesResponse> getTimesEmployees(int year, int month, int day,
            int hour, int min, double userLat, double userLng,
            String orderOutsideYn,
            int tbGoodsId, String serviceCountryCode, String orderServiceCountryCode,
            int tbAreaId, int tbSubAreaId,
            List<OptionData> optionDatas, String optionName, String optionCode,
            String timeZone) {
        HashMap<String, Object> paramMap = new HashMap<>();
        // Every value here is converted with String.valueOf, including coordinates and ids, so
        // month 3 goes as "3" with no zero padding and latitude 37.5 as "37.5".
        paramMap.put("YEAR", String.valueOf(year));
        paramMap.put("MONTH", String.valueOf(month));
        paramMap.put("DAY", String.valueOf(day));

        paramMap.put("HOUR", String.valueOf(hour));
        paramMap.put("MINUTE", String.valueOf(min));

        paramMap.put("USER_LAT", String.valueOf(userLat));
        paramMap.put("USER_LNG", String.valueOf(userLng));
        paramMap.put("ORDER_OUTSIDE_YN", orderOutsideYn);

        // GOODS_ID is always sent here, even as "0", and this map has no AVAILABLE_ONLY,
        // IS_MODIFY, employee or subscription keys.
        paramMap.put("GOODS_ID", String.valueOf(tbGoodsId));
        if (serviceCountryCode != null) {
            paramMap.put("COUNTRY_CODE", serviceCountryCode);
        } else {
            paramMap.put("COUNTRY_CODE", orderServiceCountryCode);
        }
        if (tbAreaId > 0) {
            paramMap.put("TB_AREA_ID", String.valueOf(tbAreaId));
        }
        if (tbSubAreaId > 0) {
            paramMap.put("TB_SUBAREA_ID", String.valueOf(tbSubAreaId));
        }
        // Same list-over-pair rule and ordered joining as in getDateTimes, but each id is turned
        // into a string first.
        if (optionDatas != null && optionDatas.size() > 0) {
            List<String> optionCodes = new ArrayList<>();
            List<String> optionNames = new ArrayList<>();
            for (OptionData data : optionDatas) {
                optionCodes.add(String.valueOf(data.getId()));
                optionNames.add(data.getOptionName());
            }
            paramMap.put("OPTION_CODE", TextUtils.join(",", optionCodes));
            paramMap.put("OPTION_NAME", TextUtils.join(",", optionNames));
        } else if (optionName != null && optionCode != null) {
            paramMap.put("OPTION_NAME", optionName);
            paramMap.put("OPTION_CODE", optionCode);
        }
        if (timeZone != null) {
            paramMap.put("TIMEZONE", timeZone);
        }
        return api.getTimesEmployees(paramMap);
    }

    @Override
    public Call<OrderResponse> washModify(String orderNo, String date, int hour, int min,
            int tbUserIdEmployee, int tbSubscription) {
        // The order number goes to api.washModify as its own argument rather than as a map key;
        // HOUR and MINUTE stay integers.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("DATE", date);
        paramMap.put("HOUR", hour);
        paramMap.put("MINUTE", min);
        // Employee and subscription repeat ids are sent only when positive.
        if (tbUserIdEmployee > 0) {
            paramMap.put("TB_USER_ID_EMPLOYEE", tbUserIdEmployee);
        }
        if (tbSubscription > 0) {
            paramMap.put("TB_SUBSCRIPTION_REPEAT_ID", tbSubscription);
        }
        return api.washModify(orderNo, paramMap);
    }
}
