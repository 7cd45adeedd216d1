package app.payment;

import app.base.ApiResponse;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit service of the L.POINT screen (LPointRepository). The user is known to the server
 * from the request's Authorization header.
 */
public interface LPointApiService {

    /**
     * The password arrives already hashed (LPointViewModel sends its MD5).
     */
    @FormUrlEncoded
    @POST("payment/api/v2/l-point/password/auth")
    Observable<ApiResponse> requestPasswordAuth(@Field("PASSWORD") String password);

    @GET("payment/api/v2/l-point/{tbUserId}/point")
    Observable<AvailablePoint> getAvailablePoint(@Path("tbUserId") int tbUserId);
}
