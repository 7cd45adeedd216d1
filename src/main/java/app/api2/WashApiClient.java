/*
 * Wraps the wash backend's HTTP endpoints (orders, wash requests, reservations, ratings, payment
 * checks and receipts) as asynchronous calls that report through typed callbacks. Each public
 * method follows the same path: it cancels pending requests tagged with this client, appends a
 * path to ApiConfig.BASE_URL, builds a success listener that reads the JSON reply (usually one
 * field parsed with the inherited gson) and an error listener, then queues an AuthJsonRequest with
 * this client as the last argument. The requestQueue, gson, context and handleError members come
 * from BaseRequest and are shared by every call on one instance. Callbacks take a success flag
 * first, then the parsed values, which are null on most failure paths.
 */
package app.api2;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.WashRequestData;
import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;
import com.valvalix.instawash.communicator.data.reserve.ReserveWaitListData;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.ApiConfig;
import app.network.callback.ListResponseCallback;
import app.network.callback.ObjectResponseCallback;
import app.network.callback.PairResponseCallback;
import app.network.callback.TwoListsCallback;
import app.request.AuthJsonRequest;

/**
 * Holds no fields of its own; all request state lives in BaseRequest, so one instance can be
 * reused for many calls, with the cancel-on-start behaviour in each method applying across all of
 * them.
 */
public class WashApiClient extends BaseRequest {

    public WashApiClient(Context context) {
        super(context);
    }

    /**
     * Lambda target for requestWashLineMessage; the response body is ignored and any 2xx reply
     * becomes (true, true).
     */
    private static void handleSuccess(ObjectResponseCallback<Boolean> callback, JSONObject response) {
        callback.onResponse(true, true);
    }

    /**
     * Failure counterpart of handleSuccess: reports (false, false) and prints the Volley stack
     * trace, but does not call handleError, so this path shows nothing beyond what the caller
     * does.
     */
    private static void handleFailure(ObjectResponseCallback<Boolean> callback, VolleyError error) {
        callback.onResponse(false, false);
        error.printStackTrace();
    }

