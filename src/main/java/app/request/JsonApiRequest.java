/*
 * Sends a Volley request carrying an x-api-key header and parses the reply into a JSONObject for
 * the listener. The constructor picks the retry policy by method. For GET and DELETE, getUrl folds
 * the params into the query string, encoding the values, and drains the map. deliverResponse hands
 * the parsed object on.
 */
package app.request;

import android.net.Uri;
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

public class JsonApiRequest extends Request<JSONObject> {


    private final Response.Listener<JSONObject> listener;
    private final Map<String, String> params;

    private String url;
    private final int method;

    /**
     * The first argument is never stored or read, so both constructors behave the same; the
     * shorter one passes null for it.
     */
    public JsonApiRequest(String TAG, int method, String url, Map<String, String> params,
                          Response.Listener<JSONObject> reponseListener,
                          Response.ErrorListener errorListener, Object tag) {
        super(method, url, errorListener);
        this.method = method;
        this.url = url;
        this.listener = reponseListener;
        this.params = params;

        // A GET may be tried four times, at 20, 40, 80 and 160 seconds, since Volley doubles the
        // timeout at multiplier 1.0; any other method is tried twice.
        if (method == Request.Method.GET){
            setRetryPolicy
                    (new DefaultRetryPolicy(20000, 3, 1.0f));
        }else {
            setRetryPolicy
                    (new DefaultRetryPolicy(20000, 1, 1.0f));
        }

        setTag(tag);
    }


    public JsonApiRequest(int method, String url, Map<String, String> params,
                       Response.Listener<JSONObject> reponseListener,
                       Response.ErrorListener errorListener, Object tag) {
        this(null, method, url, params,reponseListener,
                errorListener,tag);
    }

    @Override
    protected Map<String, String> getParams() {
        new StringBuilder().append("params = ").append(params);
        return params;
    }



           @Override
    public Map<String, String> getHeaders() {
        // A new map holding only the x-api-key header; no login token, language or other
        // preference headers are sent.
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("x-api-key", "YOUR_API_KEY");
        return headers;
    }

    @Override
    public String getUrl (){
        // For GET and DELETE the params are moved into the query string once
        if (method==Request.Method.GET||method==Request.Method.DELETE){
            // A null or empty map leaves the URL unchanged, so the base URL is returned as given.
            if (params!=null && params.size()>0){
                StringBuilder urlBuilder = new StringBuilder(url);
                Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
                int index = 1;
                while(iterator.hasNext()){
                    Map.Entry<String, String> param = iterator.next();
                    if (index==1){
                        // An empty first key appends its value unencoded after "?", so a whole
                        // query string can be passed as one entry; otherwise Uri.encode turns "a
                        // b" into "a%20b".
                        if (TextUtils.isEmpty(param.getKey())){
                            urlBuilder.append("?");
                            urlBuilder.append(param.getValue());
                        } else{
                            urlBuilder.append("?");
                            urlBuilder.append(param.getKey());
                            urlBuilder.append("=");
                            urlBuilder.append(Uri.encode(param.getValue()));
                        }
                    } else{
                        urlBuilder.append("&");
                        urlBuilder.append(param.getKey());
                        urlBuilder.append("=");
                        urlBuilder.append(Uri.encode(param.getValue()));
                    }
                    // Each removal empties the caller's map, so repeat calls return the stored
                    // URL; the map must support removal.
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
            // The body is decoded with the charset from the response headers, and
            // parseCacheHeaders builds the cache entry Volley uses to reuse this reply.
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
        // Called without a null check, so a null response listener throws a NullPointerException
        // on delivery.
        listener.onResponse(response);
    }

}
