/*
 * Network operations for one order before its wash: fetching it, editing its comment, cancel
 * reasons and cancellation, a modifiability check, refund, goods options, and digital key issue
 * and completion. Every method returns a retrofit Call that has not been run yet, so the caller
 * chooses execute or enqueue and handles the response or failure.
 */
package com.valvalix.instawash.ui.reserve.info;

import com.valvalix.instawash.communicator.data.reason.ReasonItemData;
import com.valvalix.instawash.http.order.modify.model.ModifyTryOrder;

import app.data.response.OrderResponse;

import retrofit2.Call;
import app.data.hmg.HmgDigitalKeyResponse;

import java.util.ArrayList;

public interface ReserveDetailBeforeWashModel {
    Call<OrderResponse> getOrder(String orderNo);

    Call<Void> editComment(String orderNo, String comment);

    Call<ArrayList<ReasonItemData>> getCancelReasons();

    Call<Void> cancelWithoutReasons(String orderNo);

    /**
     * The implementation leaves out either id when it is zero or negative.
     */
    Call<Void> modifiable(String orderNo, int modifyComplete, int repeatComplete);

    Call<Void> refund(String orderNo);

    Call<ModifyTryOrder> getModifyGoodsOptions(String orderNo);

    Call<HmgDigitalKeyResponse> issueHmgDigitalKey(String providerTypeCode, String orderNo);

    Call<Void> issueCompleteHmgDigitalKey(DigitalKeyIssueData data);
}
