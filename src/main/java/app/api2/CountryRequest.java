/*
 * Fetches the country list with an authenticated GET to the country endpoint and delivers it as
 * CountryData items. The array is read from the reply's "countries" key with the inherited
 * underscore-naming gson. A missing key or bad JSON toasts the generic server error and reports
 * false with null. A network error does the same after handleError shows its message.
 */
package app.api2;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valvalix.instawash.communicator.data.CountryData;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONObject;

import app.network.callback.ListResponseCallback;

import app.request.AuthJsonRequest;

import app.config.ApiConfig;

public class CountryRequest extends BaseRequest {

    public CountryRequest(Context context) {
        super(context);
    }

    public void requestCountries(final ListResponseCallback<CountryData> callback) {
        // Drops pending requests tagged with this instance, so repeated calls keep only the newest
        // load.
        requestQueue.cancelAll(this);

        String url = ApiConfig.BASE_URL + "country";

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    ArrayList<CountryData> countries = gson.fromJson(response.getString("countries"), new TypeToken<ArrayList<CountryData>>() {
                    }.getType());
                    callback.onResponse(true, countries);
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
                callback.onResponse(false, null);
            }
        };

        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.GET, url, null, listener, errorListener, this);
        requestQueue.add(request);
    }
}
