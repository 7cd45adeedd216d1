/*
 * Declares the login network operations as Retrofit Calls. One fetches service-area data; the
 * other four sign in by password, Facebook, LINE, or an SNS method number.
 */
package com.valvalix.instawash.ui.login;

import app.model.LoginResponse;
import app.model.ServiceAreaResponse;

import retrofit2.Call;

public interface LoginApi {

    Call<ServiceAreaResponse> getPolyLines(String token);

    Call<LoginResponse> requestLogin(String id, String password, String pushId, String adId);

    Call<LoginResponse> requestLoginFacebook(String id, String email, String pushId, String adId);

    Call<LoginResponse> requestLoginLine(String accessToken, String pushId, String adId);

    /**
     * loginMethod is an int code, sent unchanged as LOGIN_METHOD by LoginModelImpl.
     */
    Call<LoginResponse> requestLoginSNS(int loginMethod, String id, String pushId, String adId);
}
