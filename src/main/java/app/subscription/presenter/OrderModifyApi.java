package app.subscription.presenter;

import com.google.gson.JsonObject;

import el.c_2;
import el.d_2;
import el.e_2;
import el.o_2;
import el.s_2;

import java.util.HashMap;

import retrofit2.Call;

public interface OrderModifyApi {
    /**
     * The reply to a new order carries the created order's id, which goes to onOrderSuccess.
     */
    @o_2("wash/subscription/orders/")
    @e_2
    Call<JsonObject> repoOrder(@d_2 HashMap<String, Object> map);

    @o_2("wash/subscription/orders/{tbSubscribeOrderId}")
    @e_2
    Call<Void> repoModifyOrder(@s_2("tbSubscribeOrderId") int tbSubscribeOrderId, @d_2 HashMap<String, Object> map);

    /**
     * Both card fields are sent as form fields with the extend request.
     */
    @o_2("wash/subscription/payment/orders/{tbSubscribeOrderId}/extend")
    @e_2
    Call<Void> repoOrderPaymentExtend(@s_2("tbSubscribeOrderId") int tbSubscribeOrderId, @c_2("GALAXIA_CARD_INDEX") String galaxyCardIndex, @c_2("GALAXIA_CARD_NUMBER") String cardNumber);

    interface OrderModifyListener {
        void onOrderSuccess(int orderId);

        void onModifySuccess();

        void onPaymentExtendSuccess();

        void onFailed(String message);
    }
}
