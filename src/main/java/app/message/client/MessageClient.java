package app.message.client;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.valvalix.InstaWash.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.api2.BaseRequest;
import app.config.ApiConfig;
import app.request.AuthJsonRequest;

/**
 * Updates the message text of a user (employee profile) and reports the outcome to its listener.
 */
public class MessageClient extends BaseRequest {

    private MessageCallbacks.MessageClientListener listener;

    public MessageClient(Context context) {
        super(context);
    }

    public void setListener(MessageCallbacks.MessageClientListener listener) {
        this.listener = listener;
    }

    public void requestUpdateMessage(int userId, final String message) {
        requestQueue.cancelAll(this);

        String url = ApiConfig.BASE_URL + String.format(Locale.US, "users/api/v2/users/%d", userId);

        Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (listener != null) {
                    listener.onUploadMessage(message);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onMessageFailed(errorMessage(error));
                }
            }
        };

        Map<String, String> params = new HashMap<>();
        params.put("MESSAGE", message);

        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.PUT, url, params, responseListener, errorListener, this);
        requestQueue.add(request);
    }

    /**
     * The server's "msg" text when it sent one, else the generic server error.
     */
    private String errorMessage(VolleyError error) {
        if (error != null && error.networkResponse != null && error.networkResponse.data != null) {
            try {
                JSONObject json = new JSONObject(new String(error.networkResponse.data, HttpHeaderParser.parseCharset(error.networkResponse.headers)));
                return json.getString("msg");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return context.getString(R.string.server_error);
    }
}
