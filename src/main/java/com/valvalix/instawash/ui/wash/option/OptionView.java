/*
 * Lists what the presenter can ask of the screen: fill and redraw the option list, show prices,
 * refund points and the next button, log analytics events, open follow-on screens, and save the
 * order. setOptionDatas only swaps the list's contents, so refreshRecyclerView must follow it
 * before the change shows. finish and getString match Activity's own signatures, so the activity
 * satisfies them without extra code.
 */
package com.valvalix.instawash.ui.wash.option;

import com.valvalix.instawash.communicator.data.OptionData;
import com.valvalix.instawash.communicator.data.OptionDetail;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.widget.ListEdgeItemDecoration;

public interface OptionView {
  void saveOrder(OrderData orderData);

  void showProgress();

  void hideProgress();

  void finish();

  void setResult();

  void showErrorMessage(String errorMessage);

  void setOptionDatas(ArrayList<OptionData> optionDatas);

  void refreshRecyclerView();

  void setVisibleRecyclerView(boolean visible);

  void setPriceText(String priceString);

  void setRefundPoint(String refundPoint);

  void setBtnNextText(String priceString);

  void setSelectedBtnNext(boolean selected);

  void setSelectedOptions(HashMap<Integer, OptionData> selectedOptionDatas);

  void setAffiliateUserData(AffiliateUserData affiliateUserData);

  void startDetailActivity(OptionDetail optionDetail);

  void startSelectReserveTimeFragmentActivity();

  void startOrderInfoActivity();

  String getString(int resId);

  void setVatDesc(String vatDesc);

  void setLogAddToCardEvent();

  void setLogOptionCountEvent(int optionCount);

  int getDimensionPixelOffset(int resId);

  int getRecyclerViewItemDecorationCount();

  void addRecyclerViewItemDecoration(ListEdgeItemDecoration decoration);

  /**
   * The activity treats this argument as a count and removes decorations from index count-1 down
   * to 0.
   */
  void removeRecyclerViewItemDecoration(int index);
}
