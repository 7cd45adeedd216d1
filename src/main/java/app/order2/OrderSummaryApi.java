/*
 * Retrofit interface for the order summary list plus the callback that OrderSummaryRepository uses
 * to report its result.
 */
package app.order2;

import com.valvalix.instawash.communicator.data.employee.wash.OrderSummaryData;

import retrofit2.http.GET;

import retrofit2.Call;

public interface OrderSummaryApi {
    @GET("wash/orders/summary/list")
    Call<OrderSummaryData> repoWashOrderSummary();

    /**
     * Gets either an error message or the parsed summary.
     */
    interface OrderSummaryListener {
        void onFailed(String errorMsg);

        void onSummary(OrderSummaryData data);
    }
}
