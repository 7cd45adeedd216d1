/*
 * Implements the model by forwarding each call to WashApi, with only small adjustments: a fixed
 * flag on the order fetch, an empty string for a null comment, optional parameters for the
 * modifiability check, and a fixed provider value for key completion.
 */
package com.valvalix.instawash.ui.reserve.info;

import com.valvalix.instawash.communicator.data.reason.ReasonItemData;
import com.valvalix.instawash.http.order.modify.model.ModifyTryOrder;

import app.data.response.OrderResponse;
import app.network.api.WashApi;

import retrofit2.Call;
import app.data.hmg.HmgDigitalKeyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReserveDetailBeforeWashModelImpl implements ReserveDetailBeforeWashModel {
    private final WashApi api;

    public ReserveDetailBeforeWashModelImpl(WashApi api) {
        this.api = api;
    }

    @Override
    public Call<OrderResponse> getOrder(String no) {
        // The second argument is always "Y", and callers cannot change it through this method.
        return api.getOrderInfo(no, "Y");
    }

    @Override
    public Call<Void> editComment(String orderNo, String comment) {
        // A null comment becomes "", so the api always receives a non-null string and null and
        // empty behave the same.
        if (comment == null) comment = "";
        return api.editCommentUser(orderNo, comment);
    }

    @Override
    public Call<ArrayList<ReasonItemData>> getCancelReasons() {
        return api.getCancelReasons();
    }

    @Override
    public Call<Void> cancelWithoutReasons(String orderNo) {
        return api.cancelWithoutReasons(orderNo);
    }

    @Override
    public Call<Void> modifiable(String orderNo, int modifyComplete, int repeatComplete) {
        Map<String, Object> params = new HashMap<>();

        // Only positive ids are sent. For example, modifyComplete 12 with repeatComplete 0 gives a
        // map holding only TB_USER_ID_EMPLOYEE=12, and both at zero sends an empty map.
        if(modifyComplete > 0)
            params.put("TB_USER_ID_EMPLOYEE", modifyComplete);
        if(repeatComplete > 0)
            params.put("TB_SUBSCRIPTION_REPEAT_ID", repeatComplete);

        return api.modifiable(orderNo, params);
    }

    @Override
    public Call<Void> refund(String orderNo) {
        return api.refund(orderNo);
    }

    @Override
    public Call<ModifyTryOrder> getModifyGoodsOptions(String orderNo) {
        return api.getModifyGoodsOptions(orderNo);
    }

    @Override
    public Call<HmgDigitalKeyResponse> issueHmgDigitalKey(String providerTypeCode, String orderNo) {
        return api.issueHmgDigitalKey(providerTypeCode, orderNo);
    }

    @Override
    public Call<Void> issueCompleteHmgDigitalKey(DigitalKeyIssueData data) {
        // Only the order number is read from data. The provider is always "kia", whatever was
        // passed to issueHmgDigitalKey.
        return api.issueCompleteHmgDigitalKey("kia", data.getOrderNo());
    }
}
