/*
 * Retrofit endpoints, returned as RxJava Observables, for listing the cars linked to a user and
 * linking one car to a user's car-info record; hmgType and tbUserId form the shared path prefix.
 */
package car;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import app.base.ApiResponse;

public interface CarApi {

    /**
     * Gson fills CarListResponse from the body's cars array.
     */
    @GET("partners/hmg/{hmgType}/users/{tbUserId}/connected/cars")
    Observable<CarListResponse> getCars(@Path("hmgType") String hmgType, @Path("tbUserId") int tbUserId);

    /**
     * Form-encoded, so tbUserCarinfoId travels as a body field while the car id goes in the path.
     */
    @FormUrlEncoded
    @POST("partners/hmg/{hmgType}/users/{tbUserId}/connected/cars/{hmgCarId}/connect")
    Observable<ApiResponse> connectCar(@Path("hmgType") String hmgType, @Path("tbUserId") int tbUserId, @Path("hmgCarId") String hmgCarId, @Field("tbUserCarinfoId") int tbUserCarinfoId);
}
