/*
 * Declares the server calls the waiting screen needs: a price calculation, fetching and cancelling
 * a reservation wait by order number, and checking payment status. Each method returns a Retrofit
 * Call that has not run yet, so the caller decides when and how to execute it.
 */
package com.valvalix.instawash.ui.reserve.waiting;

import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;

import app.model2.PaymentStatus;

import retrofit2.Call;

public interface ReserveWaitingModel {
    Call<CalculateData> getPrices(double startLat, double startLng, int serviceType, long point, long bmPointUse, String goodType, String countryCode, String optionTypeCsv, String optionCntCsv, int washCouponId, int percentCouponId);
    Call<ReserveWaitInfoData> getReserveWait(String orderNo);
    Call<ReserveWaitInfoData> cancelWait(String orderNo);
    Call<PaymentStatus> checkPayment(String orderNo);
}
