/*
 * Provider that builds a ThirdPartyConsentViewModel on each get. It pulls a repository from
 * modelProvider and passes it with the module to the static helper, which calls
 * createConsentViewModel.
 */
package com.valvalix.instawash.mvvm.user.more.profile.thirdparty;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyConsentModule_ProvideConsentViewModelFactory implements Provider<ThirdPartyConsentViewModel> {
    private final ThirdPartyConsentModule module;

    private final Provider<ThirdPartyConsentRepository> modelProvider;

    public ThirdPartyConsentModule_ProvideConsentViewModelFactory(ThirdPartyConsentModule module, Provider<ThirdPartyConsentRepository> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ThirdPartyConsentModule_ProvideConsentViewModelFactory create(ThirdPartyConsentModule module, Provider<ThirdPartyConsentRepository> modelProvider) {
        return new ThirdPartyConsentModule_ProvideConsentViewModelFactory(module, modelProvider);
    }

    public static ThirdPartyConsentViewModel provideThirdPartyConsentViewModel(ThirdPartyConsentModule instance, ThirdPartyConsentRepository model) {
        // A null view model is rejected with a NullPointerException carrying this message, so a
        // null never reaches the activity's injector.
        return Preconditions.checkNotNull(instance.createConsentViewModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ThirdPartyConsentViewModel get() {
        return provideThirdPartyConsentViewModel(module, modelProvider.get());
    }
}
