/*
 * Builds query maps for the employee wash-order endpoint, enqueues the calls through
 * ApiCallUtil.enqueueWithRetry, and reports each outcome to one of two listeners. requestOrders
 * reports to the listener set with setListener, and requestOrdersTomorrowForNorlaVex to the one
 * set with setOrdersNorlaVexListener. Each callback reads its listener field when the response
 * arrives, so a listener set after the request still receives it, and a null listener drops the
 * result. Error text comes from the inherited getErrorMessage.
 */
package app.wash.api;

import android.content.Context;
import android.text.TextUtils;

import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.employee.wash.history.WashListData;
import com.valvalix.instawash.communicator.data.employee.wash.history.WashListResponse;

import app.order.OrderDataList;
import app.wash.api.WashOrderApi.NorlaVexOrdersListener;
import app.wash.api.WashOrderApi.WashOrdersListener;

import java.util.ArrayList;
import java.util.HashMap;

import network.ApiCallUtil;
import network.BaseErrorHandler;
import network.RetrofitClientProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WashOrderRequester extends BaseErrorHandler {
    private WashOrderApi api;
    private WashOrdersListener listener;
    private NorlaVexOrdersListener norlaVexListener;

    public WashOrderRequester(Context context) {
        super(context);
        this.context = context;
        // The Retrofit proxy is created once and reused for every request.
        api = RetrofitClientProvider.getClient(context).create(WashOrderApi.class);
    }

    public WashOrdersListener getListener() {
        return listener;
    }

    public void requestOrders(int page, String orderType, ArrayList<String> dates, ArrayList<String> washStatus) {
        HashMap<String, Object> params = new HashMap<>();
        // Page 0 or below is left out of the query.
        if (page > 0) {
            params.put("PAGE", page);
        }

        // An empty or null order type is omitted.
        if (!TextUtils.isEmpty(orderType)) {
            params.put("ORDER_TYPE", orderType);
        }

        String filteredDate = "";
        if (dates != null) {
            // Joins the values with commas, so ["A","B"] becomes "A,B". An empty list yields "",
            // which the check below omits.
            filteredDate = TextUtils.join(",", dates);
        }

        String filteredWashStatus = "";
        if (washStatus != null) {
            filteredWashStatus = TextUtils.join(",", washStatus);
        }

        if (!TextUtils.isEmpty(filteredDate)) {
            params.put("DATE", filteredDate);
        }

        if (!TextUtils.isEmpty(filteredWashStatus)) {
            params.put("WASH_STATUS", filteredWashStatus);
        }


        Call<WashListResponse> myOrders = api.repoWashOrders(params);
        ApiCallUtil.enqueueWithRetry(myOrders, 0, new Callback<WashListResponse>() {
                    @Override
                    public void onResponse(Call<WashListResponse> call, Response<WashListResponse> response) {
                        if (listener == null)
                            return;

                        // A non-2xx response is reported through onFailed with a message built
                        // from the response.
                        if (!response.isSuccessful()) {
                            listener.onFailed(getErrorMessage(response, null));
                            return;
                        }

                        // A null body or an error while reading the list lands in the catch block
                        // and is reported as a failure.
                        try {
                            ArrayList<WashListData> orders = response.body().getWashListDatas();
                            listener.onOrders(orders);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(getErrorMessage(response, null));
                        }
                    }

                    @Override
                    public void onFailure(Call<WashListResponse> call, Throwable t) {
                        if (listener == null)
                            return;

                        // A transport error builds its message from the Throwable instead of a
                        // response.
                        listener.onFailed(getErrorMessage(null, t));
                    }
                }

        );
    }

    public void requestOrdersTomorrowForNorlaVex() {
        HashMap<String, Object> params = new HashMap<>();


        // Fixed filter values, sent under the same keys requestOrders uses.
        params.put("DATE", "TOMORROW");

        params.put("WASH_STATUS", "BEFORE");

        Call<OrderDataList> myOrders = api.repoWashOrdersTomorrowForNorlaVex(params);
        ApiCallUtil.enqueueWithRetry(myOrders, 0, new Callback<OrderDataList>() {
                    @Override
                    public void onResponse(Call<OrderDataList> call, Response<OrderDataList> response) {
                        // Uses norlaVexListener only. A listener set with setListener never sees
                        // this result.
                        if (norlaVexListener == null)
                            return;

                        if (!response.isSuccessful()) {
                            norlaVexListener.onFailed(getErrorMessage(response, null));
                            return;
                        }

                        try {
                            ArrayList<OrderData> orders = response.body().getOrderDatas();
                            norlaVexListener.onOrdersForNorlaVex(orders);
                        } catch (Exception e) {
                            e.printStackTrace();
                            norlaVexListener.onFailed(getErrorMessage(response, null));
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderDataList> call, Throwable t) {
                        if (norlaVexListener == null)
                            return;

                        norlaVexListener.onFailed(getErrorMessage(null, t));
                    }
                }

        );
    }

    /**
     * Replaces any earlier listener. Passing null makes later requestOrders results be ignored.
     */
    public void setListener(WashOrdersListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces any earlier listener. Passing null silences requestOrdersTomorrowForNorlaVex
     * results.
     */
    public void setOrdersNorlaVexListener(NorlaVexOrdersListener listener) {
        norlaVexListener = listener;
    }


}
