/*
 * Supplies a ReserveDetailBeforeWashPresenter on demand. get asks the model provider for a model
 * and passes it, with the stored module, to the static provide method. That method calls the
 * module and throws if the result is null.
 */
package com.valvalix.instawash.ui.reserve.info;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ReserveDetailBeforeWashModule_ProvidePresenterFactory implements Provider<ReserveDetailBeforeWashPresenter> {
  private final ReserveDetailBeforeWashModule module;

  private final Provider<ReserveDetailBeforeWashModel> modelProvider;

  public ReserveDetailBeforeWashModule_ProvidePresenterFactory(
      ReserveDetailBeforeWashModule module,
      Provider<ReserveDetailBeforeWashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ReserveDetailBeforeWashModule_ProvidePresenterFactory create(
      ReserveDetailBeforeWashModule module,
      Provider<ReserveDetailBeforeWashModel> modelProvider) {
    return new ReserveDetailBeforeWashModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static ReserveDetailBeforeWashPresenter provideReserveDetailBeforeWashPresenter(
      ReserveDetailBeforeWashModule instance, ReserveDetailBeforeWashModel model) {
    // A null presenter from the module fails here with a NullPointerException, not later at the
    // point of use.
    return Preconditions.checkNotNull(instance.provideReserveDetailBeforeWashPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReserveDetailBeforeWashPresenter get() {
    // Each call asks the model provider again, so unless that provider caches, every presenter
    // gets its own model.
    return provideReserveDetailBeforeWashPresenter(module, modelProvider.get());
  }
}
