/*
 * Supplies an option presenter on each get. It pulls a model from the model provider and passes it
 * to the module's presenter method, which builds a new presenter every time. The static helper
 * throws if the module returns null, so a presenter is always returned or an exception is raised.
 */
package com.valvalix.instawash.ui.wash.option;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OptionModule_ProvidePresenterFactory implements Provider<OptionPresenter> {
  private final OptionModule module;

  private final Provider<OptionModel> modelProvider;

  public OptionModule_ProvidePresenterFactory(
      OptionModule module, Provider<OptionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OptionPresenter get() {
    return provideGoodsPresenter(module, modelProvider.get());
  }

  public static OptionModule_ProvidePresenterFactory create(
      OptionModule module, Provider<OptionModel> modelProvider) {
    return new OptionModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static OptionPresenter provideGoodsPresenter(OptionModule instance, OptionModel model) {
    return Preconditions.checkNotNull(instance.provideGoodsPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
