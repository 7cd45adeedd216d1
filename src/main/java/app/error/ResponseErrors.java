package app.error;

import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ResponseErrors {
    /**
     * Reading the body consumes it, so it can be read only once. Any failure falls back to the
     * given text (the app's generic server error: app texts are not among the system's resources).
     */
    public static String errorMessageFromResponseBody(ResponseBody body, String serverError) {
        try {
            String string = Objects.requireNonNull(body).string();
            JSONObject jsonObject = new JSONObject(string);
            return jsonObject.getString("msg");
        } catch (Exception e) {
            e.printStackTrace();
            return serverError;
        }
    }
}
