/*
 * Supplies GMOPaymentListPresenter instances by passing a model from modelProvider to the module's
 * provider method and rejecting a null result.
 */
package com.valvalix.instawash.ui.easypayment.gmo.list;

import javax.inject.Provider;

public final class GMOPaymentListModule_ProvidePresenterFactory implements Provider<GMOPaymentListPresenter> {
  private final GMOPaymentListModule module;
  private final Provider<GMOPaymentListModel> modelProvider;

  public GMOPaymentListModule_ProvidePresenterFactory(GMOPaymentListModule module, Provider<GMOPaymentListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GMOPaymentListPresenter get() {
    // Each get asks modelProvider for a model and returns a new presenter around it; nothing is
    // cached here.
    return provideGMOPaymentListPresenter(module, modelProvider.get());
  }

  /**
   * Only wraps its arguments; no presenter is built until get is called.
   */
  public static GMOPaymentListModule_ProvidePresenterFactory create(GMOPaymentListModule module, Provider<GMOPaymentListModel> modelProvider) {
    return new GMOPaymentListModule_ProvidePresenterFactory(module, modelProvider);
  }

  /** Proxies {@link GMOPaymentListModule#provideGMOPaymentListPresenter(GMOPaymentListModel)} and rejects a null result. */
  public static GMOPaymentListPresenter provideGMOPaymentListPresenter(GMOPaymentListModule instance, GMOPaymentListModel model) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideGMOPaymentListPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
