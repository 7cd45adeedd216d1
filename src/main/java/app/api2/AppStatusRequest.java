/*
 * Fetches the app status object from services/apps/status and hands it to the caller as
 * AppStatusData. The success path reads the "data" field as a JSON string and parses it. Any
 * exception there calls back false with null and shows no toast, while a network error toasts
 * through handleError first.
 */
package app.api2;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valvalix.instawash.communicator.data.app.status.AppStatusData;
import com.google.gson.Gson;

import org.json.JSONObject;

import app.request.AuthJsonRequest;

import app.config.ApiConfig;

import app.network.callback.ObjectResponseCallback;

public class AppStatusRequest extends BaseRequest {
    private String tag = AppStatusRequest.class.getName();

    public AppStatusRequest(Context context) {
        super(context);
    }

    public void requestAppStatus(final ObjectResponseCallback<AppStatusData> callback) {
        requestQueue.cancelAll(this);

        String url = ApiConfig.BASE_URL + "services/apps/status";

        Response.Listener<JSONObject> listener = response -> handleAppStatusResponse(callback, response);

        Response.ErrorListener errorListener = error -> handleAppStatusError(callback, error);

        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.GET, url, null, listener, errorListener, this);
        requestQueue.add(request);
    }

    private void handleAppStatusResponse(ObjectResponseCallback<AppStatusData> callback, JSONObject response) {
        try {
            new StringBuilder().append("response=").append(response.getString("data"));

            // A fresh default Gson is used here rather than the inherited one, so the underscore
            // naming policy does not apply to these fields. getString throws when "data" is
            // missing, and that lands in the catch.
            AppStatusData appStatusData = (new Gson()).fromJson(response.getString("data"), AppStatusData.class);
            new StringBuilder().append("AppStatusData=").append(gson.toJson(appStatusData));
            callback.onResponse(true, appStatusData);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResponse(false, null);
        }
    }

    /**
     * Network failures toast first, then report false with null.
     */
    private void handleAppStatusError(ObjectResponseCallback<AppStatusData> callback, VolleyError error) {
        handleError(error);
        callback.onResponse(false, null);
    }
}
