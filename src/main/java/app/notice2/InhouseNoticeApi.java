/*
 * Retrofit interface for in-house notices: one notice by id, or the top notice. It also holds the
 * callback that NoticePresenter reports results through.
 */
package app.notice2;

import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeData;
import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeDataResonse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface InhouseNoticeApi {
    /**
     * The int argument fills the {tbNoticeId} path segment, e.g. 42 becomes inhouse/notice/42.
     */
    @GET("inhouse/notice/{tbNoticeId}")
    retrofit2.Call<InhouseNoticeDataResonse> repoInNotice(
            @Path("tbNoticeId") int noticeId
    );

    //최상단 글 1개 요청
    @GET("inhouse/notice/top")
    retrofit2.Call<InhouseNoticeDataResonse> repoInNoticeTop();


    /**
     * Loaded notices arrive in onNoticeLoaded or onTopNoticeLoaded; errors arrive in onFailed as
     * one message string.
     */
    interface NoticeCallback {
        void onNoticeLoaded(InhouseNoticeData data);
        void onTopNoticeLoaded(InhouseNoticeData data);
        void onFailed(String message);
    }

}
