package app.inhouse.di;

import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeData;
import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeDataResonse;

import dh.t_2;

import el.f_2;
import el.s_2;

import java.util.List;

public interface InhouseNoticeApi {

    /**
     * lastTbNoticeId is sent under the name last_tb_notice_id.
     */
    @f_2("inhouse/notice")
    t_2<List<InhouseNoticeData>> getInhouseNotices(@el.t_2("last_tb_notice_id") int lastTbNoticeId);

    /**
     * Same path as PopupApi.repoInHouseDetail, with a typed response instead of JsonObject.
     */
    @f_2("inhouse/notice/{tbNoticeId}")
    t_2<InhouseNoticeDataResonse> getInhouseNotice(
            @s_2("tbNoticeId") int tbNoticeId
    );

}
