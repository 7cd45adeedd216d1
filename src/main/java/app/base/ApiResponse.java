/*
 * Gson model of a server reply that maps the JSON field "msg" to message, read through getMsg.
 */
package app.base;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    @SerializedName(value = "msg")
    private String message;

    public String getMsg() {
        return message;
    }
}
