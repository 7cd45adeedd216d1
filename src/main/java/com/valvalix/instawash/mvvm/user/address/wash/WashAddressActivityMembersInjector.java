/*
 * Sets the viewModel field of a WashAddressActivity from a Provider of WashAddressViewModel, under
 * Dagger's MembersInjector contract. Each injectMembers call asks the provider for a value. The
 * static injectViewModel assigns a given view model directly, with no provider involved.
 */
package com.valvalix.instawash.mvvm.user.address.wash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WashAddressActivityMembersInjector implements MembersInjector<WashAddressActivity> {
    private final Provider<WashAddressViewModel> viewModelProvider;

    public WashAddressActivityMembersInjector(Provider<WashAddressViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<WashAddressActivity> create(
            Provider<WashAddressViewModel> viewModelProvider) {
        return new WashAddressActivityMembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(WashAddressActivity instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(WashAddressActivity instance, WashAddressViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
