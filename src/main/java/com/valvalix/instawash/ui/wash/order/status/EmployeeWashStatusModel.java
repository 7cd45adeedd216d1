/*
 * Declares the order operations the wash status screen needs. Each takes the order id first and
 * returns an unexecuted Retrofit Call that the caller must execute or enqueue.
 */
package com.valvalix.instawash.ui.wash.order.status;

import app.order.model.OrderResponse;
import com.valvalix.instawash.http.order.modify.model.ModifyTryOrder;
import com.google.gson.JsonObject;

import retrofit2.Call;

public interface EmployeeWashStatusModel {
    Call<OrderResponse> getOrder(String orderId);

    /**
     * Call<Void> means only the response status matters; there is no body to read.
     */
    Call<Void> moveToGarage(String orderId);

    Call<Void> checkIn(String orderId);

    Call<JsonObject> checkLanvaNorPaymentCancellable(String orderId);

    Call<Void> updateLanvaNorPaymentCancelInfo(String orderId, String status, String cancelReason, String type);

    Call<Void> requestForDoorOpen(String orderId);

    Call<Void> updateLanvaNorPaymentInfo(String orderId, String purAmnt, String pubAmnt, String messageId, String curCd, String curDecpotCo);

    Call<ModifyTryOrder> getModifyGoodsOptions(String orderId);
}
