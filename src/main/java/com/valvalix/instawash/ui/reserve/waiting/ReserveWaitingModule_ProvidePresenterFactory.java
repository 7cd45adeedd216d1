/*
 * Provider that builds a ReserveWaitingPresenter by passing the model from modelProvider to
 * ReserveWaitingModule.provideReserveWaitingPresenter. Each get asks for a fresh model and builds
 * a new presenter around it.
 */
package com.valvalix.instawash.ui.reserve.waiting;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReserveWaitingModule_ProvidePresenterFactory
    implements Provider<ReserveWaitingPresenter> {
  private final ReserveWaitingModule module;

  private final Provider<ReserveWaitingModel> modelProvider;

  public ReserveWaitingModule_ProvidePresenterFactory(
      ReserveWaitingModule module, Provider<ReserveWaitingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReserveWaitingPresenter get() {
    // Throws NullPointerException with the given message if the module returns null; the static
    // proxy below does the same for a module instance and model supplied directly.
    return Preconditions.checkNotNull(
        module.provideReserveWaitingPresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReserveWaitingModule_ProvidePresenterFactory create(
      ReserveWaitingModule module, Provider<ReserveWaitingModel> modelProvider) {
    // create is the same as the constructor.
    return new ReserveWaitingModule_ProvidePresenterFactory(module, modelProvider);
  }

  /** Proxies {@link ReserveWaitingModule#provideReserveWaitingPresenter(ReserveWaitingModel)}. */
  public static ReserveWaitingPresenter provideReserveWaitingPresenter(
      ReserveWaitingModule instance, ReserveWaitingModel model) {
    return Preconditions.checkNotNull(
        instance.provideReserveWaitingPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
