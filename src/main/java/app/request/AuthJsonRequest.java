/*
 * Sends a Volley request, parses the reply into a JSONObject and hands it to a listener, adding
 * headers built from stored preferences. The constructor picks the retry policy by HTTP method.
 * For GET and DELETE, getUrl folds the params into the query string. getHeaders reads the
 * preferences afresh on each call. parseNetworkResponse turns the body bytes into JSON or a
 * ParseError, and deliverResponse passes the result on.
 */
package app.request;

import android.content.Context;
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
import java.util.TimeZone;

import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppPrefs;

import com.valvalix.instawash.common.util.CommonUtils;

import com.android.volley.NetworkResponse;

public class AuthJsonRequest extends Request<JSONObject> {


    private final Response.Listener<JSONObject> listener;
    /**
     * Held by reference, not copied, so getUrl's removals empty the caller's map too; for GET and
     * DELETE the map must allow removal.
     */
    private final Map<String, String> params;

    /**
     * Not final because getUrl replaces it with the URL that carries the query string.
     */
    private String url;
    private final int method;
    private final Context context;


    public AuthJsonRequest(Context context, int method, String url, Map<String, String> params,
                       Response.Listener<JSONObject> reponseListener,
                       Response.ErrorListener errorListener, Object tag) {
        super(method, url, errorListener);
        this.method = method;
        this.url = url;
        this.context = context;

        this.listener = reponseListener;
        this.params = params;

        // Volley's DefaultRetryPolicy adds timeout times multiplier on each retry. With 20000 ms
        // and 1.0, a GET gets up to four attempts at 20, 40, 80 and 160 seconds. Any other method
        // gets two, at 20 and 40 seconds.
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
        // Built fresh on each call, so a token saved after the request was created is used by
        // later attempts; each optional header is added only when its source is non-null.
        Map<String, String> params = new HashMap<String, String>();
        String token = AppPrefs.getLoginToken(context);
        String countryCode = AppPrefs.getCountryCode(context);
        String versionName = CommonUtils.getAppVersion(context);

        if (token != null)
            params.put("Authorization", "Baerer " + token);
        if (countryCode != null)
            params.put("IW-COUNTRY-CODE", countryCode);
        if (versionName != null)
            params.put("IW-App-Version", versionName);
        params.put("IW-OS-TYPE", "1");

        String defaultTimeZone = null;
        TimeZone result = TimeZone.getDefault();
        if (result != null) {
            defaultTimeZone = result.getID();
        }
        if (defaultTimeZone != null)
            params.put("IW-TIMEZONE", defaultTimeZone);

        String lang = AppPrefs.getLanguageSetting(context);
        if (lang != null) {
            params.put("accept-language", lang);
        }

        return params;
    }

    @Override
    public String getUrl (){
        // For GET and DELETE the params are moved into the query string once
        if (method== Method.GET||method== Method.DELETE){
            // Values are URL-encoded; keys are appended as they are. The params map is drained as
            // it goes, so after the first call it is empty and getParams returns an empty map.
            if (params!=null && params.size()>0){
                StringBuilder urlBuilder = new StringBuilder(url);
                Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
                int index = 1;
                while(iterator.hasNext()){
                    Map.Entry<String, String> param = iterator.next();
                    // Only the first entry opens with "?" and each later one with "&". For
                    // example, url "/items" with q="a b" then page="2" gives
                    // "/items?q=a%20b&page=2", in the map's iteration order.
                    if (index==1){
                        // An empty or null first key appends its value raw, with no "=" or
                        // encoding, so a ready-made query string can be passed as one entry; an
                        // empty key later on yields "&=value".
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
            // The charset comes from the response headers; a body that is not a JSON object, such
            // as a top-level array, fails in the JSONObject constructor.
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
        // A null listener is allowed, and the response is then dropped.
        if (listener !=null){
            listener.onResponse(response);
        }
    }

}
