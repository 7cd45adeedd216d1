/*
 * Supplies an OrderInfoService on demand by taking a PaymentApi from the injected provider and
 * passing it to the module's provideOrderInfoModel. A null result from the module is rejected.
 */
package com.valvalix.instawash.ui.wash.order.info;

import javax.inject.Provider;

import app.payment.api2.PaymentApi;
import dagger.internal.Preconditions;

public final class OrderInfoModelFactory implements Provider<OrderInfoService> {
  private final OrderInfoModule module;
  private final Provider<PaymentApi> modelProvider;

  public OrderInfoModelFactory(OrderInfoModule module, Provider<PaymentApi> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override public OrderInfoService get() {
    // The api provider is asked on every call, so whether instances are shared depends on that
    // provider.
    return provideOrderInfoModel(module, modelProvider.get());
  }

  public static OrderInfoModelFactory create(OrderInfoModule module, Provider<PaymentApi> modelProvider) {
    return new OrderInfoModelFactory(module, modelProvider);
  }

  public static OrderInfoService provideOrderInfoModel(OrderInfoModule instance, PaymentApi api) {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive a null service.
    return Preconditions.checkNotNull(instance.provideOrderInfoModel(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
