/*
 * Declares three form-encoded POST calls: creating an order from a field map, modifying an
 * existing order by id, and extending payment for an order with card index and number fields. It
 * also declares the listener that reports each kind of success or a failure.
 */
package app.subscription.presenter;

import com.google.gson.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.HashMap;

import retrofit2.Call;

public interface OrderModifyApi {
    @POST("wash/subscription/orders/")
    @FormUrlEncoded
    Call<JsonObject> repoOrder(@FieldMap HashMap<String, Object> map);

    /**
     * Returns Call<Void>, so success can be judged only from the status; no body is parsed.
     */
    @POST("wash/subscription/orders/{tbSubscribeOrderId}")
    @FormUrlEncoded
    Call<Void> repoModifyOrder(@Path("tbSubscribeOrderId") int tbSubscribeOrderId, @FieldMap HashMap<String, Object> map);

    @POST("wash/subscription/payment/orders/{tbSubscribeOrderId}/extend")
    @FormUrlEncoded
    Call<Void> repoOrderPaymentExtend(@Path("tbSubscribeOrderId") int tbSubscribeOrderId, @Field("GALAXIA_CARD_INDEX") String galaxyCardIndex, @Field("GALAXIA_CARD_NUMBER") String cardNumber);

    interface OrderModifyListener {
        void onOrderSuccess(int orderId);

        void onModifySuccess();

        void onPaymentExtendSuccess();

        void onFailed(String message);
    }
}
