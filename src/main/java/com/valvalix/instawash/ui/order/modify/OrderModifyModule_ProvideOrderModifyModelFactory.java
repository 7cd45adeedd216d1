/*
 * Dagger factory that supplies the model. get pulls the API service from its provider and passes
 * it to the module's method, whose result must not be null.
 */
package com.valvalix.instawash.ui.order.modify;

import app.network.ModifyOrderApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModifyModule_ProvideOrderModifyModelFactory implements Provider<OrderModifyModel> {
  private final OrderModifyModule module;

  private final Provider<ModifyOrderApi> modelProvider;

  public OrderModifyModule_ProvideOrderModifyModelFactory(OrderModifyModule module,
                                                          Provider<ModifyOrderApi> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderModifyModel get() {
    // Nothing is cached here, and the module creates a new model object on every call, so each get
    // returns a distinct instance.
    return provideOrderModifyModel(module, modelProvider.get());
  }

  public static OrderModifyModule_ProvideOrderModifyModelFactory create(OrderModifyModule module,
      Provider<ModifyOrderApi> modelProvider) {
    return new OrderModifyModule_ProvideOrderModifyModelFactory(module, modelProvider);
  }

  public static OrderModifyModel provideOrderModifyModel(OrderModifyModule instance,
      ModifyOrderApi service) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideOrderModifyModel(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
