/*
 * Supplies a JoinProfileModel by taking an AddressService from its provider and passing it to
 * JoinProfileModule. The module constructs a new JoinProfileModelImpl per call, so every get
 * returns a distinct model over whatever service the provider gave at that moment.
 */
package com.valvalix.instawash.ui.join.profile;

import javax.inject.Provider;

import app.address.AddressService;

import dagger.internal.Preconditions;

public final class JoinProfileModule_ProvideJoinProfileModelFactory implements Provider<JoinProfileModel> {
    private final JoinProfileModule module;
    private final Provider<AddressService> apiServiceProvider;

    public JoinProfileModule_ProvideJoinProfileModelFactory(JoinProfileModule module, Provider<AddressService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public JoinProfileModel get() {
        return provideJoinProfileModel(module, apiServiceProvider.get());
    }

    public static JoinProfileModule_ProvideJoinProfileModelFactory create(JoinProfileModule module, Provider<AddressService> apiServiceProvider) {
        return new JoinProfileModule_ProvideJoinProfileModelFactory(module, apiServiceProvider);
    }

    public static JoinProfileModel provideJoinProfileModel(JoinProfileModule instance, AddressService apiService) {
        // checkNotNull turns a null from the module into a NullPointerException carrying this
        // message, so it fails here rather than at some later use.
        return Preconditions.checkNotNull(instance.provideJoinProfileModel(apiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
