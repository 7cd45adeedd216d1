/*
 * Base for the Volley-backed request classes. It holds the Context, the app-wide request queue
 * from GlobalApplication, and a Gson that maps lower_case_with_underscores JSON keys onto
 * camel-case fields. handleError turns a failure into a short toast, and cancelAllRequest drops
 * this instance's queued requests.
 */
package app.api2;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.root.GlobalApplication;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

import com.android.volley.toolbox.HttpHeaderParser;

public class BaseRequest {
    protected Context context;
    protected RequestQueue requestQueue;
    /**
     * For example, a field named countryCode is read from the key country_code.
     */
    protected Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    public BaseRequest(Context context) {
        this.context = context;
        this.requestQueue = GlobalApplication.getVolleyRequestQueue();
    }

    protected void handleError(VolleyError error) {
        JSONObject json;
        if (error != null)
            error.printStackTrace();

        // When there is a response body, its text is decoded in the charset named by the headers
        // and its "msg" value is toasted. A non-JSON body or a missing msg falls back to the
        // generic server error. A null error, as passed after parse failures, or an error without
        // a response also gets the generic toast.
        if (error != null && error.networkResponse != null) {
            try {
                json = new JSONObject(new String(error.networkResponse.data, HttpHeaderParser.parseCharset(error.networkResponse.headers)));
                String msg = json.getString("msg");
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // alert server error
                Toast.makeText(context, context.getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else {
            new StringBuilder().append("handleError - error is ").append(error);
            Toast.makeText(context, context.getString(R.string.server_error), Toast.LENGTH_SHORT).show();
        }
    }

    public void cancelAllRequest() {
        // Guards against a queue that was never obtained.
        if (requestQueue == null) {
            return;
        }
        requestQueue.cancelAll(this);
    }
}
