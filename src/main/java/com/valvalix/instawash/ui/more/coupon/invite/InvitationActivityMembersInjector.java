/*
 * Fills InvitationActivity's package-private presenter field from a Provider. injectMembers asks
 * the provider for a presenter on each call and assigns it directly through injectPresenter.
 */
package com.valvalix.instawash.ui.more.coupon.invite;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InvitationActivityMembersInjector implements MembersInjector<InvitationActivity> {
    private final Provider<InvitationPresenter> presenterProvider;

    public InvitationActivityMembersInjector(Provider<InvitationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<InvitationActivity> create(Provider<InvitationPresenter> presenterProvider) {
        return new InvitationActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(InvitationActivity instance) {
        // Calls get() once per injection; whether that yields a new presenter depends on the
        // provider.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(InvitationActivity instance, InvitationPresenter presenter) {
        instance.presenter = presenter;
    }
}
