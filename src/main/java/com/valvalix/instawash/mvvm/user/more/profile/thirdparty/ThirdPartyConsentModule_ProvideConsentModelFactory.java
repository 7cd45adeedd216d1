/*
 * Provider that builds a ThirdPartyConsentRepository on each get. It pulls an AgreementService
 * from apiProvider and passes it with the module to the static helper, which calls
 * createConsentModel.
 */
package com.valvalix.instawash.mvvm.user.more.profile.thirdparty;

import app.agreement.AgreementService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyConsentModule_ProvideConsentModelFactory implements Provider<ThirdPartyConsentRepository> {
    private final ThirdPartyConsentModule module;

    private final Provider<AgreementService> apiProvider;

    public ThirdPartyConsentModule_ProvideConsentModelFactory(ThirdPartyConsentModule module, Provider<AgreementService> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static ThirdPartyConsentModule_ProvideConsentModelFactory create(ThirdPartyConsentModule module, Provider<AgreementService> apiProvider) {
        return new ThirdPartyConsentModule_ProvideConsentModelFactory(module, apiProvider);
    }

    public static ThirdPartyConsentRepository provideThirdPartyConsentModel(ThirdPartyConsentModule instance, AgreementService api) {
        // A null from the module method is turned into a NullPointerException with this message
        // instead of being returned.
        return Preconditions.checkNotNull(instance.createConsentModel(api), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ThirdPartyConsentRepository get() {
        return provideThirdPartyConsentModel(module, apiProvider.get());
    }
}
