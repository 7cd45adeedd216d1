/*
 * Supplies a ReserveDetailBeforeWashModel on demand. get pulls a WashApi from its provider and
 * passes it, with the stored module, to the static provide method, which calls the module and
 * rejects a null result. Nothing here caches, so each get builds a new model.
 */
package com.valvalix.instawash.ui.reserve.info;

import javax.inject.Provider;

import app.network.api.WashApi;
import dagger.internal.Preconditions;

public final class ReserveDetailBeforeWashModule_ProvideModelFactory implements Provider<ReserveDetailBeforeWashModel> {
  private final ReserveDetailBeforeWashModule module;

  /**
   * This provider yields the WashApi handed to the module, not a model.
   */
  private final Provider<WashApi> modelProvider;

  public ReserveDetailBeforeWashModule_ProvideModelFactory(ReserveDetailBeforeWashModule module,
      Provider<WashApi> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ReserveDetailBeforeWashModule_ProvideModelFactory create(
      ReserveDetailBeforeWashModule module, Provider<WashApi> modelProvider) {
    return new ReserveDetailBeforeWashModule_ProvideModelFactory(module, modelProvider);
  }

  public static ReserveDetailBeforeWashModel provideReserveDetailBeforeWashModel(
      ReserveDetailBeforeWashModule instance, WashApi api) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideReserveDetailBeforeWashModel(api), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReserveDetailBeforeWashModel get() {
    return provideReserveDetailBeforeWashModel(module, modelProvider.get());
  }
}
