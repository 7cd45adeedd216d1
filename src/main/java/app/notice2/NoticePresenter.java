/*
 * Fetches in-house notices through a Retrofit client built for the given Context and reports each
 * outcome to one NoticeCallback. Both requests go through ApiCallUtil.enqueueWithRetry with the
 * value 3. Error messages come from the inherited BaseErrorHandler.getErrorMessage, given the
 * response for HTTP errors or the throwable for transport failures. The listener is checked inside
 * each callback, so a result that arrives while no listener is set is dropped.
 */
package app.notice2;

import android.content.Context;

import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeDataResonse;

import network.ApiCallUtil;
import network.BaseErrorHandler;
import network.RetrofitClientProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoticePresenter extends BaseErrorHandler {
    private final InhouseNoticeApi api;
    private InhouseNoticeApi.NoticeCallback listener;

    public NoticePresenter(Context context) {
        super(context);
        // The API proxy is created once per presenter and reused by both request methods.
        api = RetrofitClientProvider.getClient(context)
                .create(InhouseNoticeApi.class);
    }

    public void requestNotice(int tbNoticeId) {
        ApiCallUtil.enqueueWithRetry(
                api.repoInNotice(tbNoticeId),
                3,
                new Callback<InhouseNoticeDataResonse>() {
                    @Override
                    public void onResponse(Call<InhouseNoticeDataResonse> call,
                                           Response<InhouseNoticeDataResonse> response) {

                        // Checked at delivery time, so clearing the listener before a response
                        // arrives drops that response silently.
                        if (listener == null) return;

                        // A non-2xx status or an empty body counts as failure, and only the
                        // response is passed for the message.
                        if (response.isSuccessful() && response.body() != null) {
                            listener.onNoticeLoaded(response.body().getNotice());
                        } else {
                            listener.onFailed(getErrorMessage(response, null));
                        }
                    }
                    @Override
                    public void onFailure(Call<InhouseNoticeDataResonse> call, Throwable t) {
                        if (listener != null) {
                            // Transport errors build their message from the throwable alone.
                            listener.onFailed(getErrorMessage(null, t));
                        }
                    }
                }
        );
    }

    //최상단 글 요청
    public void requestTopNotice() {
        // Same flow as requestNotice, but success goes to onTopNoticeLoaded.
        ApiCallUtil.enqueueWithRetry(
                api.repoInNoticeTop(),
                3,
                new Callback<InhouseNoticeDataResonse>() {
                    @Override
                    public void onResponse(Call<InhouseNoticeDataResonse> call,
                                           Response<InhouseNoticeDataResonse> response) {

                        if (listener == null) return;

                        if (response.isSuccessful() && response.body() != null) {
                            listener.onTopNoticeLoaded(response.body().getNotice());
                        } else {
                            listener.onFailed(getErrorMessage(response, null));
                        }
                    }

                    @Override
                    public void onFailure(Call<InhouseNoticeDataResonse> call, Throwable t) {
                        if (listener != null) {
                            listener.onFailed(getErrorMessage(null, t));
                        }
                    }
                }
        );
    }

    /**
     * Replaces any earlier listener; passing null silences all later results.
     */
    public void setListener(InhouseNoticeApi.NoticeCallback listener) {
        this.listener = listener;
    }

}
