/*
 * Fetches service-level data from the backend over authenticated Volley GET requests: the current
 * Android app version string and the list of service info records. Each method first cancels
 * queued requests tagged with this instance and builds its URL from ApiConfig.BASE_URL. It then
 * reports through the caller's callback with a success flag and the parsed value, or with false
 * and an empty or null value.
 */
package app.api2;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valvalix.instawash.communicator.data.ServiceInfoData;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONObject;

import app.request.AuthJsonRequest;

import app.network.callback.ObjectResponseCallback;
import app.network.callback.ListResponseCallback;

import app.config.ApiConfig;

public class ServiceApi extends BaseRequest {

    public ServiceApi(Context context) {
        super(context);
    }

    /**
     * The version is read from the "version" key of the JSON body and handed to the callback as a
     * plain string.
     */
    public void requestAppVersion(final ObjectResponseCallback<String> callback) {
        // Cancels queued requests in the shared queue tagged with this object; the same object is
        // also passed into the request built below.
        requestQueue.cancelAll(this);

        String url = ApiConfig.BASE_URL + "service/version/android";

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String version = "";

                try {
                    // If the key is missing, getString throws before assignment, so the catch
                    // reports false with the initial empty string.
                    version = response.getString("version");
                    callback.onResponse(true, version);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResponse(false, version);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures report false with an empty string and, unlike
                // requestServiceInfos, do not go through handleError.
                callback.onResponse(false, "");
            }
        };

        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.GET,
                url, null, listener, errorListener, this);
        requestQueue.add(request);
    }

    public void requestServiceInfos(final ListResponseCallback<ServiceInfoData> callback) {
        requestQueue.cancelAll(this);

        // The device type is fixed in the query string rather than taken as a parameter.
        String url = ApiConfig.BASE_URL + "service/info?DEVICETYPE=A";

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // "infos" is read as a JSON string and parsed by Gson; the anonymous TypeToken
                    // keeps the ArrayList<ServiceInfoData> element type at runtime. A missing
                    // field or malformed JSON falls to the catch and reports false with a null
                    // list.
                    ArrayList<ServiceInfoData> infos = gson.fromJson(response.getString("infos"), new TypeToken<ArrayList<ServiceInfoData>>() {
                    }.getType());
                    callback.onResponse(true, infos);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResponse(false, null);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(error);

                callback.onResponse(false, null);
            }
        };

        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.GET,
                url, null, listener, errorListener, this);
        requestQueue.add(request);
    }
}
