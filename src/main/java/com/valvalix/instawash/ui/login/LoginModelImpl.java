/*
 * Implements LoginApi by putting each call's arguments into a HashMap of request fields and
 * handing it to ApiService, which returns the Retrofit Call without sending it. Every sign-in
 * request adds DEVICEID from the push key and a fixed OS_TYPE, and includes ADID only when an
 * advertising id is present.
 */
package com.valvalix.instawash.ui.login;

import android.text.TextUtils;

import app.di.api2.ApiService;
import app.model.LoginResponse;
import app.model.ServiceAreaResponse;

import java.util.HashMap;

import retrofit2.Call;

public class LoginModelImpl implements LoginApi {

    /**
     * Set once in the constructor; every request goes through it.
     */
    private ApiService apiService;

    public LoginModelImpl(ApiService loginApi) {
        this.apiService = loginApi;
    }

    @Override
    public Call<ServiceAreaResponse> getPolyLines(String token) {
        return apiService.getPolyLines();
    }

    @Override
    public Call<LoginResponse> requestLogin(String id, String password, String pushKey, String adid) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("ID", id);
        param.put("PASSWORD", password);
        param.put("DEVICEID", pushKey);
        // OS_TYPE is the string "1", not an integer.
        param.put("OS_TYPE", "1");
        // TextUtils.isEmpty is true for both null and "", so either leaves ADID out of the map;
        // e.g. adid "" gives a map of only four keys.
        if (!TextUtils.isEmpty(adid)) {
            param.put("ADID", adid);
        }

        return apiService.requestLogin(param);
    }

    @Override
    public Call<LoginResponse> requestLoginFacebook(String id, String email, String pushKey, String adid) {
        HashMap<String, Object> param = new HashMap<>();
        // Facebook sign-in sends UID_SOCIAL and EMAIL in place of ID and PASSWORD.
        param.put("UID_SOCIAL", id);
        param.put("EMAIL", email);
        param.put("DEVICEID", pushKey);
        param.put("OS_TYPE", "1");
        if (!TextUtils.isEmpty(adid)) {
            param.put("ADID", adid);
        }

        return apiService.requestLoginFacebook(param);
    }

    @Override
    public Call<LoginResponse> requestLoginLine(String accessToken, String pushKey, String adid) {
        HashMap<String, Object> param = new HashMap<>();
        // LINE sign-in sends the access token itself rather than a user id.
        param.put("ACCESS_TOKEN", accessToken);
        param.put("DEVICEID", pushKey);
        param.put("OS_TYPE", "1");
        if (!TextUtils.isEmpty(adid)) {
            param.put("ADID", adid);
        }

        return apiService.requestLoginLine(param);
    }

    @Override
    public Call<LoginResponse> requestLoginSNS(int loginMethod, String id, String pushKey, String adid) {
        HashMap<String, Object> param = new HashMap<>();
        // loginMethod is autoboxed to Integer, which is why the map's values are typed Object.
        param.put("LOGIN_METHOD", loginMethod);
        param.put("UID_SOCIAL", id);
        param.put("DEVICEID", pushKey);
        param.put("OS_TYPE", "1");
        if (!TextUtils.isEmpty(adid)) {
            param.put("ADID", adid);
        }

        return apiService.requestLoginSNS(param);
    }
}
