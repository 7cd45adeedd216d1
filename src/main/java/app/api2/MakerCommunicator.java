/*
 * Wraps two authenticated GET calls for the brand catalogue, using the Volley queue, Gson
 * instance, context and handleError inherited from BaseRequest. Each method first cancels requests
 * tagged with this object. It then builds a URL from ApiConfig.BASE_URL and queues an
 * AuthJsonRequest with two listeners. The success listener hands the callback a parsed list with
 * true. The error listener, and any parse failure, runs handleError and then hands the callback
 * false with null.
 */
package app.api2;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valvalix.instawash.communicator.data.MakerCarData;
import com.valvalix.instawash.communicator.data.MakerData;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.callback.ListResponseCallback;

import app.config.ApiConfig;

import app.request.AuthJsonRequest;

public class MakerCommunicator extends BaseRequest {

    public MakerCommunicator(Context context) {
        super(context);
    }

    public void requestMakerCar(String makerCode, final ListResponseCallback<MakerCarData> callback) {
        // Volley cancels every pending request whose tag is this communicator, and the same object
        // is passed as the last AuthJsonRequest argument below, so a new call can supersede an
        // earlier one made through this instance.
        requestQueue.cancelAll(this);

        // The maker code goes into the path unescaped; a null code becomes the literal segment
        // null, as in brands/null/cars.
        String url = ApiConfig.BASE_URL + String.format("brands/%s/cars", makerCode);

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The cars field is read as JSON text and Gson turns it into the typed list; a
                    // missing field or malformed content throws and lands in the catch below.
                    ArrayList<MakerCarData> makers = gson.fromJson(response.getString("cars"),new TypeToken<ArrayList<MakerCarData>>(){}.getType());
                    callback.onResponse(true,makers );
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse failures go through the same handleError path as network errors, but
                    // there is no VolleyError to pass.
                    handleError(null);
                    callback.onResponse(false, null);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(error);
                callback.onResponse(false,null);
            }
        };

        // No parameter map is given, because the maker code travels only in the path.
        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.GET, url, null, listener, errorListener, this);
        requestQueue.add(request);
    }

    public void requestMakers(String countryCode, final ListResponseCallback<MakerData> callback) {
        requestQueue.cancelAll(this);

        String url = ApiConfig.BASE_URL + "brands";

        Map<String, String> params = new HashMap<String, String>();
        // TextUtils.isEmpty is true for both null and the empty string, so in either case the map
        // is still passed, only empty.
        if(!TextUtils.isEmpty(countryCode))
            params.put("COUNTRY_CODE", countryCode);

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Same parsing as requestMakerCar, but the list sits under the brands field.
                    ArrayList<MakerData> makers = gson.fromJson(response.getString("brands"),new TypeToken<ArrayList<MakerData>>(){}.getType());
                    callback.onResponse(true,makers );
                } catch (Exception e) {
                    e.printStackTrace();
                    handleError(null);
                    callback.onResponse(false, null);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(error);
                callback.onResponse(false,null);
            }
        };

        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.GET, url, params, listener, errorListener, this);
        requestQueue.add(request);
    }
}
