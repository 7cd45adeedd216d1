/*
 * Puts a presenter into an EmployeeWashStatusActivity's presenter field. create wraps a Provider,
 * and injectMembers asks it for a presenter and hands it to injectPresenter, which writes the
 * field directly.
 */
package com.valvalix.instawash.ui.wash.order.status;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeWashStatusActivity_MembersInjector implements MembersInjector<EmployeeWashStatusActivity> {
    private final Provider<EmployeeWashStatusPresenter> presenterProvider;

    public EmployeeWashStatusActivity_MembersInjector(Provider<EmployeeWashStatusPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EmployeeWashStatusActivity> create(Provider<EmployeeWashStatusPresenter> presenterProvider) {
        return new EmployeeWashStatusActivity_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(EmployeeWashStatusActivity instance, EmployeeWashStatusPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(EmployeeWashStatusActivity instance) {
        // get is called on every injection, so whether two activities share one presenter depends
        // on the provider passed in.
        injectPresenter(instance, this.presenterProvider.get());
    }
}
