/*
 * Callbacks the presenter drives the screen with: progress, error text, list or help text, delete
 * analytics, and the two payment outcomes.
 */
package com.valvalix.instawash.ui.easypayment.gmo.list;

import java.util.List;

import app.card.CardInfo;

public interface GMOPaymentListView {
  void setCardList(List<CardInfo> cards);

  void showHelpText();

  void showProgress();

  void hideProgress();

  void showErrorMessage(String errorMessage);

  void analyticsRemoveCreditCard();

  void openRedirectUrl(String redirectUrl);

  void paymentCompleted();

  void hideHelpTextAndShowList();
}
