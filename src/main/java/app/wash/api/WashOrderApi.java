/*
 * Retrofit interface for an employee's filtered wash orders. Two GET methods hit the same path
 * with a map of query parameters and differ only in the type the response is parsed into. Each has
 * a matching listener for delivering the list or a failure message.
 */
package app.wash.api;

import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.employee.wash.history.WashListData;
import com.valvalix.instawash.communicator.data.employee.wash.history.WashListResponse;

import app.order.OrderDataList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import java.util.ArrayList;
import java.util.HashMap;

public interface WashOrderApi {

    @GET("wash/orders/employee/filter")
    Call<WashListResponse> repoWashOrders(@QueryMap HashMap<String, Object> param);

    /**
     * Same endpoint, but the response body is parsed as OrderDataList.
     */
    @GET("wash/orders/employee/filter")
    Call<OrderDataList> repoWashOrdersTomorrowForNorlaVex(@QueryMap HashMap<String, Object> param);

    interface WashOrdersListener {
        void onOrders(ArrayList<WashListData> washOrders);

        void onFailed(String message);
    }

    interface NorlaVexOrdersListener {
        void onOrdersForNorlaVex(ArrayList<OrderData> washOrders);

        void onFailed(String message);
    }

}
