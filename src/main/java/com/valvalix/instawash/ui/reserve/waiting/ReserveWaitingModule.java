/*
 * Supplies the waiting screen's model, which wraps the API service, and its presenter, which is
 * built around that model. Each call returns a new instance.
 */
package com.valvalix.instawash.ui.reserve.waiting;

import api.ReserveWaitingApiService;

public class ReserveWaitingModule {

    public ReserveWaitingModel provideReserveWaitingModel(ReserveWaitingApiService api) {
        return new ReserveWaitingModelImpl(api);
    }

    public ReserveWaitingPresenter provideReserveWaitingPresenter(ReserveWaitingModel model) {
        return new ReserveWaitingPresenterImpl(model);
    }
}
