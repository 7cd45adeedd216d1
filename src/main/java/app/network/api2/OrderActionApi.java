/*
 * Declares the Retrofit endpoints for actions on a single wash order, each addressed by an orderNo
 * path segment. The endpoints cover check-in, departure, door unlock, the order detail read, the
 * goods options used when modifying an order, and recording a payment or its cancellation. Each
 * method only builds a Call, and nothing is sent until the caller executes or enqueues it. Void
 * calls expose just the HTTP status. Form-encoded methods send each String argument as the named
 * field, and Retrofit leaves out a field or query whose value is null.
 */
package app.network.api2;

import com.valvalix.instawash.http.order.modify.model.ModifyTryOrder;
import com.google.gson.JsonObject;

import app.order.model.OrderResponse;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * This interface has no implementation of its own: OrderActionApiModule has Retrofit generate one.
 * These paths have no leading slash, so they resolve under ApiConfig.BASE_URL, which Retrofit
 * requires to end in a slash.
 */
public interface OrderActionApi {

    /**
     * @설명 : 세차서비스 - Check-in
     */
    @POST("wash/orders/{orderNo}/arrived")
    Call<Void> checkIn(@Path("orderNo") String orderNo);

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
     * @설명 : 주문 변경용 상품 옵션 정보 요청
     */
    @GET("wash/orders/{orderNo}/modify/goodsoptions")
    Call<ModifyTryOrder> getModifyGoodsOptions(@Path("orderNo") String orderNo);

    /**
     * @설명 : 상세 정보 조회
     */
    @GET("wash/api/v2/orders/{orderNo}")
    Call<OrderResponse> getWashOrderInfo(@Path("orderNo") String orderNo , @Query("MARK_READ") String markRead);

    /**
     * @설명 : 문 열기 요청
     */
    @GET("partners/hmg/employees/order/{orderNo}/door/unlock")
    Call<Void> requestForDoorOpen(@Path("orderNo") String orderNo);

    /**
     * @설명 : 출발 정보 등록
     */
    @POST("wash/orders/{orderNo}/move")
    Call<Void> washOrderMove(@Path("orderNo") String orderNo);

    /**
     * @설명 : EASY CHECK 결재취소 가능 여부 요청
     */
    @GET("wash/payment/orders/{orderNo}/lanvanor/cancellable")
    Call<JsonObject> checkLanvaNorPaymentCancellable(@Path("orderNo") String orderNo);

    /**
     * @설명 : EASY CHECK 결재 취소 정보 업데이트
     */
    @FormUrlEncoded
    @POST("wash/payment/orders/{orderNo}/lanvanor/cancel")
    Call<Void> updateLanvaNorPaymentCancelInfo(@Path("orderNo") String orderNo ,
                                          @Field("TRANSACTION_ID") String transaction_id ,
                                          @Field("PG_CANCEL_COMMENT") String pg_cancel_comment ,
                                          @Field("AMOUNT") String amount
    );

}
