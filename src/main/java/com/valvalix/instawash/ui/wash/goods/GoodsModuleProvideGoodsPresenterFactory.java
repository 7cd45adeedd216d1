/*
 * Supplies GoodsPresenter instances by getting a GoodsApi from its provider and handing it to
 * GoodsModule.provideGoodsPresenter, so each get call builds a new presenter and may also build a
 * new adapter through the model provider.
 */
package com.valvalix.instawash.ui.wash.goods;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class GoodsModuleProvideGoodsPresenterFactory
    implements Provider<GoodsPresenter> {
  private final GoodsModule module;

  private final Provider<GoodsApi> modelProvider;

  public GoodsModuleProvideGoodsPresenterFactory(GoodsModule module,
      Provider<GoodsApi> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsPresenter get() {
    return provideGoodsPresenter(module, modelProvider.get());
  }

  public static GoodsModuleProvideGoodsPresenterFactory create(GoodsModule module,
      Provider<GoodsApi> modelProvider) {
    return new GoodsModuleProvideGoodsPresenterFactory(module, modelProvider);
  }

  public static GoodsPresenter provideGoodsPresenter(GoodsModule instance, GoodsApi goodsModel) {
    // A null presenter from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGoodsPresenter(goodsModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
