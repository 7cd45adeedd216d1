/*
 * Declares the single data call the waiting-cancel screen needs: a Retrofit call for an order's
 * wait info.
 */
package com.valvalix.instawash.ui.reserve.waiting.cancel;

import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;

import retrofit2.Call;

public interface WaitingCancelModel {

    Call<ReserveWaitInfoData> getReserveWait(String orderNumber);

}
