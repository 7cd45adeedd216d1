/*
 * Callbacks the presenter uses to fill the screen, with color parameters given as color resource
 * ids. getString and finish match Activity's own public methods, so the activity satisfies them
 * without overriding.
 */
package com.valvalix.instawash.ui.order.modify.done;

public interface OrderModifyDoneView {
    String getString(int resId);

    void finish();

    void setOriginalPrice(String originalPrice);
    void setPrice1Info(String titleStr, String priceStr, int color);
    void setPrice2Info(boolean isShow, String titleStr, String priceStr, int color);
    void setCautionTitle(boolean isShow, String cautionTitle, int color);
    void setCautionDes(boolean isShow, String des);
    void setSelectedConfirmButton(boolean isSelected);
}
