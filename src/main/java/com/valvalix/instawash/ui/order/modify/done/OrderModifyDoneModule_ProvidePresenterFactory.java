/*
 * Adapts OrderModifyDoneModule to a Provider. get delegates to the static
 * provideOrderModifyDonePresenter, which calls the module's @Provides method. A null result is
 * rejected with a NullPointerException carrying the message below, instead of reaching the
 * activity's field.
 */
package com.valvalix.instawash.ui.order.modify.done;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModifyDoneModule_ProvidePresenterFactory implements Provider<OrderModifyDonePresenter> {
  private final OrderModifyDoneModule module;

  public OrderModifyDoneModule_ProvidePresenterFactory(OrderModifyDoneModule module) {
    this.module = module;
  }

  @Override
  public OrderModifyDonePresenter get() {
    // No caching, so each call returns a new presenter from the module.
    return provideOrderModifyDonePresenter(module);
  }

  public static OrderModifyDoneModule_ProvidePresenterFactory create(OrderModifyDoneModule module) {
    return new OrderModifyDoneModule_ProvidePresenterFactory(module);
  }

  public static OrderModifyDonePresenter provideOrderModifyDonePresenter(
      OrderModifyDoneModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrderModifyDonePresenter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
