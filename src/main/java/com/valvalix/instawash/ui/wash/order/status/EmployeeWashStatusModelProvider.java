/*
 * Supplies EmployeeWashStatusModel instances. get pulls an OrderActionApi from its provider and
 * asks EmployeeWashStatusModule to build the model, rejecting a null result.
 */
package com.valvalix.instawash.ui.wash.order.status;

import app.network.api2.OrderActionApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmployeeWashStatusModelProvider implements Provider {
    private final Provider<OrderActionApi> apiProvider;
    private final EmployeeWashStatusModule module;

    public EmployeeWashStatusModelProvider(EmployeeWashStatusModule module, Provider<OrderActionApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static EmployeeWashStatusModelProvider create(EmployeeWashStatusModule module, Provider<OrderActionApi> apiProvider) {
        return new EmployeeWashStatusModelProvider(module, apiProvider);
    }

    public static EmployeeWashStatusModel provideEmployeeWashStatusModel(EmployeeWashStatusModule instance, OrderActionApi api) {
        // Throws NullPointerException with this message if the module returns null, so consumers
        // never receive a null model.
        return Preconditions.checkNotNull(instance.provideEmployeeWashStatusModel(api), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EmployeeWashStatusModel get() {
        // Each call builds a new model, because the module constructs a fresh
        // EmployeeWashStatusModelImpl every time.
        return provideEmployeeWashStatusModel(this.module, this.apiProvider.get());
    }
}
