/*
 * Retrofit endpoint declarations for in-house notices, returned as RxJava Observables.
 */
package app.inhouse.di;

import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeData;
import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeDataResonse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface InhouseNoticeApi {

    /**
     * Sends the given id as the last_tb_notice_id query parameter, for example
     * inhouse/notice?last_tb_notice_id=5.
     */
    @GET("inhouse/notice")
    Observable<List<InhouseNoticeData>> getInhouseNotices(@Query("last_tb_notice_id") int lastTbNoticeId);

    /**
     * The id is placed in the path, so id 7 requests inhouse/notice/7.
     */
    @GET("inhouse/notice/{tbNoticeId}")
    Observable<InhouseNoticeDataResonse> getInhouseNotice(
            @Path("tbNoticeId") int tbNoticeId
    );

}
