/*
 * Retrofit endpoints for payment cards: list the saved cards, pay an order with a chosen card
 * sequence sent as the form field CARDSEQ, and delete a card by its sequence.
 */
package app.payment.api;

import app.card.CardListResponse;
import app.card.PaymentResponse;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PaymentApi {
    @GET("wash/payment/gmo/cards")
    Call<CardListResponse> cards();

    @FormUrlEncoded
    @POST("orders/api/v2/orders-payments-gmo/orders/{order_no}")
    Call<PaymentResponse> payment(@Path("order_no") String order_no, @Field("CARDSEQ") String cardSeq);

    @DELETE("wash/payment/gmo/cards/{cardSeq}")
    Call<CardListResponse> delete(@Path("cardSeq") String cardSeq);
}
