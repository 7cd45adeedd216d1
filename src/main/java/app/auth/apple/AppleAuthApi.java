package app.auth.apple;

import app.profile.UserProfile;

import http.Field;
import http.FormUrlEncoded;
import http.POST;

import retrofit2.Call;

public interface AppleAuthApi {
    /**
     * Sends the authorization code as form field "code" and returns the user profile.
     */
    @FormUrlEncoded
    @POST("users/apple/signin/auth")
    Call<UserProfile> requestAuth(@Field(value = "code")String authCode);
}
