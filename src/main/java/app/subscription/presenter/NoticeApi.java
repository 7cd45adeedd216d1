package app.subscription.presenter;

import com.google.gson.JsonObject;

import el.f_2;

import retrofit2.Call;

public interface NoticeApi {
    @f_2("wash/subscription/notices/")
    Call<JsonObject> repoNotice();

    interface NoticeListener {
        /**
         * message is "" when the reply carries no readable notice.
         */
        void onNoticeSuccess(String message);
        void onNoticeFailed(String message);
    }
}
