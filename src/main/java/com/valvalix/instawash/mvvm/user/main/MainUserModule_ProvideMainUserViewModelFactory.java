/*
 * Builds a MainUserViewModel by passing a MainUserRepository from its provider into
 * MainUserModule.provideMainUserViewModel. Each get asks the repository provider again, so this
 * class caches nothing. If the module method returns null, Preconditions.checkNotNull throws a
 * NullPointerException carrying the given message.
 */
package com.valvalix.instawash.mvvm.user.main;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainUserModule_ProvideMainUserViewModelFactory implements Provider<MainUserViewModel> {
    private final MainUserModule module;

    private final Provider<MainUserRepository> modelProvider;

    public MainUserModule_ProvideMainUserViewModelFactory(MainUserModule module,
        Provider<MainUserRepository> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MainUserViewModel get() {
        return provideMainUserViewModel(module, modelProvider.get());
    }

    public static MainUserModule_ProvideMainUserViewModelFactory create(MainUserModule module,
        Provider<MainUserRepository> modelProvider) {
        return new MainUserModule_ProvideMainUserViewModelFactory(module, modelProvider);
    }

    public static MainUserViewModel provideMainUserViewModel(MainUserModule instance,
        MainUserRepository model) {
        return Preconditions.checkNotNull(instance.provideMainUserViewModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
