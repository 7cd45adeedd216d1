/*
 * Supplies an option model on each get. It pulls an API service from its provider and passes it to
 * the module's model method. The static helper throws when that method returns null, so the module
 * must always return a model.
 */
package com.valvalix.instawash.ui.wash.option;

import javax.inject.Provider;

import api.ApiService;
import dagger.internal.Preconditions;

public final class OptionModule_ProvideModelFactory implements Provider<OptionModel> {
  private final OptionModule module;

  private final Provider<ApiService> apiProvider;

  public OptionModule_ProvideModelFactory(OptionModule module, Provider<ApiService> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public OptionModel get() {
    return provideGoodsModel(module, apiProvider.get());
  }

  public static OptionModule_ProvideModelFactory create(
      OptionModule module, Provider<ApiService> apiProvider) {
    return new OptionModule_ProvideModelFactory(module, apiProvider);
  }

  public static OptionModel provideGoodsModel(OptionModule instance, ApiService api) {
    return Preconditions.checkNotNull(instance.provideGoodsModel(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
