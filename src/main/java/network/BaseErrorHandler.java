/*
 * Turns a failed Retrofit response into a message string by reading the msg field of its JSON
 * error body. parseError is static and gives null on most failures. getErrorMessage uses the
 * context to return the server_error string in those cases instead; otherwise the two follow the
 * same steps.
 */
package network;

import android.content.Context;
import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

import retrofit2.Response;

public class BaseErrorHandler {
    /**
     * Used only by getErrorMessage to resolve the fallback string.
     */
    protected Context context;
    /**
     * Maps field names such as errorCode to keys such as error_code, except where SerializedName
     * sets the key.
     */
    protected final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create();

    public BaseErrorHandler(Context context) {
        this.context = context;
    }

    // Reads the "msg" field of the error body; an empty body falls back to the HTTP message.
    public static String parseError(Response<?> response, Throwable t) {
        if (t != null)
            t.printStackTrace();
        if(response!=null && response.errorBody()!=null){
            try {
                // string() consumes the OkHttp body, so each response can be read this way only
                // once.
                String errorBodyData = response.errorBody().string();
                if (!TextUtils.isEmpty(errorBodyData)) {
                    // For example, {"msg":"Expired"} returns Expired and {"msg":""} returns null.
                    // A body that is not JSON or lacks msg throws and lands in the catch, which
                    // also gives null.
                    JSONObject errorJson = new JSONObject(errorBodyData);
                    if (!TextUtils.isEmpty(errorJson.getString("msg"))) {
                        return errorJson.getString("msg");
                    } else {
                        return null;
                    }
                } else {
                    return response.message();
                }

            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }

    }


    protected String getErrorMessage(Response<?> response, Throwable t) {
        if (t != null)
            t.printStackTrace();

        if (response != null && response.errorBody() != null) {
            try {
                String errorBodyData = response.errorBody().string();
                if (!TextUtils.isEmpty(errorBodyData)) {
                    JSONObject errorJson = new JSONObject(errorBodyData);
                    if (!TextUtils.isEmpty(errorJson.getString("msg"))) {
                        return errorJson.getString("msg");
                    } else {
                        // A missing or empty msg gives the localized server_error text rather than
                        // null.
                        return context.getString(R.string.server_error);
                    }
                } else {
                    return response.message();
                }

            } catch (Exception e) {
                return context.getString(R.string.server_error);
            }
        } else {
            return context.getString(R.string.server_error);
        }
    }
}
