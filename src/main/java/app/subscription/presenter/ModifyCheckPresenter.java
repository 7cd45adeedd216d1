/*
 * Sends a coordinate check through the shared Retrofit client and turns the JSON reply into area
 * and subarea ids for the registered listener. The caller must set the listener before the reply
 * arrives, because a reply that finds no listener is dropped. A bad HTTP status, a missing body, a
 * parse failure or a transport failure each reaches onCheckFailed with a message built by the
 * inherited error handler.
 */
package app.subscription.presenter;

import android.content.Context;

import com.google.gson.JsonObject;

import network.ApiCallUtil;
import network.BaseErrorHandler;
import network.RetrofitClientProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyCheckPresenter extends BaseErrorHandler {

    private ModifyCheckApi api;
    private ModifyCheckApi.ModifyCheckListener listener;

    public ModifyCheckPresenter(Context context) {
        super(context);
        this.context = context;

        api = RetrofitClientProvider.getClient(context).create(ModifyCheckApi.class);
    }

    public void requestCheckInfo(double latitude, double longitude) {
        Call<JsonObject> call = api.repoModifyCheck(latitude, longitude);

        // The 3 is handed to ApiCallUtil as this request's retry setting, unlike the other
        // presenters, which pass 0 or use the default overload.
        ApiCallUtil.enqueueWithRetry(call, 3, new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (listener == null) return;

                if (!response.isSuccessful() || response.body() == null) {
                    listener.onCheckFailed(getErrorMessage(response, null));
                    return;
                }
                try {
                    // A missing or non-numeric TB_AREA_ID throws here, and the outer catch reports
                    // it as a failure with a generic message.
                    int areaId = response.body().getAsJsonPrimitive("TB_AREA_ID").getAsInt();
                    int subAreaId = -1;
                    try {
                        subAreaId = response.body().getAsJsonPrimitive("TB_SUBAREA_ID").getAsInt();
                    } catch (Exception e) {
                        // subarea is optional; keep -1 when it is missing
                    }
                    listener.onCheckSuccess(areaId, subAreaId);
                } catch (Exception e) {
                    if (listener != null)
                        listener.onCheckFailed(getErrorMessage(null, null));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (listener == null) return;

                listener.onCheckFailed(getErrorMessage(null, t));
            }
        });
    }

    public ModifyCheckApi.ModifyCheckListener getListener() {
        return this.listener;
    }

    public void setListener(ModifyCheckApi.ModifyCheckListener listener) {
        this.listener = listener;
    }
}
