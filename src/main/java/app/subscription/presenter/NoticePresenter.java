/*
 * Fetches the notice as raw JSON and passes its notice string to the listener set through
 * setListener; if no listener is set, the reply is ignored.
 */
package app.subscription.presenter;

import android.content.Context;

import com.google.gson.JsonObject;

import network.ApiCallUtil;
import network.BaseErrorHandler;
import network.RetrofitClientProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoticePresenter extends BaseErrorHandler {
    private NoticeApi api;
    private NoticeApi.NoticeListener listener;

    public NoticePresenter(Context context) {
        super(context);

        api = RetrofitClientProvider.getClient(context).create(NoticeApi.class);
    }

    public void requestNotice() {
        Call<JsonObject> call = api.repoNotice();

        // Uses the retry overload without a count, so the retry policy is ApiCallUtil's default.
        ApiCallUtil.enqueueWithRetry(call, new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (listener == null) return;

                // Only the HTTP status decides failure here; problems with the body are handled in
                // the success branch below.
                if (!response.isSuccessful()) {
                    listener.onNoticeFailed(getErrorMessage(response, null));
                } else {
                    // A successful reply whose body is null or lacks a string notice field throws
                    // here, and the catch turns that into a success with an empty string, so the
                    // caller sees no notice rather than an error.
                    try {
                        listener.onNoticeSuccess(response.body().getAsJsonPrimitive("notice").getAsString());
                    } catch (Exception e) {
                        listener.onNoticeSuccess("");
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (listener == null) return;

                listener.onNoticeFailed(getErrorMessage(null, t));
            }
        });
    }

    public NoticeApi.NoticeListener getListener() {
        return this.listener;
    }

    public void setListener(NoticeApi.NoticeListener listener) {
        this.listener = listener;
    }

}
