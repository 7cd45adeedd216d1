package app.network.api;

import com.valvalix.instawash.communicator.data.reason.ReasonItemData;
import com.valvalix.instawash.http.order.modify.model.ModifyTryOrder;

import app.data.hmg.HmgDigitalKeyResponse;
import app.data.response.OrderResponse;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.ArrayList;
import java.util.Map;

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's own path. Endpoints
 * returning Call<Void> report only the HTTP status. Path values are URL-encoded. A null MARK_READ
 * drops that query parameter, but a null value in the modifiable options map makes Retrofit throw.
 * Both digital key calls share one path: POST requests the key, and PUT confirms it was issued.
 */
public interface WashApi {

    /**
     * 예약 정보
     *
     * @param orderNo    예약번호
     * @param mark_read  읽음표시여부
     */
    @GET("wash/api/v2/orders/{orderNo}")
    Call<OrderResponse> getOrderInfo(
            @Path("orderNo") String orderNo,
            @Query("MARK_READ") String mark_read);

    /**
     * 환불 요청
     *
     * @param orderNo 예약번호
     */
    @POST("wash/orders/{orderNo}/refund")
    Call<Void> refund(@Path("orderNo") String orderNo);

    /**
     * 예약수정가능체크
     *
     * @param orderNo 예약번호
     */
    @GET("wash/reserve/{orderNo}/modifiable")
    Call<Void> modifiable(
            @Path("orderNo") String orderNo,
            @QueryMap Map<String, Object> options
    );

    /**
     * 예약 번호기반 취소
     *
     * @param orderNo 예약번호
     */
    @DELETE("wash/reserve/{orderNo}")
    Call<Void> cancelWithoutReasons(@Path("orderNo") String orderNo);

    /**
     * 취소사유리스트 조회
     */
    @GET("wash/reserve/cancel/reasons")
    Call<ArrayList<ReasonItemData>> getCancelReasons();

    /**
     * 사용자 코멘트 수정
     *
     * @param orderNo     예약번호
     * @param commentUser 예약코멘트(사용자)
     */
    @FormUrlEncoded
    @POST("wash/orders/{orderNo}/usercomment")
    Call<Void> editCommentUser(
            @Path("orderNo") String orderNo,
            @Field("COMMENT_USER") String commentUser);

    /**
     * 예약 수정 상품옵션 조회
     *
     * @param orderNo 예약번호
     */
    @GET("wash/orders/{orderNo}/modify/goodsoptions")
    Call<ModifyTryOrder> getModifyGoodsOptions(@Path("orderNo") String orderNo);

    /**
     * HMG 예약 디지털 키 발급 요청
     *
     * @param hmgType HMG 유형
     * @param orderNo           예약번호
     */
    @POST("partners/hmg/{hmgType}/reserve/{orderNo}/issue")
    Call<HmgDigitalKeyResponse> issueHmgDigitalKey(
            @Path("hmgType") String hmgType,
            @Path("orderNo") String orderNo
    );

    /**
     * HMG 예약 디지털 키 발급 완료
     *
     * @param hmgType HMG 유형
     * @param orderNo           예약번호
     */
    @PUT("partners/hmg/{hmgType}/reserve/{orderNo}/issue")
    Call<Void> issueCompleteHmgDigitalKey(
            @Path("hmgType") String hmgType,
            @Path("orderNo") String orderNo
    );

}
