/*
 * Declares the two order-change requests. Each returns a Retrofit Call that does nothing until the
 * caller executes or enqueues it.
 */
package com.valvalix.instawash.ui.order.modify;

import com.valvalix.instawash.http.order.modify.model.ModifyTryOrder;

import retrofit2.Call;

public interface OrderModifyModel {

    /**
     * Previews a change using only the new goods and option fields, with no refund details.
     */
    Call<ModifyTryOrder> modifyTry(String orderId, String goodsId,
                                   String optionCodes, String optionNames,
                                   String optionQuantities);

    /**
     * Commits the change and also carries the refund choice and the bank account fields.
     */
    Call<ModifyTryOrder> modifyDone(String orderId, String goodsId,
                                    String optionCodes, String optionNames,
                                    String optionQuantities, String refundOptionType,
                                    String refundBankAccountHolder, String refundBankname,
                                    String refundAccountNumber);
}
