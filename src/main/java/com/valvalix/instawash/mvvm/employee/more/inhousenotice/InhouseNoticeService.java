/*
 * Source of in-house notices. One call fetches a single notice response by id; the other fetches a
 * page of notices keyed by the last id the caller holds.
 */
package com.valvalix.instawash.mvvm.employee.more.inhousenotice;

import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeData;
import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeDataResonse;

import io.reactivex.Observable;

import java.util.List;

public interface InhouseNoticeService {

    Observable<InhouseNoticeDataResonse> getInhouseNotice(int id);

    Observable<List<InhouseNoticeData>> getInhouseNotices(int lastId);

}
