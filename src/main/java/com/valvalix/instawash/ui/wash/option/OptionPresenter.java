/*
 * Declares the actions the option screen forwards to its logic. The activity calls setView and
 * then setOrder in onCreate, before any list callback or button click can reach the other methods.
 */
package com.valvalix.instawash.ui.wash.option;

import com.valvalix.instawash.communicator.data.OptionData;
import com.valvalix.instawash.communicator.data.OrderData;

import java.util.List;

public interface OptionPresenter {
  void setView(OptionView view);

  void setOrder(boolean isEditMode, int userId, OrderData orderData, boolean price, boolean employeeAlreadyPaid);

  void clickOption(OrderData orderData, List<OptionData> optionData, boolean isPriceGoodsAdded, boolean isEditMode);

  void getOptionInfo(int goodsId, OptionData optionData);

  void clickNext(boolean editMode, OrderData orderData);

  void cancelSelectOption(OrderData orderData);
}
