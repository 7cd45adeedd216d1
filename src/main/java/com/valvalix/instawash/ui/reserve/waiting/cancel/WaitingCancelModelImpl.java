/*
 * Implements WaitingCancelModel by returning the API service's call unchanged; nothing is sent
 * until the caller enqueues or executes it.
 */
package com.valvalix.instawash.ui.reserve.waiting.cancel;

import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;

import api.ReserveWaitingApiService;
import retrofit2.Call;

public class WaitingCancelModelImpl implements WaitingCancelModel {

    private ReserveWaitingApiService api;

    public WaitingCancelModelImpl(ReserveWaitingApiService api) {
        this.api = api;
    }

    @Override
    public Call<ReserveWaitInfoData> getReserveWait(String orderNumber) {
        return api.getReserveWaitingInfo(orderNumber);
    }
}
