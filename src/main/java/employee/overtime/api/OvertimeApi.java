/*
 * Retrofit calls, returned as RxJava Observables, for one employee's overtime entries. They read a
 * HolidayPage for a dateId, add an entry as a form POST of dateId and duration, and delete an
 * entry by its id.
 */
package employee.overtime.api;

import io.reactivex.Observable;

import app.base.ApiResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.DELETE;
import retrofit2.http.Query;

public interface OvertimeApi
{
	@GET("users/employees/{userId}/overtimes")
	Observable<HolidayPage> getOverTimeResponse(@Path("userId") int tbEmployeeId, @Query("dateId") String dateId);

	@FormUrlEncoded
	@POST("users/employees/{userId}/overtimes")
	Observable<ApiResponse> addOverTime(@Path("userId") int tbEmployeeId, @Field("dateId") String dateId, @Field("duration") int overTimeDuration);

	@DELETE("users/employees/{userId}/overtimes/{overtimeId}")
	Observable<ApiResponse> deleteOverTime(@Path("userId") int tbEmployeeId, @Path("overtimeId") int overTimeId);
}
