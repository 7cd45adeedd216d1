/*
 * Declares a Retrofit form POST that exchanges an Apple sign-in authorization code for a user
 * profile.
 */
package app.auth.apple;

import app.profile.UserProfile;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import retrofit2.Call;

public interface AppleAuthApi {
    @FormUrlEncoded
    @POST("users/apple/signin/auth")
    Call<UserProfile> requestAuth(@Field(value = "code")String authCode);
}
