/*
 * Provider that builds a WaitingCancelModel on each get call. It takes a ReserveWaitingApiService
 * from its provider, calls the module's provideWaitingCancelModel and rejects a null result. The
 * static create and provideWaitingCancelModel methods let callers build the factory or call the
 * module without an instance of this class.
 */
package com.valvalix.instawash.ui.reserve.waiting.cancel;

import javax.inject.Provider;

import api.ReserveWaitingApiService;
import dagger.internal.Preconditions;

public final class WaitingCancelModule_ProvideWaitingCancelModelFactory implements Provider<WaitingCancelModel> {
  private final WaitingCancelModule module;

  private final Provider<ReserveWaitingApiService> presenterProvider;

  public WaitingCancelModule_ProvideWaitingCancelModelFactory(WaitingCancelModule module,
      Provider<ReserveWaitingApiService> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WaitingCancelModel get() {
    return provideWaitingCancelModel(module, presenterProvider.get());
  }

  public static WaitingCancelModule_ProvideWaitingCancelModelFactory create(
      WaitingCancelModule module, Provider<ReserveWaitingApiService> presenterProvider) {
    return new WaitingCancelModule_ProvideWaitingCancelModelFactory(module, presenterProvider);
  }

  public static WaitingCancelModel provideWaitingCancelModel(WaitingCancelModule instance,
      ReserveWaitingApiService api) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideWaitingCancelModel(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
