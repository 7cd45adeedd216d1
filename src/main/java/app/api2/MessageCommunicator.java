package app.api2;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valvalix.instawash.communicator.data.MessageData;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import app.network.callback.ListResponseCallback;

import app.network.callback.ObjectResponseCallback;

import app.config.ApiConfig;

import app.request.AuthJsonRequest;

/**
 * Handles a user's message list, the unread count, and marking messages read.
 */
public class MessageCommunicator extends BaseRequest{

    private String tag = "MessageCommunicator";

    public MessageCommunicator(Context context){
        super(context);
    }

    //사용자 전송 메시지 리스트 가져오기
    public void requestGetMessages(final int userId, int lastMessageId, final ListResponseCallback<MessageData> callback) {
        requestQueue.cancelAll(this);

        // Locale.KOREA pins how %d is formatted, so the digits in the path do not depend on the
        // device locale.
        String url = ApiConfig.BASE_URL + String.format(Locale.KOREA, "users/%d/messages", userId);

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // "messages" must hold a JSON array. Any parse failure reports false with a
                    // null list.
                    ArrayList<MessageData> messages = gson.fromJson(response.getString("messages"),new TypeToken<ArrayList<MessageData>>(){}.getType());
                    callback.onResponse(true,messages);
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
        {
            // Zero or a negative value means no cursor, so last_messages_id is omitted.
            if(lastMessageId >0){
                params.put("last_messages_id",""+lastMessageId);
            }
        }

        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.GET, url, params, listener, errorListener, this);
        requestQueue.add(request);
    }

    //읽지 않은 메시지 카운트 가져오기
    public void requestMessageUnreadCount(int userId, final ObjectResponseCallback<Integer> callback) {
        requestQueue.cancelAll(this);

        String url = ApiConfig.BASE_URL + String.format("users/%d/messages/unread", userId);

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // COUNT must arrive as a JSON integer. The cast throws for any other type,
                    // including a long or a string.
                    callback.onResponse(true,(Integer) response.get("COUNT"));
                } catch (Exception e) {
                    e.printStackTrace();
                    // A missing or non-integer count is still reported as success with 0, and
                    // handleError is not called.
                    callback.onResponse(true,0);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure reports false with 0 and skips handleError, unlike the other
                // calls in this class.
                callback.onResponse(false,0);
            }
        };

        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.GET, url, null, listener, errorListener, this);
        requestQueue.add(request);
    }

    //메시지 읽음처리
    public void requestReadMessage(int userId, int messageId,final ObjectResponseCallback<String> callback) {
        requestQueue.cancelAll(this);

        String url = ApiConfig.BASE_URL + String.format(Locale.KOREA,"users/%d/messages/%d", userId,messageId);

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The response body is ignored, and success always passes null.
                callback.onResponse(true,null );
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(error);
                callback.onResponse(false,null);
            }
        };

        // Sends a PUT with no body, so the path alone names the message to mark read.
        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.PUT, url, null, listener, errorListener, this);
        requestQueue.add(request);
    }

    //메시지 포인트 읽음처리
    public void requestReadMessagePoint(int userId, final ObjectResponseCallback<String> callback) {
        requestQueue.cancelAll(this);

        String url = ApiConfig.BASE_URL + String.format(Locale.KOREA,"users/%d/messages/point", userId);

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The body is ignored here as well, and success always passes null.
                callback.onResponse(true,null );
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(error);
                callback.onResponse(false,null);
            }
        };

        // Sends a PUT with no body, addressed only by userId.
        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.PUT, url, null, listener, errorListener, this);
        requestQueue.add(request);
    }

}
