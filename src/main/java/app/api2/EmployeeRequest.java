/*
 * Sends the employee's current position and device token to the server as a fire-and-forget PUT.
 * There is no success listener, so only failures surface, as a toast from handleError.
 */
package app.api2;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

import app.request.AuthJsonRequest;

import app.util2.AppPrefs;

import app.config.ApiConfig;

public class EmployeeRequest extends BaseRequest {
    public EmployeeRequest(Context context) {
        super(context);
    }

    public void requestUpdateEmployee(int employeeId, double latitude, double longitude) {
        requestQueue.cancelAll(this);

        String url = ApiConfig.BASE_URL + String.format("users/employees/%d", employeeId);

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(error);
            }
        };

        // The device token is read from AppPrefs at call time.
        String deviceId = AppPrefs.getDeviceToken(context);
        Map<String, String> params = new HashMap<>();
        // Coordinates become text by concatenation; for example, latitude 37.5 is sent as USER_LAT
        // "37.5".
        params.put("USER_LNG", "" + longitude);
        params.put("USER_LAT", "" + latitude);
        params.put("DEVICEID", deviceId);
        params.put("OS_TYPE", "1");

        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.PUT, url, params, null, errorListener, this);
        requestQueue.add(request);
    }
}
