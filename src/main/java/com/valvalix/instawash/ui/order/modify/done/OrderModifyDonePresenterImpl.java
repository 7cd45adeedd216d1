/*
 * Turns a ModifyTryOrder into display calls on the view. The original total is always shown, and
 * the sign of the additional price picks the layout. Zero shows one total row with the caution
 * title in col_5694cc. A positive value adds an additional-amount row, and a negative value adds a
 * cancellation row, with title and second row in col_e35050. For a nonzero difference, the total
 * comes first when paymentYn is "Y" and the payment method is not in DIRECT_PAYMENT_LISTS;
 * otherwise the difference comes first.
 */
package com.valvalix.instawash.ui.order.modify.done;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.WashValue;
import com.valvalix.instawash.http.order.modify.model.ModifyTryOrder;

public class OrderModifyDonePresenterImpl implements OrderModifyDonePresenter {
    private OrderModifyDoneView view;

    @Override
    public void setView(OrderModifyDoneView view) {
        this.view = view;
    }

    @Override
    public void setModifyTryOrder(ModifyTryOrder modifyTryOrder) {
        // No view means nothing is drawn and the order is not kept, so a later setView alone will
        // not fill the screen.
        if(view == null) return;

        view.setSelectedConfirmButton(true);

        // 원래 금액
        view.setOriginalPrice(modifyTryOrder.getFormattedOriginalTotalPriceByPriceInfo());
        // modifyTryOrder, its price information and its order must be non-null; they are
        // dereferenced without checks.
        view.setCautionDes(true, modifyTryOrder.getCautionTxt());

        if(modifyTryOrder.getPriceInformation().getAdditionalPrice() == 0) {
            view.setPrice1Info(view.getString(R.string.total_payment_amount), modifyTryOrder.getFormattedTotalPriceByPriceInfo(), R.color.col_4a4a4a);
            // The title, price and color are placeholders; setPrice2Info ignores them when isShow
            // is false.
            view.setPrice2Info(false, null, null, 0);

            view.setCautionTitle(true, modifyTryOrder.getCautionTitle(), R.color.col_5694cc);
        } else if(modifyTryOrder.getPriceInformation().getAdditionalPrice() > 0) {
            view.setCautionTitle(true, modifyTryOrder.getCautionTitle(), R.color.col_5694cc);

            // The constant goes first, so a null paymentYn gives false and the else branch.
            // Lowercase "y" also counts as paid. Example: additional price 3000, paymentYn "y",
            // and a method not in the list gives row 1 as the total and row 2 as the additional
            // amount.
            if("Y".equalsIgnoreCase(modifyTryOrder.getOrder().getPaymentYn()) &&
                    !WashValue.DIRECT_PAYMENT_LISTS.contains(modifyTryOrder.getOrder().getPaymentMethod())) {
                // 결제 O 결제 수단 O
                view.setPrice1Info(view.getString(R.string.total_payment_amount), modifyTryOrder.getFormattedTotalPriceByPriceInfo(), R.color.col_4a4a4a);
                view.setPrice2Info(true, view.getString(R.string.addtional_amount), modifyTryOrder.getFormattedDiffTotalPriceByPriceInfo(), R.color.col_5694cc);
            } else {
                // 결제 X 결제 수단 X
                view.setPrice1Info(view.getString(R.string.addtional_amount), modifyTryOrder.getFormattedDiffTotalPriceByPriceInfo(), R.color.col_4a4a4a);
                view.setPrice2Info(true, view.getString(R.string.total_payment_amount), modifyTryOrder.getFormattedTotalPriceByPriceInfo(), R.color.col_5694cc);
            }
        } else if(modifyTryOrder.getPriceInformation().getAdditionalPrice() < 0) {
            view.setCautionTitle(true, modifyTryOrder.getCautionTitle(), R.color.col_e35050);

            if("Y".equalsIgnoreCase(modifyTryOrder.getOrder().getPaymentYn()) &&
                    !WashValue.DIRECT_PAYMENT_LISTS.contains(modifyTryOrder.getOrder().getPaymentMethod())) {
                // 결제 O 결제 수단 O
                view.setPrice1Info(view.getString(R.string.total_payment_amount), modifyTryOrder.getFormattedTotalPriceByPriceInfo(), R.color.col_4a4a4a);
                // The second row uses the cancellation wording and col_e35050, unlike the positive
                // branch.
                view.setPrice2Info(true, view.getString(R.string.cancellation_amount), modifyTryOrder.getFormattedDiffTotalPriceByPriceInfo(), R.color.col_e35050);
            } else {
                // 결제 X 결제 수단 X
                view.setPrice1Info(view.getString(R.string.cancellation_amount), modifyTryOrder.getFormattedDiffTotalPriceByPriceInfo(), R.color.col_4a4a4a);
                view.setPrice2Info(true, view.getString(R.string.total_payment_amount), modifyTryOrder.getFormattedTotalPriceByPriceInfo(), R.color.col_e35050);
            }
        }
    }

    @Override
    public void clickConfirm() {
        if(view == null) return;

        // Closes the screen through the view; the order data is not otherwise used here.
        view.finish();
    }
}
