/*
 * Sends a Volley request with caller-supplied headers and params and parses the reply into a
 * JSONObject for the listener. The constructor chooses the retry policy by method. For GET and
 * DELETE, getUrl rewrites the URL with the params and drains the map. deliverResponse passes the
 * parsed body to the listener.
 */
package app.request;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.NetworkResponse;

public class HeaderJsonRequest extends Request<JSONObject> {


    private final Response.Listener<JSONObject> listener;
    private final Map<String, String> params;
    /**
     * Overwritten by the constructor argument, so this default map never reaches Volley and
     * getHeaders returns whatever the caller passed, null included.
     */
    Map<String, String> headers = new HashMap<>();

    private String url;
    private final int method;

    public HeaderJsonRequest(Context context, int method, String url, Map<String, String> params, Map<String, String> headers,
                             Response.Listener<JSONObject> reponseListener,
                             Response.ErrorListener errorListener, Object tag) {
        super(method, url, errorListener);
        this.method = method;
        this.url = url;
        this.listener = reponseListener;
        this.params = params;
        this.headers = headers;

        // GET gets three retries and other methods one; Volley doubles the 20000 ms timeout at
        // multiplier 1.0, giving 20, 40, 80 and 160 seconds versus 20 and 40.
        if (method == Request.Method.GET){
            setRetryPolicy
                    (new DefaultRetryPolicy(20000, 3, 1.0f));
        }else {
            setRetryPolicy
                    (new DefaultRetryPolicy(20000, 1, 1.0f));
        }

        setTag(tag);
    }




    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The caller's map is returned as it is, so changes the caller makes to it before sending
        // show up in the headers.
        return headers;
    }

    @Override
    public String getUrl (){
        // For GET and DELETE the params are moved into the query string once
        if (method==Method.GET||method==Method.DELETE){
            if (params!=null && params.size()>0){
                StringBuilder urlBuilder = new StringBuilder(url);
                Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
                int index = 1;
                while(iterator.hasNext()){
                    Map.Entry<String, String> param = iterator.next();
                    // The first entry starts with "?" and later ones with "&"; an empty first key
                    // appends its value alone, without "=".
                    if (index==1){
                        if (TextUtils.isEmpty(param.getKey())){
                            urlBuilder.append("?");
                            urlBuilder.append(param.getValue());
                        } else{
                            urlBuilder.append("?");
                            urlBuilder.append(param.getKey());
                            urlBuilder.append("=");
                            // Values are appended without URL encoding, so a value like "a b&c"
                            // enters the URL unchanged and its "&" starts a new parameter.
                            urlBuilder.append(param.getValue());
                        }
                    } else{
                        urlBuilder.append("&");
                        urlBuilder.append(param.getKey());
                        urlBuilder.append("=");
                        urlBuilder.append(param.getValue());
                    }
                    // Removing through the iterator empties the caller's map, so later getUrl
                    // calls return the stored URL and getParams returns an empty map.
                    iterator.remove();
                    index++;
                }

                url= urlBuilder.toString();

            }
        }
        return url;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

        try {
            // A body that is not a JSON object, or any other decoding failure, reaches the error
            // listener as a ParseError.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        } catch (Exception e){
            return Response.error(new ParseError(e));
        }

    }

    @Override
    protected void deliverResponse(JSONObject response) {
        if (listener !=null){
            listener.onResponse(response);
        }
    }

}
