/*
 * Declares a parameterless GET for the subscription notice, and the listener that receives the
 * notice text or an error message.
 */
package app.subscription.presenter;

import com.google.gson.JsonObject;

import retrofit2.http.GET;

import retrofit2.Call;

public interface NoticeApi {
    @GET("wash/subscription/notices/")
    Call<JsonObject> repoNotice();

    interface NoticeListener {
        void onNoticeSuccess(String message);
        void onNoticeFailed(String message);
    }
}
