/*
 * Dagger module for the waiting-cancel screen: it builds the model from the API service and the
 * presenter from that model, so requesting the presenter builds both.
 */
package com.valvalix.instawash.ui.reserve.waiting.cancel;

import dagger.Module;
import dagger.Provides;
import api.ReserveWaitingApiService;

@Module
public class WaitingCancelModule {

    @Provides
    public WaitingCancelModel provideWaitingCancelModel(ReserveWaitingApiService api) {
        return new WaitingCancelModelImpl(api);
    }

    @Provides
    public WaitingCancelPresenter provideWaitingCancelPresenter(WaitingCancelModel model) {
        return new WaitingCancelPresenterImpl(model);
    }

}
