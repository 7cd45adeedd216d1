/*
 * Supplies an OrderInfoPresenter by taking an OrderInfoService from the injected provider, which
 * an OrderInfoModelFactory can serve, and passing it to the module's provideOrderInfoPresenter.
 */
package com.valvalix.instawash.ui.wash.order.info;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderInfoPresenterFactory implements Provider<OrderInfoPresenter> {
  private final OrderInfoModule module;
  private final Provider<OrderInfoService> presenterProvider;

  public OrderInfoPresenterFactory(OrderInfoModule module, Provider<OrderInfoService> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override public OrderInfoPresenter get() {
    // Each call asks the provider for a service and has the module build a new presenter around
    // it.
    return provideOrderInfoPresenter(module, presenterProvider.get());
  }

  public static OrderInfoPresenterFactory create(OrderInfoModule module, Provider<OrderInfoService> presenterProvider) {
    return new OrderInfoPresenterFactory(module, presenterProvider);
  }

  public static OrderInfoPresenter provideOrderInfoPresenter(OrderInfoModule instance, OrderInfoService orderInfoService) {
    // A null presenter from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOrderInfoPresenter(orderInfoService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
