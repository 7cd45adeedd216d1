/*
 * Dagger module for the in-house notice screens. The service wraps InhouseNoticeApi in
 * InhouseNoticeRemoteService, and the list view model is built on that service. None of the
 * methods has a scope annotation, so each request makes a new object.
 */
package com.valvalix.instawash.mvvm.employee.more.inhousenotice;

import dagger.Module;
import dagger.Provides;

import app.inhouse.di.InhouseNoticeApi;

@Module
public class InhouseNoticeModule {

    @Provides
    InhouseNoticeService provideService(InhouseNoticeApi api) {
        return new InhouseNoticeRemoteService(api);
    }

    @Provides
    InhouseNoticeViewModel provideViewModel(InhouseNoticeService service) {
        return new InhouseNoticeViewModel(service);
    }

    @Provides
    com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.InhouseNoticeDetailViewModel provideDetailFactory() {
        return new com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.InhouseNoticeDetailViewModel();
    }
}
