/*
 * Declares the Retrofit endpoints for wash payments and reservations: payment method info and
 * checks, price calculation, waiting and final reservations, on-site payment, cancellation,
 * coupons, affiliate and auth checks, and a KakaoPay redirect. Each method returns an unstarted
 * Call. {name} segments are filled from @Path arguments, @QueryMap entries become query
 * parameters, and @FieldMap entries are sent as a form-encoded body.
 */
package app.payment.api2;

import app.base.ApiResponse;
import app.data.response.OrderResponse;
import app.notice.AppRedirectData;
import app.notice.ServiceNotice;

import com.valvalix.instawash.communicator.data.coupon.CouponData;
import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.HashMap;

import model.AffiliateUserResult;
import model.AuthCheckResult;
import model.LPointStatus;
import model.PaymentMethodInfo;
import model.ReserveCreateResult;

import retrofit2.Call;

public interface PaymentApi {
    @GET("wash/payment/methods/{paymentCode}/info")
    Call<PaymentMethodInfo> getPaymentMethodInfo(@Path("paymentCode") String paymentCode);

    /**
     * Unlike its neighbours, this path sits under payment/api/v2 rather than wash, and the user id
     * goes into the path as an int.
     */
    @GET("payment/api/v2/l-point/{tbUserId}/check/status")
    Call<LPointStatus> lPointCheckStatus(@Path("tbUserId") int tbUserId);

    /**
     * Prices are sent as form fields; Retrofit rejects a null key or value in the map.
     */
    @FormUrlEncoded
    @POST("wash/prices/calculate")
    Call<CalculateData> getPrices(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("wash/reserve/wait")
    Call<ReserveCreateResult> createReserveWait(@FieldMap HashMap<String, Object> params);

    @GET("wash/reserve/wait/{orderNo}")
    Call<ReserveWaitInfoData> getReserveWaitingInfo(@Path("orderNo") String orderNo);

    @GET("wash/payment/methods/{paymentCode}/check")
    Call<ServiceNotice> checkPaymentMethod(@Path("paymentCode") String paymentCode, @QueryMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("wash/reserve")
    Call<OrderResponse> createWashReserve(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("wash/payment/orders/{orderNo}/direct")
    Call<ApiResponse> paymentOnSite(@Path("orderNo") String orderNo, @FieldMap HashMap<String, Object> params);

    /**
     * DELETE on the same order path that on-site payment uses, without the direct suffix.
     */
    @DELETE("wash/payment/orders/{orderNo}")
    Call<ApiResponse> cancelPayment(@Path("orderNo") String orderNo);

    @GET("users/{id}/coupons/usable")
    Call<CouponData> getCoupons(@Path("id") int id, @QueryMap HashMap<String, Object> params);

    @GET("users/galaxia/checkauth")
    Call<AuthCheckResult> getCheckAuthed();

    /**
     * COUNTRY_CODE is added as a query parameter, and Retrofit omits it when countryCode is null.
     */
    @GET("users/affiliate/{id}")
    Call<AffiliateUserResult> getAffiliateUser(@Path("id") int id, @Query("COUNTRY_CODE") String countryCode);

    @GET("wash/payment/orders/{orderNo}/kakaopay")
    Call<AppRedirectData> paymentKakaoPayReady(@Path("orderNo") String orderNo);
}
