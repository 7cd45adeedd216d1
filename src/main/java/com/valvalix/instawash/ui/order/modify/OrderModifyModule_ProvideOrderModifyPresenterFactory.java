/*
 * Dagger factory for the presenter. get first asks the model provider for a model, then has the
 * module wrap it in a presenter, and rejects a null result.
 */
package com.valvalix.instawash.ui.order.modify;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModifyModule_ProvideOrderModifyPresenterFactory implements Provider<OrderModifyPresenter> {
  private final OrderModifyModule module;

  private final Provider<OrderModifyModel> modelProvider;

  public OrderModifyModule_ProvideOrderModifyPresenterFactory(OrderModifyModule module,
      Provider<OrderModifyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderModifyPresenter get() {
    // The module builds a new presenter on every call, so each get from this factory returns a
    // separate presenter.
    return provideOrderModifyPresenter(module, modelProvider.get());
  }

  public static OrderModifyModule_ProvideOrderModifyPresenterFactory create(OrderModifyModule module,
      Provider<OrderModifyModel> modelProvider) {
    return new OrderModifyModule_ProvideOrderModifyPresenterFactory(module, modelProvider);
  }

  public static OrderModifyPresenter provideOrderModifyPresenter(OrderModifyModule instance,
      OrderModifyModel model) {
    // A null result from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOrderModifyPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
