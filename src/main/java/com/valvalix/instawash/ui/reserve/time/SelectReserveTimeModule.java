/*
 * Binds the reservation time screen: a ReserveApi becomes a SelectReserveTimeModelImpl, and that
 * model is wrapped in a new SelectReserveTimePresenterImpl.
 */
package com.valvalix.instawash.ui.reserve.time;

import app.api.ReserveApi;
import dagger.Module;
import dagger.Provides;

@Module
public class SelectReserveTimeModule {

    @Provides
    public ReserveTimeApi provideSelectReserveTimeModel(ReserveApi api) {
        return new SelectReserveTimeModelImpl(api);
    }

    @Provides
    public ReserveTimePresenter provideSelectReserveTimePresenter(ReserveTimeApi selectReserveTimeModel) {
        return new SelectReserveTimePresenterImpl(selectReserveTimeModel);
    }
}
