/*
 * Supplies a ReserveTimeApi on demand: it takes a ReserveApi from the injected provider, passes it
 * to the module's provider method and rejects a null result. The static create and provide helpers
 * let callers build the factory, or run the same provision without an instance.
 */
package com.valvalix.instawash.ui.reserve.time;

import app.api.ReserveApi;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectReserveTimeModelFactory implements Provider<ReserveTimeApi> {

    private final SelectReserveTimeModule module;
    private final Provider<ReserveApi> apiProvider;

    public SelectReserveTimeModelFactory(SelectReserveTimeModule module,
                                         Provider<ReserveApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static SelectReserveTimeModelFactory create(SelectReserveTimeModule module,
                                                       Provider<ReserveApi> reserveApiProvider) {
        return new SelectReserveTimeModelFactory(module, reserveApiProvider);
    }

    public static ReserveTimeApi provideSelectReserveTimeModel(SelectReserveTimeModule module,
                                                               ReserveApi reserveApi) {
        // Throws a NullPointerException with this message if the module returns null, so get never
        // hands out null.
        return Preconditions.checkNotNull(module.provideSelectReserveTimeModel(reserveApi),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ReserveTimeApi get() {
        // A ReserveApi is taken from apiProvider on each call, and the module builds a new model
        // each time.
        return provideSelectReserveTimeModel(module, apiProvider.get());
    }

}
