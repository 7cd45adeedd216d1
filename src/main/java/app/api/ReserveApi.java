/*
 * Declares the Retrofit endpoints for wash reservations: changing an existing order, listing
 * available times and employees, and getting wait times. Each call returns an unexecuted Call that
 * the caller must enqueue or execute.
 */
package app.api;

import com.valvalix.instawash.http.reserve.time.model.ReserveTime;

import app.data.response.OrderResponse;
import app.data.response.ReserveEmployeesResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import java.util.HashMap;

import retrofit2.Call;

public interface ReserveApi {
	/**
	 * Sends the map as form fields, so each entry's value is written as a string form field.
	 */
	@POST("wash/reserve/{orderNo}")
	@FormUrlEncoded
	Call<OrderResponse> washModify(@Path("orderNo") String orderNo, @FieldMap HashMap<String, Object> parameterMap);

	/**
	 * Each map entry becomes a URL query parameter.
	 */
	@GET("wash/reserve/times/employees/v2")
	Call<ReserveEmployeesResponse> getTimesEmployees(@QueryMap HashMap<String, Object> parameterMap);

	/* 기능:시공대기 요청의 시간정보 얻기 */
	@GET("wash/reserve/wait/times")
	Call<ReserveTime> getTimes(@QueryMap HashMap<String, Object> parameterMap);
}
