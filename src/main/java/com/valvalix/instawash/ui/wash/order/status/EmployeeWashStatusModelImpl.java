/*
 * Implements the model by forwarding each call to OrderActionApi and adding no logic of its own.
 * Request building, retries and error handling all sit in the API layer and in whoever runs the
 * returned Call.
 */
package com.valvalix.instawash.ui.wash.order.status;

import app.network.api2.OrderActionApi;
import app.order.model.OrderResponse;
import com.valvalix.instawash.http.order.modify.model.ModifyTryOrder;
import com.google.gson.JsonObject;

import retrofit2.Call;

public class EmployeeWashStatusModelImpl implements EmployeeWashStatusModel {

    private final OrderActionApi api;

    /**
     * Package-private, so code outside this package obtains it through EmployeeWashStatusModule.
     */
    EmployeeWashStatusModelImpl(final OrderActionApi api) {
        this.api = api;
    }

    @Override
    public Call<OrderResponse> getOrder(String orderId) {
        // Always sends the fixed second argument "Y"; callers cannot change it through this model.
        return api.getWashOrderInfo(orderId, "Y");
    }

    @Override
    public Call<Void> moveToGarage(String orderId) {
        return api.washOrderMove(orderId);
    }

    @Override
    public Call<Void> checkIn(String orderId) {
        return api.checkIn(orderId);
    }

    @Override
    public Call<JsonObject> checkLanvaNorPaymentCancellable(String orderId) {
        return api.checkLanvaNorPaymentCancellable(orderId);
    }

    @Override
    public Call<Void> updateLanvaNorPaymentCancelInfo(String orderId, String status, String cancelReason, String type) {
        return api.updateLanvaNorPaymentCancelInfo(orderId, status, cancelReason, type);
    }

    @Override
    public Call<Void> requestForDoorOpen(String orderId) {
        return api.requestForDoorOpen(orderId);
    }

    @Override
    public Call<Void> updateLanvaNorPaymentInfo(String orderId, String purAmnt, String pubAmnt, String messageId, String curCd, String curDecpotCo) {
        // The arguments pass through unchanged and in the same order, so callers must already
        // supply them as the strings the API expects.
        return api.updateLanvaNorPaymentInfo(orderId, purAmnt, pubAmnt, messageId, curCd, curDecpotCo);
    }

    @Override
    public Call<ModifyTryOrder> getModifyGoodsOptions(String orderId) {
        return api.getModifyGoodsOptions(orderId);
    }
}
