/*
 * Builds a MainUserRepository by calling MainUserModule.provideMainUserModel with an ApiService
 * taken from its provider. get asks the provider again on every call, so nothing is cached here.
 * If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
 * carrying the given message.
 */
package com.valvalix.instawash.mvvm.user.main;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.payment.inject.ApiService;

public final class MainUserModule_ProvideMainUserModelFactory implements Provider<MainUserRepository> {
    private final MainUserModule module;

    private final Provider<ApiService> modelProvider;

    public MainUserModule_ProvideMainUserModelFactory(MainUserModule module,
        Provider<ApiService> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MainUserRepository get() {
        return provideMainUserModel(module, modelProvider.get());
    }

    public static MainUserModule_ProvideMainUserModelFactory create(MainUserModule module,
        Provider<ApiService> modelProvider) {
        return new MainUserModule_ProvideMainUserModelFactory(module, modelProvider);
    }

    public static MainUserRepository provideMainUserModel(MainUserModule instance,
        ApiService model) {
        return Preconditions.checkNotNull(instance.provideMainUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
