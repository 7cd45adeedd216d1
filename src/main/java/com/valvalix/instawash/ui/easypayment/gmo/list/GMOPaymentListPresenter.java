/*
 * Actions the activity asks for; setView must come first, since the other three do nothing without
 * a view.
 */
package com.valvalix.instawash.ui.easypayment.gmo.list;

public interface GMOPaymentListPresenter {
  void deleteCard(String cardSeq);

  void getCardList();

  void payment(String orderNo, String cardSeq);

  void setView(GMOPaymentListView view);

}
