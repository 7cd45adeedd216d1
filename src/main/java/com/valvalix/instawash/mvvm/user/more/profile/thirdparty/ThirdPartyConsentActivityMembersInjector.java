/*
 * Fills the activity's view model field from a Provider. injectMembers takes one instance from
 * viewModelProvider per call and passes it to injectViewModel, which assigns the field directly,
 * so that field must stay non-private and in this package.
 */
package com.valvalix.instawash.mvvm.user.more.profile.thirdparty;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdPartyConsentActivityMembersInjector implements MembersInjector<ThirdPartyConsentActivity> {

    private final Provider<ThirdPartyConsentViewModel> viewModelProvider;

    public ThirdPartyConsentActivityMembersInjector(Provider<ThirdPartyConsentViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<ThirdPartyConsentActivity> create(Provider<ThirdPartyConsentViewModel> viewModelProvider) {
        return new ThirdPartyConsentActivityMembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(ThirdPartyConsentActivity instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(ThirdPartyConsentActivity instance, ThirdPartyConsentViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
