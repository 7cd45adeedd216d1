/*
 * Holds a server reply carrying a message string and an integer result code. Gson maps msg through
 * its annotation and result by its own field name.
 */
package app.account;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class ApiResult{

    @SerializedName("msg")
    private String msg;
    private int result;

    public ApiResult() {}

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public ApiResult(Parcel parcel) {}
}
