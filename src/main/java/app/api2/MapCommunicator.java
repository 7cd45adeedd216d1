/*
 * Issues authenticated GET calls for map features: service-area checks, area polylines, address
 * search and place detail lookup. Each method cancels requests tagged with this object, builds a
 * URL and an optional parameter map, and queues an AuthJsonRequest on the queue inherited from
 * BaseRequest. Successful responses are turned into data objects with the inherited Gson instance
 * and reported as true. A network error or a parse exception triggers handleError and then false
 * with null. The two area checks also attach the device time zone.
 */
package app.api2;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valvalix.instawash.communicator.data.CheckServiceAreaData;
import com.valvalix.instawash.communicator.data.LocationData;
import com.valvalix.instawash.communicator.data.PolylineData;
import com.valvalix.instawash.http.user.address.search.LocationResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

import app.network.callback.ListResponseCallback;

import app.network.callback.ObjectResponseCallback;

import app.config.ApiConfig;

import app.request.AuthJsonRequest;

public class MapCommunicator extends BaseRequest {

    public MapCommunicator(Context context) {
        super(context);
    }

    public void requestMapAreaCheck(String latitude, String longitude, final ObjectResponseCallback<CheckServiceAreaData> callback) {
        // This plain area check is not a reservation, so IS_RESERVE goes out as false and no wash
        // time is added.
        requestMapAreaCheck(latitude, longitude, false, null, null, callback);
    }

    public void requestMapAreaCheck(String latitude, String longitude, boolean reserved, Integer hour, Integer min, final ObjectResponseCallback<CheckServiceAreaData> callback) {
        // This cancels by tag, the same as every method here, so starting any map request on this
        // instance can drop one still pending from another method.
        requestQueue.cancelAll(this);

        String url = ApiConfig.BASE_URL + "maps/areas/check";

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The whole response object, not a nested field, maps onto
                    // CheckServiceAreaData.
                    CheckServiceAreaData data = gson.fromJson(response.toString(), CheckServiceAreaData.class);
                    callback.onResponse(true,data );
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

        Map<String, String> params = new HashMap<String, String>();
        params.put("LAT", latitude);
        params.put("LON", longitude);
        // The flag is always sent, as the literal string true or false, rather than left out.
        params.put("IS_RESERVE", reserved ? "true" : "false");
        // The wash time is sent only for a reservation with both parts present: reserved with hour
        // 9 and min null sends neither. Values are not padded, so hour 9 and min 5 go out as 9 and
        // 5, not 09 and 05.
        if(reserved && hour != null && min != null) {
            params.put("WASH_HOUR", String.valueOf(hour));
            params.put("WASH_MINUTE", String.valueOf(min));
        }

        String timezone = null;
        // The TIMEZONE value is the device's default zone ID, for example Europe/Paris; the two
        // null checks only decide whether the field is added.
        TimeZone tz = TimeZone.getDefault();
        if(tz != null) {
            timezone = tz.getID();
        }
        if(timezone != null)
            params.put("TIMEZONE", timezone);

        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.GET, url, params, listener, errorListener, this);
        requestQueue.add(request);
    }

    public void requestMapAreaCheckNomap(String latitude, String longitude, final ObjectResponseCallback<CheckServiceAreaData> callback) {
        requestQueue.cancelAll(this);

        // This takes the same coordinate and time zone parameters as requestMapAreaCheck, without
        // any reservation fields, and posts them to a separate endpoint.
        String url = ApiConfig.BASE_URL + "maps/areas/check/nomap";

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // As with the map-based check, the whole response body becomes the
                    // CheckServiceAreaData.
                    CheckServiceAreaData data = gson.fromJson(response.toString(), CheckServiceAreaData.class);
                    callback.onResponse(true,data );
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

        Map<String, String> params = new HashMap<String, String>();
        params.put("LAT", latitude);
        params.put("LON", longitude);

        String timezone = null;
        TimeZone tz = TimeZone.getDefault();
        if(tz != null) {
            timezone = tz.getID();
        }
        if(timezone != null)
            params.put("TIMEZONE", timezone);

        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.GET, url, params, listener, errorListener, this);
        requestQueue.add(request);
    }

    public void requestPolylines(final ListResponseCallback<PolylineData> callback) {
        requestQueue.cancelAll(this);

        String url = ApiConfig.BASE_URL + "maps/areas";

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The polygon list is taken from the areas field; a missing field throws and
                    // reports false.
                    ArrayList<PolylineData> makers = gson.fromJson(response.getString("areas"),new TypeToken<ArrayList<PolylineData>>(){}.getType());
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

        // No parameters are sent, so this fetches every area the endpoint returns.
        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.GET, url, null, listener, errorListener, this);
        requestQueue.add(request);
    }

    public void requestSearchingAddress(String query, String lat, String lon, final ListResponseCallback<LocationResponse> callback) {
        requestQueue.cancelAll(this);

        String url = ApiConfig.BASE_URL + "maps/locations";

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Results are read from the locations field into LocationResponse objects.
                    ArrayList<LocationResponse> locations = gson.fromJson(response.getString("locations"),new TypeToken<ArrayList<LocationResponse>>(){}.getType());
                    callback.onResponse(true,locations );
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

        Map<String, String> params = new HashMap<String, String>();
        // The query is always added, even when null, because HashMap accepts null values.
        params.put("query",query);
        // A position is only added as a complete pair; if just one coordinate is non-null, neither
        // is sent.
        if(lat!=null && lon!=null){
            params.put("lat",lat);
            params.put("lon",lon);
        }

        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.GET, url, params, listener, errorListener, this);
        requestQueue.add(request);
    }

    public void requestMapAutoCompleteDetail(String placeId, final ObjectResponseCallback<LocationData> callback) {
        requestQueue.cancelAll(this);

        // The place identifier goes into the path unescaped, so characters such as a slash would
        // change the path.
        String url = ApiConfig.BASE_URL + String.format("maps/google/%s", placeId);

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    response.toString();

                    // Each level, first data, then geometry, then location, is read with getString
                    // and parsed again. This works because getString returns an object field as
                    // its JSON text. Any missing level throws JSONException, which the catch
                    // reports as false.
                    JSONObject data = new JSONObject(response.getString("data"));
                    JSONObject geometry = new JSONObject(data.getString("geometry"));

                    // Only the innermost location object is given to Gson, so LocationData is
                    // filled from that level alone.
                    LocationData location = gson.fromJson(geometry.getString("location"),LocationData.class);

                    callback.onResponse(true,location);
                } catch (Exception e) {
                    e.printStackTrace();
                    handleError(null);
                    callback.onResponse(false,null);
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

        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.GET, url, null, listener, errorListener, this);
        requestQueue.add(request);
    }
}
