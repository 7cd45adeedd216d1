/*
 * Dagger bindings that build the repository from an AgreementService and the view model from that
 * repository. Neither method is scoped.
 */
package com.valvalix.instawash.mvvm.user.more.profile.thirdparty;

import app.agreement.AgreementService;

import dagger.Module;
import dagger.Provides;

@Module
public class ThirdPartyConsentModule {
	@Provides
	ThirdPartyConsentRepository createConsentModel(AgreementService api) {
		return new ThirdPartyConsentRepository(api);
	}

	@Provides
	ThirdPartyConsentViewModel createConsentViewModel(ThirdPartyConsentRepository model) {
		return new ThirdPartyConsentViewModel(model);
	}
}
