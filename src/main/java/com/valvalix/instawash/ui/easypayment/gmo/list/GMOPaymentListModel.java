/*
 * Declares the three card requests the presenter enqueues: listing cards, deleting one by its card
 * sequence, and paying an order with a card.
 */
package com.valvalix.instawash.ui.easypayment.gmo.list;

import retrofit2.Call;

import app.card.CardListResponse;
import app.card.PaymentResponse;

public interface GMOPaymentListModel {
  Call<CardListResponse> deleteCard(String cardSeq);

  Call<CardListResponse> getCardList();

  Call<PaymentResponse> payment(String orderNo, String cardSeq);

}
