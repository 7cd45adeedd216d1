/*
 * Implements the model by returning PaymentApi calls as they are, without running them, so the
 * presenter decides when to enqueue each one.
 */
package com.valvalix.instawash.ui.easypayment.gmo.list;

import retrofit2.Call;

import app.card.CardListResponse;
import app.card.PaymentResponse;
import app.payment.api.PaymentApi;

public class GMOPaymentListModelImpl implements GMOPaymentListModel {
  private PaymentApi api;

  public GMOPaymentListModelImpl(PaymentApi api) {
    this.api = api;
  }

  @Override public Call<CardListResponse> deleteCard(String cardSeq) {
    // The delete call answers with a card list, which the presenter renders as the new list.
    return api.delete(cardSeq);
  }

  @Override public Call<CardListResponse> getCardList() {
    return api.cards();
  }

  @Override public Call<PaymentResponse> payment(String orderNo, String cardSeq) {
    return api.payment(orderNo, cardSeq);
  }
}
