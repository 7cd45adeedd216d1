/*
 * Implements InhouseNoticeService by passing each call unchanged to InhouseNoticeApi. No
 * schedulers are applied here, so the caller picks the threads; the view model subscribes on io
 * and observes on the main thread.
 */
package com.valvalix.instawash.mvvm.employee.more.inhousenotice;

import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeData;
import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeDataResonse;

import io.reactivex.Observable;

import java.util.List;

import app.inhouse.di.InhouseNoticeApi;

public class InhouseNoticeRemoteService implements InhouseNoticeService {

    private final InhouseNoticeApi remoteService;

    public InhouseNoticeRemoteService(InhouseNoticeApi remoteService) {
        this.remoteService = remoteService;
    }

    @Override
    public Observable<InhouseNoticeDataResonse> getInhouseNotice(int id) {
        return this.remoteService.getInhouseNotice(id);
    }

    @Override
    public Observable<List<InhouseNoticeData>> getInhouseNotices(int lastId) {
        return this.remoteService.getInhouseNotices(lastId);
    }
}
