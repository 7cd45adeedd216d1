/*
 * Supplies the reservation-time screen with its presenter: injectMembers takes one presenter from
 * the provider and assigns it straight to the activity's package-visible field.
 */
package com.valvalix.instawash.ui.reserve.time;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<SelectReserveTimeFragmentActivity> {
    private final Provider<ReserveTimePresenter> presenterProvider;

    public PresenterMembersInjector(Provider<ReserveTimePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SelectReserveTimeFragmentActivity> create(Provider<ReserveTimePresenter> presenterProvider) {
        return new PresenterMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SelectReserveTimeFragmentActivity instance) {
        // The provider is queried on every call, so whether activities share a presenter instance
        // depends on the provider's scope.
        injectPresenter(instance, this.presenterProvider.get());
    }

    public static void injectPresenter(SelectReserveTimeFragmentActivity instance, ReserveTimePresenter presenter) {
        instance.presenter = presenter;
    }
}
