package app.error;

import android.content.res.Resources;

import com.valvalix.InstaWash.R;

import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ResponseErrors {
    /**
     * Reading the body consumes it, so it can be read only once. Any failure falls back to the
     * generic server error text.
     */
    public static String errorMessageFromResponseBody(ResponseBody body) {
        try {
            String string = Objects.requireNonNull(body).string();
            JSONObject jsonObject = new JSONObject(string);
            return jsonObject.getString("msg");
        } catch (Exception e) {
            e.printStackTrace();
            return Resources.getSystem().getString(R.string.server_error);
        }
    }
}
