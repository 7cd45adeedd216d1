/*
 * Supplies GoodsApi instances by pulling an ApiService from its provider and handing it to
 * GoodsModule.provideGoodsModel on each get call.
 */
package com.valvalix.instawash.ui.wash.goods;

import javax.inject.Provider;

import api2.ApiService;
import dagger.internal.Preconditions;

public final class GoodsModuleProvideGoodsModelFactory
    implements Provider<GoodsApi> {
  private final GoodsModule module;

  private final Provider<ApiService> serviceProvider;

  public GoodsModuleProvideGoodsModelFactory(GoodsModule module,
      Provider<ApiService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GoodsApi get() {
    // Nothing is cached here: each get builds a new adapter.
    return provideGoodsModel(module, serviceProvider.get());
  }

  public static GoodsModuleProvideGoodsModelFactory create(GoodsModule module,
      Provider<ApiService> serviceProvider) {
    return new GoodsModuleProvideGoodsModelFactory(module, serviceProvider);
  }

  public static GoodsApi provideGoodsModel(GoodsModule instance, ApiService service) {
    // A null result from the module raises a NullPointerException carrying this message instead of
    // being handed on.
    return Preconditions.checkNotNull(instance.provideGoodsModel(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
