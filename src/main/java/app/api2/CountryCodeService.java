/*
 * Asks the backend for a country code with a GET and hands the result to an ObjectResponseCallback
 * as a success flag plus value. The Volley queue, the Gson instance and handleError come from
 * BaseRequest. A missing, empty or unparsable code is reported as failure, just like a network
 * error.
 */
package app.api2;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import app.network.callback.ObjectResponseCallback;
import app.request.JsonApiRequest;

import app.config.ApiConfig;

public class CountryCodeService extends BaseRequest {
    public CountryCodeService(Context context) {
        super(context);
    }
    public void requestCountryCode(final ObjectResponseCallback<String> callback) {
        // Volley's cancelAll(tag) drops pending requests whose tag is this service instance, which
        // is also the last argument of the request built below.
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + "countrycode";
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // getString throws if country_code is absent, and Gson yields null for empty
                    // input; for example {"country_code":""} ends in the false-with-null callback.
                    String countryCode = gson.fromJson(response.getString("country_code"), new TypeToken<String>(){}.getType());
                    if (TextUtils.isEmpty(countryCode))
                        callback.onResponse(false, null);
                    else callback.onResponse(true, countryCode);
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
        JsonApiRequest request = new JsonApiRequest(null, com.android.volley.Request.Method.GET, url, null, listener, errorListener, this);
        requestQueue.add(request);
    }
}
