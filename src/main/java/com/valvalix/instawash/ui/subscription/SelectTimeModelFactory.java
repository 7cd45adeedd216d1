/*
 * Supplies an HourApi on demand: each get pulls an HourApiService from its provider and asks
 * SelectTimeModule to wrap it. provideSelectTimeModel turns a null result into a
 * NullPointerException carrying the quoted message, so callers never receive null.
 */
package com.valvalix.instawash.ui.subscription;

import javax.inject.Provider;

import api.HourApiService;
import dagger.internal.Preconditions;
import subscription.HourApi;

public final class SelectTimeModelFactory implements Provider<HourApi> {
    private final SelectTimeModule module;
    private final Provider<HourApiService> modelProvider;

    public SelectTimeModelFactory(SelectTimeModule module, Provider<HourApiService> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HourApi get() {
        // SelectTimeModule builds a new HourApiModel on every call, so repeated gets give distinct
        // instances.
        return provideSelectTimeModel(this.module, this.modelProvider.get());
    }

    public static SelectTimeModelFactory create(SelectTimeModule module, Provider<HourApiService> modelProvider) {
        return new SelectTimeModelFactory(module, modelProvider);
    }

    public static HourApi provideSelectTimeModel(SelectTimeModule instance, HourApiService api) {
        return Preconditions.checkNotNull(instance.provideSelectTimeModel(api), "Cannot return null from a non-@Nullable @Provides method");
    }
}
