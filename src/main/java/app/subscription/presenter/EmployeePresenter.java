/*
 * Requests the employees available for a subscription slot and reports the outcome to one
 * listener. The constructor creates an EmployeeApi from the shared Retrofit client. A response
 * that arrives while no listener is set is dropped, so setListener should come before
 * requestEmployees. The call goes through ApiCallUtil.enqueueWithRetry. HTTP errors and transport
 * failures are both turned into text by the inherited getErrorMessage.
 */
package app.subscription.presenter;

import android.content.Context;

import com.valvalix.instawash.communicator.data.subscription.EmployeeResponse;

import java.util.HashMap;

import network.ApiCallUtil;
import network.BaseErrorHandler;
import network.RetrofitClientProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployeePresenter extends BaseErrorHandler {

    private EmployeeApi api;
    private EmployeeApi.EmployeeListener listener;

    public EmployeePresenter(Context context) {
        super(context);
        this.context = context;
        api = RetrofitClientProvider.getClient(context).create(EmployeeApi.class);
    }

    public EmployeeApi.EmployeeListener getListener() {
        return listener;
    }

    public void setListener(EmployeeApi.EmployeeListener listener) {
        this.listener = listener;
    }

    public void requestEmployees(int subscriptionId, String startDate, int ordersHour, int areaNo, int subAreaNo) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("SUBSCRIPTION_PRODUCT_ID" , subscriptionId);
        params.put("START_DATE" , startDate);
        params.put("HOUR" , ordersHour);
        // Area ids of zero or below are left out rather than sent. For example, areaNo 0 with
        // subAreaNo 12 sends only TB_SUBAREA_ID=12.
        if (areaNo > 0) params.put("TB_AREA_ID" , areaNo);
        if (subAreaNo > 0) params.put("TB_SUBAREA_ID" , subAreaNo);

        ApiCallUtil.enqueueWithRetry(api.repoEmployees(params), new Callback<EmployeeResponse>() {
            @Override
            public void onResponse(Call<EmployeeResponse> call, Response<EmployeeResponse> response) {
                if (listener == null) return;

                // A successful status with no body, or with a null employee list, still counts as
                // failure. In that case getErrorMessage receives the response.
                if (response.isSuccessful() && response.body() != null && response.body().getEmployees() != null) {
                    listener.onEmployeesLoaded(response.body().getEmployees());
                } else {
                    listener.onFailed(getErrorMessage(response, null));
                }
            }

            @Override
            public void onFailure(Call<EmployeeResponse> call, Throwable t) {
                if (listener != null) {
                    listener.onFailed(getErrorMessage(null, t));
                }
            }
        });
    }
}
