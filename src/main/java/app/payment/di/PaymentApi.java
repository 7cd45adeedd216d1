package app.payment.di;

import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;

import app.notice.AppRedirectData;
import app.notice.PaymentMethodList;
import app.notice.ServiceNotice;
import app.base.ApiResponse;

import io.reactivex.Single;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.HashMap;

/**
 * 결제수단 api interface
 */
public interface PaymentApi {
    /**
     * 결제 수단 체크
     */
    @GET("wash/payment/methods/{paymentCode}/check")
    Single<ServiceNotice> checkPaymentMethod(@Path("paymentCode") String method, @QueryMap HashMap<String, Object> skey);

    /**
     * 결제 수단 리스트 호출
     */
    @GET("wash/payment/orders/{orderNo}/methods")
    Single<PaymentMethodList> getPaymentMethods(@Path("orderNo") String orderNo,
                                                @Query("COUNTRY_CODE") String countryCodeKey,
                                                @Query("SPLIT_DIRECT") String splitDircetKey);

    /**
     * 현장결제
     */
    @FormUrlEncoded
    @POST("wash/payment/orders/{orderNo}/direct")
    Single<ApiResponse> paymentOnSite(@Path("orderNo") String orderNo, @FieldMap HashMap<String, Object> fld);

    /**
     * 카카오 결제 처리
     */
    @GET("wash/payment/orders/{orderNo}/kakaopay")
    Single<AppRedirectData> paymentKakaoPayReady(@Path("orderNo") String orderNo);

    /**
     * 결제 취소 처리
     */
    @DELETE("wash/payment/orders/{orderNo}")
    Single<ApiResponse> cancelPayment(@Path("orderNo") String orderNo);
    /**
     * 결제 금액 관련 데이터 호출
     */
    @GET("wash/prices/calculate/order/{orderNo}")
    Single<CalculateData> getPrices(@Path("orderNo") String orderNo);
}
