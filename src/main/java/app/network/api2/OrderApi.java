package app.network.api2;

import com.valvalix.instawash.ui.wash.order.photo.AddPhotoNoticeResponse;

import auth.AuthToken;
import app.order.model.OrderResponse;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

/**
 * getWashOrderInfo and updateLanvaNorPaymentInfo are also declared in OrderActionApi with the
 * same paths and fields, so a change to one copy must be repeated in the other. The image URL list
 * on washOrderComplete is sent as one ADDITIONAL_IMAGE_URLS[] field per element, and an empty list
 * sends none.
 */
public interface OrderApi {

    /**
     * Retrofit drops the MARK_READ query when markRead is null.
     */
    @GET("wash/api/v2/orders/{orderNo}")
    Call<OrderResponse> getWashOrderInfo(@Path("orderNo") String orderNo , @Query("MARK_READ") String markRead);

    /**
     * @설명 : 세차서비스 - 서비스 시작
     */
    @POST("wash/orders/{orderNo}/start")
    Call<Void> washOrderStart(@Path("orderNo") String orderNo);

    /**
     * Takes a numeric user id, while the order endpoints take orderNo as a string path segment.
     */
    @GET("users/{tbUserId}/cognito")
    Call<AuthToken> getCognitoResponse(@Path("tbUserId") int tbUserId);

    /**
     * @설명 : 세차원 - 세차완료 알림
     */
    @FormUrlEncoded
    @POST("wash/orders/{orderNo}/complete")
    Call<Void> washOrderComplete(@Path("orderNo") String orderNo, @Field("ADDITIONAL_IMAGE_URLS[]") List<String> additionalImageUrls);

    /**
     * @설명 : 세차원 - 주문 서비스 사진 저장
     */
    @FormUrlEncoded
    @POST("wash/orders/{orderNo}/photos/urls")
    Call<Void> setPhotoUrl(@Path("orderNo") String orderNo , @Field("PHOTO_CD") String photo_cd , @Field("URL") String url);

    /**
     * @설명 : 작업자 코멘트 등록
     */
    @FormUrlEncoded
    @POST("wash/orders/{orderNo}/comment")
    Call<Void> employeeComment(@Path("orderNo") String orderNo , @Field("COMMENT_EMPLOYEE") String comment);

    /**
     * @설명 : 문 잠금 요청
     */
    @GET("partners/hmg/employees/order/{orderNo}/door/lock")
    Call<Void> requestForDoorClose(@Path("orderNo") String orderNo);

    /**
     * @설명 : EASY CHECK 결재 상태 업데이트
     */
    @FormUrlEncoded
    @POST("wash/payment/orders/{orderNo}/lanvanor/pay")
    Call<Void> updateLanvaNorPaymentInfo(@Path("orderNo") String orderNo ,
                                          @Field("TRANSACTION_ID") String transaction_id ,
                                          @Field("PG_COMMENT") String pg_comment ,
                                          @Field("AMOUNT") String amount ,
                                          @Field("APPROVAL_NUM") String approval_num ,
                                          @Field("APPROVAL_DATE") String approval_date
                                             );

    /**
     * @설명 : 사진등록 알림 요청
     */
    @GET("wash/api/v2/orders/{orderNo}/regist-photo/notice")
    Call<AddPhotoNoticeResponse> requestRegistPhotoNotice(@Path("orderNo") String orderNo);

}
