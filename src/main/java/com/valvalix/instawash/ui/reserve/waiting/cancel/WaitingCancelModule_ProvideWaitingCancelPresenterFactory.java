/*
 * Provider that builds a WaitingCancelPresenter on each get call. It first obtains a model from
 * its provider, then calls the module's provideWaitingCancelPresenter with it and rejects a null
 * result. The static helpers allow building the factory or calling the module directly.
 */
package com.valvalix.instawash.ui.reserve.waiting.cancel;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class WaitingCancelModule_ProvideWaitingCancelPresenterFactory implements Provider<WaitingCancelPresenter> {
  private final WaitingCancelModule module;

  private final Provider<WaitingCancelModel> modelProvider;

  public WaitingCancelModule_ProvideWaitingCancelPresenterFactory(WaitingCancelModule module,
      Provider<WaitingCancelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WaitingCancelPresenter get() {
    return provideWaitingCancelPresenter(module, modelProvider.get());
  }

  public static WaitingCancelModule_ProvideWaitingCancelPresenterFactory create(
      WaitingCancelModule module, Provider<WaitingCancelModel> modelProvider) {
    return new WaitingCancelModule_ProvideWaitingCancelPresenterFactory(module, modelProvider);
  }

  public static WaitingCancelPresenter provideWaitingCancelPresenter(WaitingCancelModule instance,
      WaitingCancelModel model) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideWaitingCancelPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
