package app.payment.api2;

import app.base.ApiResponse;
import app.data.response.OrderResponse;
import app.notice.AppRedirectData;
import app.notice.ServiceNotice;

import com.valvalix.instawash.communicator.data.coupon.CouponData;
import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;

import el.b_2;
import el.d_2;
import el.e_2;
import el.f_2;
import el.o_2;
import el.s_2;
import el.t_2;
import el.u_2;

import java.util.HashMap;

import app.payment.model.AffiliateUserResult;
import app.payment.model.AuthCheckResult;
import app.payment.model.LPointStatus;
import app.payment.model.PaymentMethodInfo;
import app.payment.model.ReserveCreateResult;

import retrofit2.Call;

/**
 * Paths are relative to the base URL set in PaymentApiModule. Each {name} placeholder must match
 * the string in its parameter annotation.
 */
public interface PaymentApi {
    @f_2("wash/payment/methods/{paymentCode}/info")
    Call<PaymentMethodInfo> getPaymentMethodInfo(@s_2("paymentCode") String paymentCode);

    /**
     * tbUserId is an int, so it appears in the path as plain decimal digits.
     */
    @f_2("payment/api/v2/l-point/{tbUserId}/check/status")
    Call<LPointStatus> lPointCheckStatus(@s_2("tbUserId") int tbUserId);

    @e_2
    @o_2("wash/prices/calculate")
    Call<CalculateData> getPrices(@d_2 HashMap<String, Object> params);

    @e_2
    @o_2("wash/reserve/wait")
    Call<ReserveCreateResult> createReserveWait(@d_2 HashMap<String, Object> params);

    @f_2("wash/reserve/wait/{orderNo}")
    Call<ReserveWaitInfoData> getReserveWaitingInfo(@s_2("orderNo") String orderNo);

    /**
     * Same path prefix as getPaymentMethodInfo, but this one also takes an extra params map.
     */
    @f_2("wash/payment/methods/{paymentCode}/check")
    Call<ServiceNotice> checkPaymentMethod(@s_2("paymentCode") String paymentCode, @u_2 HashMap<String, Object> params);

    @e_2
    @o_2("wash/reserve")
    Call<OrderResponse> createWashReserve(@d_2 HashMap<String, Object> params);

    /**
     * paymentOnSite and cancelPayment address the same order path prefix, keyed by orderNo.
     */
    @e_2
    @o_2("wash/payment/orders/{orderNo}/direct")
    Call<ApiResponse> paymentOnSite(@s_2("orderNo") String orderNo, @d_2 HashMap<String, Object> params);

    @b_2("wash/payment/orders/{orderNo}")
    Call<ApiResponse> cancelPayment(@s_2("orderNo") String orderNo);

    @f_2("users/{id}/coupons/usable")
    Call<CouponData> getCoupons(@s_2("id") int id, @u_2 HashMap<String, Object> params);

    @f_2("users/galaxia/checkauth")
    Call<AuthCheckResult> getCheckAuthed();

    /**
     * The country code is sent under the name COUNTRY_CODE, alongside the id in the path.
     */
    @f_2("users/affiliate/{id}")
    Call<AffiliateUserResult> getAffiliateUser(@s_2("id") int id, @t_2("COUNTRY_CODE") String countryCode);

    @f_2("wash/payment/orders/{orderNo}/kakaopay")
    Call<AppRedirectData> paymentKakaoPayReady(@s_2("orderNo") String orderNo);
}
