/*
 * Loads notice and event board items, personal messages, event actions and a summary from the REST
 * API. Each method cancels this instance's pending requests, builds a URL on ApiConfig.BASE_URL,
 * sends an authenticated GET, and maps part or all of the JSON reply with the inherited gson.
 * Network errors and most parse failures toast through handleError and report false. The failure
 * value is null, except in requestEventAction, which passes an empty BoardEventActionResponse.
 */
package app.api2;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valvalix.instawash.communicator.data.BoardData;
import com.valvalix.instawash.communicator.data.BoardEventActionResponse;
import com.valvalix.instawash.communicator.data.more.SummaryData;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.request.AuthJsonRequest;

import app.config.ApiConfig;

import app.network.callback.ObjectResponseCallback;

import app.network.callback.ListResponseCallback;

public class BoardRequest extends BaseRequest {

    public BoardRequest(Context context) {
        super(context);
    }

    public void requestBoard(int id, final String boardType, final ObjectResponseCallback<BoardData> callback) {
        // Every method here does this, so starting any request on this instance cancels whichever
        // earlier one on it is still pending; separate instances are needed for parallel loads.
        requestQueue.cancelAll(this);

        // Positional arguments put the type first: boardType "notices" with id 7 gives
        // boards/notices/7.
        String path = String.format("boards/%1$s/%2$s", boardType, id);
        String url = ApiConfig.BASE_URL + path;

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The single item sits under a singular key: "notices" (any case) reads
                    // "notice", and every other type, such as "events", reads "event".
                    String jsonName = boardType.equalsIgnoreCase("notices") ? "notice" : "event";
                    BoardData boardData = gson.fromJson(response.getString(jsonName), new TypeToken<BoardData>() {
                    }.getType());

                    callback.onResponse(true, boardData);
                } catch (Exception e) {
                    // On a parse failure the callback reports false with null data.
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

    public void requestBoards(int lastId, final String boardType, final ListResponseCallback<BoardData> callback) {
        requestQueue.cancelAll(this);

        String path = String.format("boards/%s", boardType);
        String url = ApiConfig.BASE_URL + path;

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The list is read from the key equal to boardType itself; for example,
                    // "notices" reads the "notices" array. A missing key throws into the catch.
                    ArrayList<BoardData> boardDatas = gson.fromJson(response.getString(boardType), new TypeToken<ArrayList<BoardData>>() {
                    }.getType());

                    callback.onResponse(true, boardDatas);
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

        Map<String, String> body = new HashMap<>();
        // A lastId of 0 or less leaves the map empty. A lastId of 15 adds last_tb_notice_id "15",
        // and this key is the same for every board type.
        if (lastId > 0) {
            body.put("last_tb_notice_id", "" + lastId);
        }

        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.GET, url, body, listener, errorListener, this);

        requestQueue.add(request);
    }


    public void requestEventAction(String endpoint, final ObjectResponseCallback<BoardEventActionResponse> callback) {
        requestQueue.cancelAll(this);

        // The endpoint is appended exactly as given, so it is expected as a path relative to
        // BASE_URL.
        String path = endpoint;
        String url = ApiConfig.BASE_URL + path;

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The whole body is mapped here, not one nested key.
                    BoardEventActionResponse eventData = gson.fromJson(response.toString(), new TypeToken<BoardEventActionResponse>() {
                    }.getType());
                    callback.onResponse(true, eventData);
                } catch (Exception e) {
                    // A parse failure reports false with an empty response object.
                    e.printStackTrace();
                    handleError(null);
                    // Callers get a non-null response object on both failure paths, so the result
                    // flag, not a null check, signals failure.
                    callback.onResponse(false, new BoardEventActionResponse());
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(error);
                callback.onResponse(false, new BoardEventActionResponse());
            }
        };

        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.GET, url, null, listener, errorListener, this);

        requestQueue.add(request);
    }

    public void requestPersonalMessage(int id, final ObjectResponseCallback<BoardData> callback) {
        requestQueue.cancelAll(this);

        // With id 12 the path is users/v2/personal-messages/12.
        String path = String.format("users/v2/personal-messages/%s", id);
        String url = ApiConfig.BASE_URL + path;

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The message is read from the "message" key and shares the BoardData shape.
                    BoardData personalMessage = gson.fromJson(response.getString("message"), new TypeToken<BoardData>() {
                    }.getType());

                    callback.onResponse(true, personalMessage);
                } catch (Exception e) {
                    // A missing "message" key or bad JSON reports false with null data.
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

    public void requestSummary(final ObjectResponseCallback<SummaryData> callback) {
        requestQueue.cancelAll(this);

        String path = "more/summary/reserve/coupon";
        String url = ApiConfig.BASE_URL + path;

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The whole reply is mapped to SummaryData rather than a nested key.
                    SummaryData summaryData = gson.fromJson(response.toString(), new TypeToken<SummaryData>() {
                    }.getType());

                    callback.onResponse(true, summaryData);

                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResponse(true, null);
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
