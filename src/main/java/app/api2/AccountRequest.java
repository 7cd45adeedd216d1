/*
 * Reads and writes an employee's bank account record through the same REST path. requestAccount
 * GETs the record and maps the whole JSON body to BankAccountData. requestAccountReg PUTs the bank
 * id, account number and holder name, and reports success with no data. Both start by cancelling
 * this instance's pending requests, and they route failures through handleError before calling
 * back with false and null.
 */
package app.api2;

import app.account.BankAccountData;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.request.AuthJsonRequest;

import app.config.ApiConfig;

import app.network.callback.ObjectResponseCallback;

public class AccountRequest extends BaseRequest {

    public AccountRequest(Context context) {
        super(context);
    }

    public void requestAccount(int employeeId, final ObjectResponseCallback<BankAccountData> callback) {
        // Drops pending requests tagged with this instance, so a requestAccountReg issued right
        // after requestAccount on the same object can cancel the unfinished fetch.
        requestQueue.cancelAll(this);

        // For employeeId 42 the URL ends in users/employees/42/account.
        String url = ApiConfig.BASE_URL + String.format("users/employees/%d/account", employeeId);

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The inherited gson maps underscore keys to camel-case fields. A malformed
                    // body throws into the catch, which toasts the generic server error via
                    // handleError(null).
                    BankAccountData account = gson.fromJson(response.toString(), new TypeToken<BankAccountData>(){}.getType());
                    callback.onResponse(true, account);
                } catch (Exception e) {
                    e.printStackTrace();
                    handleError(null);
                    callback.onResponse(false, null);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(error);
                callback.onResponse(false, null);
            }
        };

        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.GET, url, null, listener, errorListener, this);
        requestQueue.add(request);
    }

    public void requestAccountReg(int employeeId, int bankId, String registerId, String registerName, final ObjectResponseCallback<String> callback) {
        requestQueue.cancelAll(this);

        String url = ApiConfig.BASE_URL + String.format("users/employees/%d/account", employeeId);

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The reply body is ignored; success always yields a null value.
                callback.onResponse(true, null);
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(error);
                callback.onResponse(false, null);
            }
        };

        Map<String, String> params = new HashMap<>();
        // Concatenation turns the int into text because the params map holds only strings; for
        // example, bankId 3 becomes "3".
        params.put("TB_BANK_ID", "" + bankId);
        params.put("ACCOUNT_NUMBER", registerId);
        params.put("ACCOUNT_HOLDER", registerName);

        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.PUT, url, params, listener, errorListener, this);
        requestQueue.add(request);
    }
}
