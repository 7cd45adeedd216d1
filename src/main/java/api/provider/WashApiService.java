/*
 * Declares order-side HTTP endpoints as a Retrofit interface, which ApiServiceModule turns into a
 * live client rooted at ApiConfig.BASE_URL. Calls that only report success or failure return
 * Completable, and reads return an Observable of the parsed body. Form-encoded POSTs send their
 * arguments as form fields named by the annotations.
 */
package api.provider;

import com.valvalix.instawash.http.employee.wash.cancel.CancelReasonMethods;

import app.order.model.OrderResponse;

import auth.AuthToken;

import io.reactivex.Completable;
import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.HashMap;

public interface WashApiService {
    //세차 시작 API
    @POST("wash/orders/{orderNo}/start")
    Completable washOrderStart(@Path("orderNo") String orderNo);

    //주문 조회
    @GET("wash/api/v2/orders/{orderNo}")
    Observable<OrderResponse> getOrder(@Path("orderNo") String orderNo, @Query("MARK_READ") String markRead);

    //예약 취소 요청 API
    @FormUrlEncoded
    @POST("wash/orders/cancel/requests")
    Completable cancelRequest(@FieldMap HashMap<String, Object> params);

    //주문 취소 사유 코드 조회
    @GET("wash/orders/cancel/reasons")
    Observable<CancelReasonMethods> getCancelReasons();

    //사진 업로드 URL 등록 API
    @FormUrlEncoded
    @POST("wash/orders/{orderNo}/photos/urls")
    Completable setPhotoUrl(@Path("orderNo") String orderNo, @Field("PHOTO_CD") String photoCode, @Field("URL") String url);

    //Update LanvaNor Payment Information
    @FormUrlEncoded
    @POST("wash/payment/orders/{orderNo}/lanvanor/pay")
    Completable updateLanvaNorPaymentInfo(@Path("orderNo") String orderNo, @Field("TRANSACTION_ID") String transactionId, @Field("PG_COMMENT") String pgComment, @Field("AMOUNT") String amount, @Field("APPROVAL_NUM") String approvalNum, @Field("APPROVAL_DATE") String approvalDate);

    //Cognito Auth
    @GET("users/{tbUserId}/cognito")
    Observable<AuthToken> getCognitoResponse(@Path("tbUserId") int tbUserId);
}
