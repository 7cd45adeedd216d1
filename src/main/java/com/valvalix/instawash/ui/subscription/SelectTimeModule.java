/*
 * Builds the hour-selection objects: an HourApiModel around the given service, and an
 * HourPresenterImpl around the given HourApi, a new instance per call.
 */
package com.valvalix.instawash.ui.subscription;

import api.HourApiService;
import subscription.HourApi;
import subscription.HourPresenter;
import subscription.HourPresenterImpl;

public class SelectTimeModule {
    public HourApi provideSelectTimeModel(HourApiService api) {
        return new HourApiModel(api);
    }

    public HourPresenter provideSelectTimePresenter(HourApi model) {
        return new HourPresenterImpl(model);
    }
}
