/*
 * Sets TimeActivity's package-visible presenter field from a provider: injectMembers pulls one
 * HourPresenter per call and hands it to injectPresenter, which assigns it directly.
 */
package com.valvalix.instawash.ui.subscription;

import javax.inject.Provider;

import dagger.MembersInjector;
import subscription.HourPresenter;

public final class TimeActivityMembersInjector implements MembersInjector<TimeActivity> {
    private final Provider<HourPresenter> presenterProvider;

    public TimeActivityMembersInjector(Provider<HourPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TimeActivity> create(Provider<HourPresenter> presenterProvider) {
        return new TimeActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TimeActivity instance) {
        injectPresenter(instance, this.presenterProvider.get());
    }

    /**
     * Static, so a caller already holding a presenter can assign it without a provider.
     */
    public static void injectPresenter(TimeActivity instance, HourPresenter presenter) {
        instance.presenter = presenter;
    }
}