    /**
     * Fetches the reservation wait info for one order and passes the whole reply object, not a
     * nested field, to Gson as ReserveWaitInfoData.
     */
    public void getReserveWait(String orderNo, final ObjectResponseCallback<ReserveWaitInfoData> callback) {
        // Volley's cancelAll(Object) drops every queued or in-flight request carrying this tag,
        // and a cancelled request delivers neither listener, so an earlier call on the same client
        // whose request carried this tag may never get its callback.
        requestQueue.cancelAll(this);
        // The order number is appended directly, e.g. "A100" gives BASE_URL +
        // "wash/reserve/wait/A100".
        String url = ApiConfig.BASE_URL + "wash/reserve/wait/" + orderNo;
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // log message is built but never written
                    new StringBuilder().append("==getReserveWait response : ").append(response);
                    ReserveWaitInfoData result = gson.fromJson(response.toString(), new TypeToken<ReserveWaitInfoData>() {
                    }.getType());
                    callback.onResponse(true, result);
                } catch (Exception e) {
                    e.printStackTrace();
                    handleError(null);
                    callback.onResponse(false, null);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                handleError(e);
                callback.onResponse(false, null);
            }

        };

        AuthJsonRequest jsObjRequest = new AuthJsonRequest(context, Request.Method.GET, url, null, listener, errorListener, this);
        requestQueue.add(jsObjRequest);
    }

    /**
     * Cancels a wash request by id; a success reply carries no payload, so the callback only gets
     * the flag and null.
     */
    public void requestCancelRequest(String requestId, final ObjectResponseCallback<String> callback) {
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + String.format("wash/request/%s", requestId);
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(true, null);
            }

        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                handleError(e);
                callback.onResponse(false, null);
            }

        };

        // The force_cancel flag is appended as a query string here rather than put in the data
        // map, e.g. id "55" gives ".../wash/request/55?force_cancel=true".
        AuthJsonRequest jsObjRequest = new AuthJsonRequest(context, Request.Method.DELETE, url + "?force_cancel=true", null, listener, errorListener, this);
        requestQueue.add(jsObjRequest);
    }

    /**
     * Asks whether an order still needs payment; the boolean reaches the callback as its value
     * with a success flag of true.
     */
    public void requestCheckPayment(String orderNo, final ObjectResponseCallback<Boolean> callback) {
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + String.format("wash/payment/orders/%s/check", orderNo);
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Defaults to true so that a reply without a readable need_payment field is
                // treated as still needing payment, e.g. {} gives (true, true) while
                // {"need_payment":false} gives (true, false).
                boolean result = true;
                try {
                    result = response.getBoolean("need_payment");
                } catch (JSONException e) {
                }
                callback.onResponse(true, result);
            }

        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                handleError(e);
                callback.onResponse(false, null);
            }

        };

        AuthJsonRequest jsObjRequest = new AuthJsonRequest(context, Request.Method.GET, url, null, listener, errorListener, this);
        requestQueue.add(jsObjRequest);
    }

    /**
     * Loads the pending wash request for an employee; the request object is taken from the
     * "request" field of the reply.
     */
    public void requestGetPendingRequests(int empId, final ObjectResponseCallback<WashRequestData> callback) {
        requestQueue.cancelAll(this);
        // %s formats the int id as decimal text, e.g. 42 gives "users/employees/42/orders".
        String url = ApiConfig.BASE_URL + String.format("users/employees/%s/orders", empId);
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String str = response.toString();
                WashRequestData result = null;
                try {
                    result = gson.fromJson(response.getString("request"), new TypeToken<WashRequestData>() {
                    }.getType());
                } catch (JSONException e) {
                }
                callback.onResponse(true, result);
            }

        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                handleError(e);
                callback.onResponse(false, null);
            }

        };

        AuthJsonRequest jsObjRequest = new AuthJsonRequest(context, Request.Method.GET, url, null, listener, errorListener, this);
        requestQueue.add(jsObjRequest);
    }

    /**
     * Pages through the user's wash orders filtered by status and order type, using the id of the
     * last order already shown as the cursor.
     */
    public void requestGetWashOrderHistories(String status, String type, int lastId, final ListResponseCallback<OrderData> callback) {
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + "wash/orders";
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    ArrayList<OrderData> result = gson.fromJson(response.getString("orders"), new TypeToken<ArrayList<OrderData>>() {
                    }.getType());
                    callback.onResponse(true, result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    handleError((VolleyError) null);
                    callback.onResponse(false, null);
                }
            }

        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                handleError(e);
                callback.onResponse(false, null);
            }

        };
        // Query values sent with the GET; status and type go in under the server's keys TYPE and
        // ORDER_TYPE exactly as passed.
        Map<String, String> data = new HashMap<String, String>();
        data.put("TYPE", status);
        data.put("ORDER_TYPE", type);
        // A negative lastId leaves the cursor out, e.g. -1 sends only TYPE and ORDER_TYPE, while
        // 120 adds LAST_TB_ORDER_ID "120".
        if (lastId >= 0) {
            data.put("LAST_TB_ORDER_ID", "" + lastId);
        }

        AuthJsonRequest jsObjRequest = new AuthJsonRequest(context, Request.Method.GET, url, data, listener, errorListener, this);
        requestQueue.add(jsObjRequest);
    }

    /**
     * Same endpoint and parsing as requestGetWashOrderHistories, but paged by page number instead
     * of a last-order cursor.
     */
    public void requestGetWashOrderHistoriesOfEmployees(String status, String type, int pageNo, final ListResponseCallback<OrderData> callback) {
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + "wash/orders";
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    ArrayList<OrderData> result = gson.fromJson(response.getString("orders"), new TypeToken<ArrayList<OrderData>>() {
                    }.getType());
                    callback.onResponse(true, result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    handleError((VolleyError) null);
                    callback.onResponse(false, null);
                }
            }

        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                handleError(e);
                callback.onResponse(false, null);
            }

        };
        Map<String, String> data = new HashMap<String, String>();
        data.put("TYPE", status);
        data.put("ORDER_TYPE", type);
        // Page numbers below zero send no page key at all, e.g. 0 sends "0" and -1 sends none,
        // leaving the server to choose the default.
        if (pageNo >= 0) {
            data.put("page", "" + pageNo);
        }

        AuthJsonRequest jsObjRequest = new AuthJsonRequest(context, Request.Method.GET, url, data, listener, errorListener, this);
        requestQueue.add(jsObjRequest);
    }

    /**
     * Tells the server an order will not be rated, with the reason carried as a path segment
     * rather than a body field.
     */
    public void requestOrderNoRate(int orderId, String reason, final ObjectResponseCallback<Boolean> callback) {
        requestQueue.cancelAll(this);
        // %d needs an integer orderId and %s inserts the reason text as given, e.g. 7 and "late"
        // give "wash/rate/7/orders/late/norate".
        String url = ApiConfig.BASE_URL + String.format("wash/rate/%d/orders/%s/norate", orderId, reason);
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(true, null);
            }

        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                handleError(e);
                callback.onResponse(false, null);
            }

        };

        AuthJsonRequest jsObjRequest = new AuthJsonRequest(context, Request.Method.POST, url, null, listener, errorListener, this);
        requestQueue.add(jsObjRequest);
    }

    /**
     * Fetches the receipt link for an order; orderNo is final only because of how it is declared,
     * since the listener never reads it.
     */
    public void requestOrderReceipt(final String orderNo, final ObjectResponseCallback<String> callback) {
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + String.format("wash/orders/%s/receipt", orderNo);
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Starts as the empty string so a reply without "receiptUrl" still yields success
                // with "" rather than null; callers must treat "" as no receipt.
                String result = "";
                try {
                    result = response.getString("receiptUrl");
                } catch (JSONException e) {
                }
                callback.onResponse(true, result);
            }

        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                handleError(e);
                callback.onResponse(false, null);
            }

        };

        AuthJsonRequest jsObjRequest = new AuthJsonRequest(context, Request.Method.GET, url, null, listener, errorListener, this);
        requestQueue.add(jsObjRequest);
    }

    /**
     * Fetches one unrated order of the given order type, if any, from the "order" field.
     */
    public void requestOrderUnRated(int orderType, final ObjectResponseCallback<OrderData> callback) {
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + String.format("wash/rate/%d/unrated", orderType);
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    OrderData result = gson.fromJson(response.getString("order"), new TypeToken<OrderData>() {
                    }.getType());
                    callback.onResponse(true, result);
                } catch (Exception e) {
                    callback.onResponse(true, null);
                }
            }

        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                handleError(e);
                callback.onResponse(false, null);
            }

        };

        AuthJsonRequest jsObjRequest = new AuthJsonRequest(context, Request.Method.GET, url, null, listener, errorListener, this);
        requestQueue.add(jsObjRequest);
    }

    /**
     * Posts an answer to a reservation notice identified by alertId; the reply body is not read.
     */
    public void requestReserveAnswer(String alertId, final ObjectResponseCallback<String> callback) {
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + String.format("wash/reserve/notis/%s/answer", alertId);
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // This try only wraps the callback itself. If the caller's success handler throws,
                // the exception is printed and a server-error toast is shown.
                try {
                    callback.onResponse(true, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    handleError((VolleyError) null);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                handleError(e);
                callback.onResponse(false, null);
            }

        };

        AuthJsonRequest jsObjRequest = new AuthJsonRequest(context, Request.Method.POST, url, null, listener, errorListener, this);
        requestQueue.add(jsObjRequest);
    }

    /**
     * Posts a free-text message for an order; the text travels in the data map under MESSAGE and
     * the result goes through handleSuccess or handleFailure.
     */
    public void requestWashLineMessage(String orderNo, String message, ObjectResponseCallback<Boolean> callback) {
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + String.format("wash/api/v1/orders/%s/line-message", orderNo);
        // The lambdas capture callback directly, which works without final because the parameter
        // is never reassigned.
        Response.Listener<JSONObject> listener = response -> handleSuccess(callback, response);
        Response.ErrorListener errorListener = error -> handleFailure(callback, error);
        Map<String, String> data = new HashMap<>();
        data.put("MESSAGE", message);
        AuthJsonRequest jsObjRequest = new AuthJsonRequest(context, Request.Method.POST, url, data, listener, errorListener, this);
        requestQueue.add(jsObjRequest);
    }

    /**
     * GETs the v2 order resource only to learn whether the call succeeds; the body is discarded
     * and both paths pass null as the value.
     */
    public void requestWashOrder(String orderNo, final ObjectResponseCallback<String> callback) {
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + String.format("wash/api/v2/orders/%s", orderNo);
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(true, null);
            }

        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            // No handleError call here, so a failed request is reported to the caller only through
            // the false flag.
            @Override
            public void onErrorResponse(VolleyError e) {
                callback.onResponse(false, null);
            }

        };

        AuthJsonRequest jsObjRequest = new AuthJsonRequest(context, Request.Method.GET, url, null, listener, errorListener, this);
        requestQueue.add(jsObjRequest);
    }

    /**
     * Loads full order details from the v2 order endpoint with MARK_READ set, so fetching the
     * order also asks the server to mark it read; isForEmployee does not change the request.
     */
    public void requestWashOrderInfo(String orderNo, boolean isForEmployee, final ObjectResponseCallback<OrderData> callback) {
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + String.format("wash/api/v2/orders/%s", orderNo);
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    OrderData result = gson.fromJson(response.getString("order"), new TypeToken<OrderData>() {
                    }.getType());
                    callback.onResponse(true, result);
                } catch (Exception e) {
                    e.printStackTrace();
                    handleError((VolleyError) null);
                    callback.onResponse(false, null);
                }
            }

        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                handleError(e);
                callback.onResponse(false, null);
            }

        };
        // The same MARK_READ value is sent by each of the four order-info variants below; they
        // differ only in whether handleError runs.
        Map<String, String> data = new HashMap<String, String>();
        data.put("MARK_READ", "Y");

        AuthJsonRequest jsObjRequest = new AuthJsonRequest(context, Request.Method.GET, url, data, listener, errorListener, this);
        requestQueue.add(jsObjRequest);
    }

    /**
     * Same request as requestWashOrderInfo, but neither a parse failure nor a network error calls
     * handleError; the caller only gets (false, null).
     */
    public void requestWashOrderInfoExceptError(String orderNo, final ObjectResponseCallback<OrderData> callback) {
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + String.format("wash/api/v2/orders/%s", orderNo);
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    OrderData result = gson.fromJson(response.getString("order"), new TypeToken<OrderData>() {
                    }.getType());
                    callback.onResponse(true, result);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResponse(false, null);
                }
            }

        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                callback.onResponse(false, null);
            }

        };
        Map<String, String> data = new HashMap<String, String>();
        data.put("MARK_READ", "Y");

        AuthJsonRequest jsObjRequest = new AuthJsonRequest(context, Request.Method.GET, url, data, listener, errorListener, this);
        requestQueue.add(jsObjRequest);
    }

    /**
     * Same request, parsing and error handling as requestWashOrderInfo, minus the unused flag
     * parameter.
     */
    public void requestWashOrderInfoV2(String orderNo, final ObjectResponseCallback<OrderData> callback) {
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + String.format("wash/api/v2/orders/%s", orderNo);
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    OrderData result = gson.fromJson(response.getString("order"), new TypeToken<OrderData>() {
                    }.getType());

                    callback.onResponse(true, result);
                } catch (Exception e) {
                    e.printStackTrace();
                    handleError((VolleyError) null);
                    callback.onResponse(false, null);
                }
            }

        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                handleError(e);
                callback.onResponse(false, null);
            }

        };
        Map<String, String> data = new HashMap<String, String>();
        data.put("MARK_READ", "Y");

        AuthJsonRequest jsObjRequest = new AuthJsonRequest(context, Request.Method.GET, url, data, listener, errorListener, this);
        requestQueue.add(jsObjRequest);
    }

    /**
     * Same behaviour as requestWashOrderInfoExceptError: MARK_READ is sent, and every failure is
     * reported only through the callback.
     */
    public void requestWashOrderInfoWithoutErrorResponse(String orderNo, final ObjectResponseCallback<OrderData> callback) {
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + String.format("wash/api/v2/orders/%s", orderNo);
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    OrderData result = gson.fromJson(response.getString("order"), new TypeToken<OrderData>() {
                    }.getType());
                    callback.onResponse(true, result);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResponse(false, null);
                }
            }

        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                callback.onResponse(false, null);
            }

        };
        Map<String, String> data = new HashMap<String, String>();
        data.put("MARK_READ", "Y");

        AuthJsonRequest jsObjRequest = new AuthJsonRequest(context, Request.Method.GET, url, data, listener, errorListener, this);
        requestQueue.add(jsObjRequest);
    }

    /**
     * Submits a rating and comment for an order; a success reply is not parsed, so the OrderData
     * callback always gets null as its value.
     */
    public void requestWashOrderRate(String orderNo, int rating, String comment, final ObjectResponseCallback<OrderData> callback) {
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + String.format("wash/orders/%s/rate", orderNo);
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(true, null);
            }

        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                handleError(e);
                callback.onResponse(false, null);
            }

        };
        // orderNo is sent both in the path and as ORDER_NO; the rating becomes decimal text, e.g.
        // 5 gives RATE "5".
        Map<String, String> data = new HashMap<String, String>();
        data.put("ORDER_NO", orderNo);
        data.put("RATE", "" + rating);
        data.put("COMMENT", comment);

        AuthJsonRequest jsObjRequest = new AuthJsonRequest(context, Request.Method.POST, url, data, listener, errorListener, this);
        requestQueue.add(jsObjRequest);
    }

    /**
     * Accepts a wash request and returns the order it created; the caller supplies the error
     * listener, so network failures go to that listener and not to callback.
     */
    public void requestWashRequestAccept(String washRequestId, final ObjectResponseCallback<OrderData> callback, Response.ErrorListener errorListener) {
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + String.format("wash/request/%s/accept", washRequestId);
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    OrderData result = gson.fromJson(response.getString("order"), new TypeToken<OrderData>() {
                    }.getType());
                    callback.onResponse(true, result);
                } catch (Exception e) {
                    e.printStackTrace();
                    // On a parse failure the success listener itself reports failure through
                    // callback, so callers may see failures on either of the two channels they
                    // passed in.
                    handleError((VolleyError) null);
                    callback.onResponse(false, null);
                }
            }

        };

        AuthJsonRequest jsObjRequest = new AuthJsonRequest(context, Request.Method.POST, url, null, listener, errorListener, this);
        requestQueue.add(jsObjRequest);
    }

    /**
     * Declines a wash request and hands back the server's "result" text.
     */
    public void requestWashRequestDecline(String washRequestId, final ObjectResponseCallback<String> callback) {
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + String.format("wash/request/%s/decline", washRequestId);
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The value of "result" is read as text and then passed through Gson as a
                    // String; an exception from either step takes the failure path.
                    String result = gson.fromJson(response.getString("result"), new TypeToken<String>() {
                    }.getType());
                    callback.onResponse(true, result);
                } catch (Exception e) {
                    e.printStackTrace();
                    handleError((VolleyError) null);
                    callback.onResponse(false, null);
                }
            }

        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                handleError(e);
                callback.onResponse(false, null);
            }

        };

        AuthJsonRequest jsObjRequest = new AuthJsonRequest(context, Request.Method.POST, url, null, listener, errorListener, this);
        requestQueue.add(jsObjRequest);
    }

    /**
     * Reads the wash request and, from the same "order" field, an OrderData view of it, delivering
     * both through one pair callback.
     */
    public void requestWashRequestInfo(String washRequestId, final PairResponseCallback<WashRequestData, OrderData> callback) {
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + String.format("wash/request/%s", washRequestId);
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                WashRequestData result = null;
                OrderData orderData = null;
                try {
                    // This parse decides success: if it throws, the callback gets (false, null,
                    // null) and returns before the final call.
                    result = gson.fromJson(response.getString("order"), new TypeToken<WashRequestData>() {}.getType());
                    // If only the OrderData parse fails, the callback still gets success with the
                    // WashRequestData and a null second value. The success call sits outside
                    // these tries, so it is made once.
                    try {
                        orderData = gson.fromJson(response.getString("order"), new TypeToken<OrderData>() {}.getType());
                    } catch (Exception e) {
                        orderData = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResponse(false, null, null);
                    return;
                }
                callback.onResponse(true, result, orderData);
            }

        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                callback.onResponse(false, null, null);
                e.printStackTrace();
            }

        };

        AuthJsonRequest jsObjRequest = new AuthJsonRequest(context, Request.Method.GET, url, null, listener, errorListener, this);
        requestQueue.add(jsObjRequest);
    }

    /**
     * Records a state change for a wash request under ACTION and takes no callback; both listeners
     * are empty, so neither the result nor an error reaches the caller.
     */
    public void requestWashRequestLog(String washRequestId, String state) {
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + String.format("wash/request/%s/log", washRequestId);
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
            }

        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
            }
        };

        Map<String, String> data = new HashMap<String, String>();
        data.put("ACTION", state);

        AuthJsonRequest jsObjRequest = new AuthJsonRequest(context, Request.Method.POST, url, data, listener, errorListener, this);
        requestQueue.add(jsObjRequest);
    }

    /**
     * Overload of requestGetWashOrderHistories chosen by passing a TwoListsCallback; it reads the
     * order list and the reservation wait list from one reply.
     */
    public void requestGetWashOrderHistories(String status, String type, int lastId, final TwoListsCallback<OrderData, ReserveWaitListData> callback) {
        requestQueue.cancelAll(this);
        String url = ApiConfig.BASE_URL + "wash/orders";
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ArrayList<OrderData> orders = null;
                ArrayList<ReserveWaitListData> waits = null;
                try {
                    orders = gson.fromJson(response.getString("orders"), new TypeToken<ArrayList<OrderData>>() {
                    }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                    handleError(null);
                }
                try {
                    waits = gson.fromJson(response.getString("waits"), new TypeToken<ArrayList<ReserveWaitListData>>() {
                    }.getType());
                } catch (Exception e) {

                }
                // Success is reported whenever the HTTP call succeeded, even if both lists are
                // null; only the error listener sends false.
                callback.onResponse(true, orders, waits);
            }

        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                handleError(e);
                callback.onResponse(false, null, null);
            }

        };
        Map<String, String> data = new HashMap<String, String>();
        data.put("TYPE", status);
        data.put("ORDER_TYPE", type);
        // The cursor rule matches the list-only overload: lastId 120 sends LAST_TB_ORDER_ID "120",
        // and any negative value leaves it out.
        if (lastId >= 0) {
            data.put("LAST_TB_ORDER_ID", "" + lastId);
        }

        AuthJsonRequest jsObjRequest = new AuthJsonRequest(context, Request.Method.GET, url, data, listener, errorListener, this);
        requestQueue.add(jsObjRequest);
    }
}
