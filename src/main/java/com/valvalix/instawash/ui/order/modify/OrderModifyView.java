/*
 * Declares what the presenter can do to the screen. It can read string resources, launch the
 * goods, option and completion screens, and show original and new prices with their point and
 * coupon parts. It can also toggle point rows and refund sections, drive the refund choice and
 * account fields, and show progress, toasts, errors and a confirmation alert. Prices and points
 * arrive as strings, so formatting happens before these calls.
 */
package com.valvalix.instawash.ui.order.modify;

import com.valvalix.instawash.communicator.data.GoodsData;
import com.valvalix.instawash.communicator.data.OptionData;
import com.valvalix.instawash.http.order.modify.model.ModifyTryOrder;
import com.valvalix.instawash.http.order.modify.model.Order;

import java.util.List;

public interface OrderModifyView {
    /**
     * Resource lookup by id, with the same signature as Context.getString, so an activity
     * implementing this interface already provides it.
     */
    String getString(int id);

    void startModifyGoodsActivity();

    void startModifyOptionsActivity();

    void setModifyOrder(Order oldOrder, GoodsData goodsData, List<OptionData> oldOptionDataList);

    void updateOptionAdapter(List<OptionData> oldOptionDataList);

    void setModifyTryOrder(ModifyTryOrder tryOrder);

    void setOriginalPrice(String orderPrice, String usePoint,
                          String useCoupon, String useBmPoint);

    void setNewPrice(String newOrderPrice, String newUsePoint,
                     String newUseCoupon, String newUseBmPoint);


    void setOriginalLPoint(String usePoint);

    void setNewLPoint(String usePoint);

    void visibleOriginalBmPoint(boolean visibleOriginalBmPoint);

    void visibleOriginalLPoint(boolean visibleOriginalLPoint);

    void visibleNewBmPoint(boolean visibleNewBmPoint);

    void visibleNewLPoint(boolean visibleNewLPoint);

    /**
     * Sets the difference row in one call: whether it shows, its caution label, the amount text
     * and a color int.
     */
    void setDiffTotalPrice(boolean visible, String cautionType, String diffTotalPrice, int color);

    void setOriginalBmPoint(String usePoint);

    void setNewBmPoint(String usePoint);

    void setCheckAccountRefund(boolean refundAccount);

    void setCheckPointRefund(boolean refundPoint);

    void resetEditAccountRefund();

    void setVisibleAccountEdit(boolean refundAccount);

    /**
     * Three independent visibility flags: the refund section, the receipt-issue area and the
     * original and new price block.
     */
    void setVisibleRefundLayout(boolean visible, boolean visibleReceiptIssue, boolean visibleOriginalNewPriceLayout);

    void setSelectedRefund(String refundMethod);

    void showModifyOrderConfirmAlert(String refundMethod, String accountHolder);

    void setVisibleModifyDone(boolean visible);

    void setVisibleOriginalNewPriceLayout(boolean b);

    void setCautionTitle(String cautionType, int color);

    void setCautionTxt(String refundMethod);

    void setGoods(GoodsData goodsData);

    void showProgress();

    void hideProgress();

    void showToast(String message);

    void showErrorMessage(String message);

    void saveGoodsOrder();

    void saveOptionsOrder();

    void setSelectedModifyDone(boolean selected);

    void startModifyDoneActivity(ModifyTryOrder tryOrder);
}
