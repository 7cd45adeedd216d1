/*
 * Supplies a ReserveTimePresenter: it takes a model from the injected provider, passes it to the
 * module's presenter method and rejects a null result. Each get builds a new presenter around
 * whatever model the provider returns at that moment.
 */
package com.valvalix.instawash.ui.reserve.time;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectReserveTimePresenterFactory implements Provider<ReserveTimePresenter> {

    private final SelectReserveTimeModule module;
    private final Provider<ReserveTimeApi> modelProvider;

    public SelectReserveTimePresenterFactory(SelectReserveTimeModule module,
                                             Provider<ReserveTimeApi> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SelectReserveTimePresenterFactory create(SelectReserveTimeModule module,
                                                           Provider<ReserveTimeApi> modelProvider) {
        return new SelectReserveTimePresenterFactory(module, modelProvider);
    }

    public static ReserveTimePresenter provideSelectReserveTimePresenter(
            SelectReserveTimeModule module, ReserveTimeApi selectReserveTimeModel) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                module.provideSelectReserveTimePresenter(selectReserveTimeModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ReserveTimePresenter get() {
        // The model is fetched before the presenter is built, so an exception from the model
        // provider surfaces from this call.
        return provideSelectReserveTimePresenter(module, modelProvider.get());
    }
}
