/*
 * Puts a JoinProfilePresenter into a JoinProfileActivity's presenter field. Each injectMembers
 * call takes a value from the provider, and the provider decides whether that value is a new
 * instance.
 */
package com.valvalix.instawash.ui.join.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinProfileActivity_MembersInjector implements MembersInjector<JoinProfileActivity> {
    private final Provider<JoinProfilePresenter> presenterProvider;

    public JoinProfileActivity_MembersInjector(Provider<JoinProfilePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<JoinProfileActivity> create(Provider<JoinProfilePresenter> presenterProvider) {
        return new JoinProfileActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(JoinProfileActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, so presenter in the activity must not become private.
     */
    public static void injectPresenter(JoinProfileActivity instance, JoinProfilePresenter presenter) {
        instance.presenter = presenter;
    }
}
