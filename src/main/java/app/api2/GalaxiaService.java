/*
 * Wraps the backend's Galaxia endpoints: sending and confirming an SMS auth, checking auth state,
 * adding, listing and deleting cards, and paying an order. Each public method builds a parameter
 * map, wraps it in an AuthJsonRequest with a success listener and an error listener, and adds it
 * to the Volley queue from BaseRequest. Outcomes reach the caller's callback as a boolean flag
 * plus a payload. Every method first cancels pending requests tagged with this instance, so
 * overlapping calls on one service object can drop each other. The payment id returned by
 * requestVerify fits the card overloads; the overloads without it pass -1, which leaves it out.
 */
package app.api2;

import android.content.Context;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valvalix.instawash.communicator.data.GalaxiaCard;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.callback.ListResponseCallback;
import app.network.callback.ObjectResponseCallback;
import app.request.AuthJsonRequest;

import app.config.ApiConfig;

public class GalaxiaService extends BaseRequest {
    public GalaxiaService(Context context) {
        super(context);
    }
    /***********************************************
     * Send sms auth
     * @param userName
     * @param birthDate
     * @param userTel
     * @param telecom
     * @param gender
     * @param nation
     * @param callback
     */
    public void requestAuth(String userName,
                            String birthDate,
                            String userTel,
                            String telecom,
                            String gender,
                            String nation,
                            final ObjectResponseCallback<Object> callback) {
        // Volley cancels pending requests whose tag is this object, which is passed as the
        // request's last argument below. Starting an auth therefore drops, for example, a card
        // request from the same instance that is still in flight.
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + "users/galaxia/auth";
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The response body is ignored. Success carries a null payload while the error
                // path passes Boolean false, so only the flag is meaningful.
                callback.onResponse(true, null);
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(error);
                callback.onResponse(false, false);
            }
        };
        // Null arguments become empty strings so every key is present, except NATION, which
        // defaults to "0". OS_TYPE is the constant 1, and the device model and Android release
        // string come from android.os.Build. The other methods append the same three fields.
        Map<String,String> params = new HashMap<>();
        params.put("USERTEL", userTel != null ? userTel : "");
        params.put("USERNAME", userName != null ? userName : "");
        params.put("TELECOM", telecom != null ? telecom : "");
        params.put("GENDER", gender != null ? gender : "");
        params.put("NATION", nation != null ? nation : "0");
        params.put("BIRTHDATE", birthDate != null ? birthDate : "");
        params.put("OS_TYPE", String.valueOf(1));
        params.put("DEVICENAME", Build.MODEL);
        params.put("OS_VERSION", Build.VERSION.RELEASE);
        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.POST, url, params, listener, errorListener, this);
        requestQueue.add(request);
    }
    /***********************************************
     * Send sms verify
     * @param userPhone
     * @param authCode
     * @param callback
     */
    public void requestVerify(String userPhone,
                              String authCode,
                              final ObjectResponseCallback<Integer> callback) {
        // Because this also cancels tagged requests, a verify started before requestAuth has
        // answered drops that auth request; verify must follow the auth callback rather than
        // overlap it.
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + "users/galaxia/auth/confirm";
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // getInt throws JSONException when TB_USER_GALAXIAPAYMENT_ID is missing or not
                    // numeric, turning an HTTP success into a (false, null) callback. The id is
                    // the value the card overloads accept as paymentId.
                    int paymentId = response.getInt("TB_USER_GALAXIAPAYMENT_ID");
                    callback.onResponse(true, paymentId);
                } catch (JSONException e) {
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
        Map<String,String> params = new HashMap<>();
        // A null phone or code becomes an empty string, so a missing argument still produces a
        // request instead of failing locally.
        params.put("USERTEL", userPhone != null ? userPhone : "");
        params.put("CODE", authCode != null ? authCode : "");
        params.put("OS_TYPE", String.valueOf(1));
        params.put("DEVICENAME", Build.MODEL);
        params.put("OS_VERSION", Build.VERSION.RELEASE);
        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.POST, url, params, listener, errorListener, this);
        requestQueue.add(request);
    }
    /***********************************************
     * Send request check auth
     * @param callback
     */
    public void requestCheckAuth(final ObjectResponseCallback<Boolean> callback) {
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + "users/galaxia/checkauth";
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A missing authed field, or one that cannot be read as a boolean, goes to the
                    // catch. The catch calls handleError with null because no VolleyError exists,
                    // then reports false as both flag and value.
                    boolean isAuth = response.getBoolean("authed");
                    callback.onResponse(true, isAuth);
                } catch (Exception e)  {
                    e.printStackTrace();
                    handleError(null);
                    callback.onResponse(false, false);
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(error);
                callback.onResponse(false, false);
            }
        };
        Map<String,String> params = new HashMap<>();
        params.put("OS_TYPE", String.valueOf(1));
        params.put("DEVICENAME", Build.MODEL);
        params.put("OS_VERSION", Build.VERSION.RELEASE);
        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.GET, url, params, listener, errorListener, this);
        requestQueue.add(request);
    }
    /***********************************************
     * Send request add card
     * @param cardNumber
     * @param expireMonth
     * @param expireYear
     * @param cardName
     * @param callback
     */
    public void requestAddCard(String cardNumber,
                               String expireMonth,
                               String expireYear,
                               String cardName,
                               final ObjectResponseCallback<String> callback) {
        // Delegates with paymentId -1, which the overload's paymentId > 0 check treats as absent,
        // so TB_USER_GALAXIAPAYMENT_ID is not sent.
        this.requestAddCard(-1,
                            cardNumber,
                            expireMonth,
                            expireYear,
                            cardName,
                            callback);
    }
    /***********************************************
     * Send request add card
     * @param paymentId
     * @param cardNumber
     * @param expireMonth
     * @param expireYear
     * @param cardName
     * @param callback
     */
    public void requestAddCard(int paymentId,
                               String cardNumber,
                               String expireMonth,
                               String expireYear,
                               String cardName,
                               final ObjectResponseCallback<String> callback) {
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + "users/galaxia/cards";
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Success and failure both pass an empty string; only the flag tells them apart,
                // and no card data is read from the response.
                callback.onResponse(true, "");
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(error);
                callback.onResponse(false, "");
            }
        };
        Map<String,String> params = new HashMap<>();
        // Only a positive id is sent: -1 from the short overload, and also 0 or any negative
        // value, leave the key out. The card and device fields below are sent in either case.
        if (paymentId > 0)
            params.put("TB_USER_GALAXIAPAYMENT_ID", String.valueOf(paymentId));
        params.put("CARDNUMBER", cardNumber != null ? cardNumber : "");
        params.put("EXPIREMM", expireMonth != null ? expireMonth : "");
        params.put("EXPIREYY", expireYear != null ? expireYear : "");
        params.put("NICKNAME", cardName != null ? cardName : "");
        params.put("OS_TYPE", String.valueOf(1));
        params.put("DEVICENAME", Build.MODEL);
        params.put("OS_VERSION", Build.VERSION.RELEASE);
        // The request is built first so its retry policy can be replaced before it is queued; the
        // retry count and backoff multiplier stay at Volley's defaults.
        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.POST, url, params, listener, errorListener, this);
        // 60 second timeout
        request.setRetryPolicy(new DefaultRetryPolicy(60 * 1000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }
    /***********************************************
     * Send request get cards
     * @param callback
     */
    public void requestCards(final ListResponseCallback<GalaxiaCard> callback) {
        // Passes -1, so neither a payment id nor the device fields are sent and the params map
        // stays empty.
        this.requestCards(-1, callback);
    }
    /***********************************************
     * Send request get cards
     * @param paymentId
     * @param callback
     */
    public void requestCards(int paymentId,
                             final ListResponseCallback<GalaxiaCard> callback) {
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + "users/galaxia/cards";
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The cards field is read with getString and parsed by Gson into a list. A
                    // missing field or unparsable JSON reaches the catch, which reports false with
                    // an empty list rather than null, so the failure paths never hand back null.
                    ArrayList<GalaxiaCard> cards = gson.fromJson(response.getString("cards"),
                            new TypeToken<ArrayList<GalaxiaCard>>(){}.getType());
                    callback.onResponse(true, cards);
                } catch (Exception e) {
                    e.printStackTrace();
                    handleError(null);
                    callback.onResponse(false, new ArrayList<GalaxiaCard>());
                }

            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(error);
                callback.onResponse(false, new ArrayList<GalaxiaCard>());
            }
        };
        Map<String,String> params = new HashMap<>();
        // Unlike requestAuth or requestAddCard, OS_TYPE, DEVICENAME and OS_VERSION are sent only
        // together with a positive payment id; with -1 the request goes out with an empty map.
        if (paymentId > 0) {
            params.put("TB_USER_GALAXIAPAYMENT_ID", String.valueOf(paymentId));
            params.put("OS_TYPE", String.valueOf(1));
            params.put("DEVICENAME", Build.MODEL);
            params.put("OS_VERSION", Build.VERSION.RELEASE);
        }
        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.GET, url, params, listener, errorListener, this);
        requestQueue.add(request);
    }
    /***********************************************
     * Send request delete card
     * @param cardId
     * @param callback
     */
    public void requestDeleteCard(int cardId,
                                  final ObjectResponseCallback<String> callback) {
        // Passes -1, so the delete sends no payment id and, as in requestCards, no device fields.
        this.requestDeleteCard(-1, cardId, callback);
    }
    /***********************************************
     * Send request delete card
     * @param paymentId
     * @param cardId
     * @param callback
     */
    public void requestDeleteCard(int paymentId,
                                  int cardId,
                                  final ObjectResponseCallback<String> callback) {
        requestQueue.cancelAll(this);
        // The card id goes into the path and not into the params map; for example, cardId 42 gives
        // BASE_URL + users/galaxia/cards/42.
        String url = ApiConfig.BASE_URL + String.format("users/galaxia/cards/%s", String.valueOf(cardId));
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The response body is never read; any answer that reaches this listener is
                // reported as success with an empty string.
                callback.onResponse(true, "");
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(error);
                callback.onResponse(false, "");
            }
        };
        Map<String,String> params = new HashMap<>();
        // Same rule as requestCards: all four fields are sent only for a positive payment id.
        if (paymentId > 0) {
            params.put("TB_USER_GALAXIAPAYMENT_ID", String.valueOf(paymentId));
            params.put("OS_TYPE", String.valueOf(1));
            params.put("DEVICENAME", Build.MODEL);
            params.put("OS_VERSION", Build.VERSION.RELEASE);
        }
        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.DELETE, url, params, listener, errorListener, this);
        requestQueue.add(request);
    }
    /***********************************************
     * Payment order
     * @param orderId
     * @param cardIndex
     * @param callback
     */
    public void requestPayment(String orderId,
                               int cardIndex,
                               final ObjectResponseCallback<String> callback) {
        requestQueue.cancelAll(this);
        // orderId fills the %s segment as given; for example, orderId A1 gives
        // wash/payment/orders/A1/galaxia, and String.format writes a null orderId as the text
        // null.
        String url = ApiConfig.BASE_URL
                + String.format("wash/payment/orders/%s/galaxia", orderId);
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // As with the card calls, the reply content is not inspected; success and failure
                // differ only in the flag.
                callback.onResponse(true, "");
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(error);
                callback.onResponse(false, "");
            }
        };
        Map<String,String> params = new HashMap<>();
        // CARDINDEX is the caller's cardIndex as decimal text; nothing here checks it against the
        // list from requestCards.
        params.put("CARDINDEX", String.valueOf(cardIndex));
        params.put("OS_TYPE", String.valueOf(1));
        params.put("DEVICENAME", Build.MODEL);
        params.put("OS_VERSION", Build.VERSION.RELEASE);
        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.POST, url, params, listener, errorListener, this);
        // 60 second timeout
        request.setRetryPolicy(new DefaultRetryPolicy(60 * 1000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }
}
