package app.api;

import com.valvalix.instawash.http.reserve.time.model.ReserveTime;

import app.data.response.OrderResponse;
import app.data.response.ReserveEmployeesResponse;

import app.http.FieldMap;
import app.http.FormUrlEncoded;
import app.http.Get;
import app.http.Post;
import app.http.Path;
import app.http.QueryMap;

import java.util.HashMap;

import retrofit2.Call;

public interface ReserveApi {
	/**
	 * Form-encoded POST: every map entry becomes a form field.
	 */
	@Post("wash/reserve/{orderNo}")
	@FormUrlEncoded
	Call<OrderResponse> washModify(@Path("orderNo") String orderNo, @FieldMap HashMap<String, Object> parameterMap);

	/**
	 * Every map entry becomes a query parameter.
	 */
	@Get("wash/reserve/times/employees/v2")
	Call<ReserveEmployeesResponse> getTimesEmployees(@QueryMap HashMap<String, Object> parameterMap);

	/* 기능:시공대기 요청의 시간정보 얻기 */
	@Get("wash/reserve/wait/times")
	Call<ReserveTime> getTimes(@QueryMap HashMap<String, Object> parameterMap);
}
