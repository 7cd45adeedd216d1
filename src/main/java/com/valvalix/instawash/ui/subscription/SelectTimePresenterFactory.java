/*
 * Supplies an HourPresenter on demand: each get pulls an HourApi from its provider, such as
 * SelectTimeModelFactory, and hands it to SelectTimeModule, which builds a new HourPresenterImpl.
 * A null result from the module becomes a NullPointerException with the quoted message.
 */
package com.valvalix.instawash.ui.subscription;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import subscription.HourApi;
import subscription.HourPresenter;

public final class SelectTimePresenterFactory implements Provider<HourPresenter> {
    private final SelectTimeModule module;
    private final Provider<HourApi> modelProvider;

    public SelectTimePresenterFactory(SelectTimeModule module, Provider<HourApi> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HourPresenter get() {
        return provideSelectTimePresenter(this.module, this.modelProvider.get());
    }

    /**
     * Equivalent to the constructor; both keep the module and provider for later get calls.
     */
    public static SelectTimePresenterFactory create(SelectTimeModule module, Provider<HourApi> modelProvider) {
        return new SelectTimePresenterFactory(module, modelProvider);
    }

    public static HourPresenter provideSelectTimePresenter(SelectTimeModule instance, HourApi model) {
        return Preconditions.checkNotNull(instance.provideSelectTimePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
