/*
 * Turns order-change arguments into a query map for the network API. Each argument that is neither
 * null nor empty is added under its own key and left out otherwise, while the order id is always
 * passed separately. modifyTry and modifyDone build the goods and option part the same way, and
 * modifyDone adds refund fields on top.
 */
package com.valvalix.instawash.ui.order.modify;

import android.text.TextUtils;

import app.network.ModifyOrderApi;

import com.valvalix.instawash.http.order.modify.model.ModifyTryOrder;

import java.util.HashMap;

import retrofit2.Call;

public class OrderModifyModelImpl implements OrderModifyModel {
    private final ModifyOrderApi apiService;

    public OrderModifyModelImpl(ModifyOrderApi apiService) {
        this.apiService = apiService;
    }

    @Override
    public Call<ModifyTryOrder> modifyTry(String orderId, String goodsId, String optionCodes, String optionNames, String optionQuantities) {
        // TextUtils.isEmpty is true for both null and "", so either value leaves the key out. For
        // example, modifyTry("1", "", "A", null, "2") sends only optionCodes and optionQuantities.
        HashMap<String, Object> queryMap = new HashMap<>();
        if (!TextUtils.isEmpty(goodsId)) {
            queryMap.put("goodsId", goodsId);
        }
        if (!TextUtils.isEmpty(optionCodes)) {
            queryMap.put("optionCodes", optionCodes);
        }
        if (!TextUtils.isEmpty(optionNames)) {
            queryMap.put("optionNames", optionNames);
        }
        if (!TextUtils.isEmpty(optionQuantities)) {
            queryMap.put("optionQuantities", optionQuantities);
        }
        // The Call is returned without being executed; the caller runs it.
        return apiService.modifyTry(orderId, queryMap);
    }

    @Override
    public Call<ModifyTryOrder> modifyDone(String orderId, String goodsId, String optionCodes, String optionNames, String optionQuantities, String refundOptionType, String refundBankAccountHolder, String refundBankname, String refundAccountNumber) {
        // Same rules as modifyTry for goods and options, so both requests send identical keys for
        // identical inputs.
        HashMap<String, Object> queryMap = new HashMap<>();
        if (!TextUtils.isEmpty(goodsId)) {
            queryMap.put("goodsId", goodsId);
        }
        if (!TextUtils.isEmpty(optionCodes)) {
            queryMap.put("optionCodes", optionCodes);
        }
        if (!TextUtils.isEmpty(optionNames)) {
            queryMap.put("optionNames", optionNames);
        }
        if (!TextUtils.isEmpty(optionQuantities)) {
            queryMap.put("optionQuantities", optionQuantities);
        }
        // Bank account details are only sent along with a refund option type
        if (!TextUtils.isEmpty(refundOptionType)) {
            queryMap.put("refundOptionType", refundOptionType);
            // Each bank field is still checked on its own, so a refund type can be sent with only
            // some of them.
            if (!TextUtils.isEmpty(refundBankAccountHolder)) {
                queryMap.put("refundBankAccountHolder", refundBankAccountHolder);
            }
            if (!TextUtils.isEmpty(refundBankname)) {
                queryMap.put("refundBankname", refundBankname);
            }
            if (!TextUtils.isEmpty(refundAccountNumber)) {
                queryMap.put("refundAccountNumber", refundAccountNumber);
            }
        }
        return apiService.modifyDone(orderId, queryMap);    }

}
