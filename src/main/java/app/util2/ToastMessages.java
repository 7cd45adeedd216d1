/*
 * Shows short toasts, including messages pulled from JSON API error bodies. Any missing or
 * unreadable message falls back to the server_error resource, and a null context is ignored.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.valvalix.InstaWash.R;

import org.json.JSONObject;

import retrofit2.HttpException;

public class ToastMessages {
    private static void showServerError(Context context) {
        if (context == null)
            return;

        toast(context, context.getString(R.string.server_error));
    }

    public static void toast(Context context, int msgResId) {
        toast(context, context.getString(msgResId));
    }

    public static void toastApiErrorMessage(Context context, String errorMessage) {
        if (TextUtils.isEmpty(errorMessage)) {
            showServerError(context);
        } else {
            try {
                JSONObject obj = new JSONObject(errorMessage);

                // getString throws when "msg" is absent, which lands in the catch and shows the
                // server error.
                if (TextUtils.isEmpty(obj.getString("msg"))) {
                    showServerError(context);
                } else {
                    toast(context, obj.getString("msg"));
                }
            } catch (Exception e) {
                showServerError(context);
            }
        }
    }

    public static void toast(Context context, String toastMessage) {
        if (context == null)
            return;

        // Uses the application context, so the toast does not depend on the passed context staying
        // alive.
        Toast.makeText(context.getApplicationContext(), toastMessage, Toast.LENGTH_SHORT).show();
    }

    public static void toastApiErrorMessage(Context context, Throwable throwable) {
        throwable.printStackTrace();
        throwable.toString();

        try {
            // A throwable that is not a retrofit HttpException, or one without a readable JSON
            // body holding "msg", fails the cast or parse and shows the server error.
            HttpException exception = (HttpException) throwable;

            JSONObject obj = new JSONObject(exception.response().errorBody().string());
            String msg = obj.getString("msg");
            toast(context, msg);
        } catch (Exception e) {
            showServerError(context);
            e.printStackTrace();
        }
    }
}
