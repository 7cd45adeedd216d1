/*
 * Provider that builds a ReserveWaitingModel by passing the API service from modelProvider to
 * ReserveWaitingModule.provideReserveWaitingModel. Because get asks the inner provider and the
 * module again on every call, each get returns a new model.
 */
package com.valvalix.instawash.ui.reserve.waiting;

import dagger.internal.Preconditions;

import api.ReserveWaitingApiService;

import javax.inject.Provider;

public final class ReserveWaitingModule_ProvideModelFactory implements Provider<ReserveWaitingModel> {
  private final ReserveWaitingModule module;

  private final Provider<ReserveWaitingApiService> modelProvider;

  public ReserveWaitingModule_ProvideModelFactory(ReserveWaitingModule module,
      Provider<ReserveWaitingApiService> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReserveWaitingModel get() {
    // Throws NullPointerException with the given message if the module returns null; the static
    // proxy below applies the same check to a module instance and API service supplied directly.
    return Preconditions.checkNotNull(
        module.provideReserveWaitingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReserveWaitingModule_ProvideModelFactory create(ReserveWaitingModule module,
      Provider<ReserveWaitingApiService> modelProvider) {
    // create is the same as the constructor.
    return new ReserveWaitingModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link ReserveWaitingModule#provideReserveWaitingModel(ReserveWaitingApiService)}. */
  public static ReserveWaitingModel provideReserveWaitingModel(ReserveWaitingModule instance,
      ReserveWaitingApiService api) {
    return Preconditions.checkNotNull(
        instance.provideReserveWaitingModel(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
