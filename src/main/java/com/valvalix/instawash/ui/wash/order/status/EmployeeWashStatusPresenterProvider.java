/*
 * Supplies EmployeeWashStatusPresenter instances. get takes a model from modelProvider and passes
 * it to the module's factory method, rejecting a null presenter.
 */
package com.valvalix.instawash.ui.wash.order.status;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmployeeWashStatusPresenterProvider implements Provider {
    private final Provider<EmployeeWashStatusModel> modelProvider;
    private final EmployeeWashStatusModule module;

    public EmployeeWashStatusPresenterProvider(EmployeeWashStatusModule module, Provider<EmployeeWashStatusModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static EmployeeWashStatusPresenterProvider create(EmployeeWashStatusModule module, Provider<EmployeeWashStatusModel> modelProvider) {
        return new EmployeeWashStatusPresenterProvider(module, modelProvider);
    }

    public static EmployeeWashStatusPresenter provideEmployeeWashStatusPresenter(EmployeeWashStatusModule instance, EmployeeWashStatusModel model) {
        // Throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(instance.provideEmployeeWashStatusPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EmployeeWashStatusPresenter get() {
        // Calls modelProvider.get on every request, and the module returns a new presenter each
        // time, so repeated get calls yield distinct presenters.
        return provideEmployeeWashStatusPresenter(this.module, this.modelProvider.get());
    }
}
