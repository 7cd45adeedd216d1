/*
 * Supplies GMOPaymentListModel instances by passing an api from apiProvider to the module's
 * provider method and rejecting a null result.
 */
package com.valvalix.instawash.ui.easypayment.gmo.list;

import javax.inject.Provider;

import app.payment.api.PaymentApi;

public final class GMOPaymentListModule_ProvideModelFactory implements Provider<GMOPaymentListModel> {
  private final GMOPaymentListModule module;
  private final Provider<PaymentApi> apiProvider;

  public GMOPaymentListModule_ProvideModelFactory(GMOPaymentListModule module, Provider<PaymentApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GMOPaymentListModel get() {
    // Each get builds a new model and asks apiProvider again; nothing is cached here.
    return provideGMOPaymentListModel(module, apiProvider.get());
  }

  /**
   * Only wraps its arguments; no model is built until get is called.
   */
  public static GMOPaymentListModule_ProvideModelFactory create(GMOPaymentListModule module, Provider<PaymentApi> apiProvider) {
    return new GMOPaymentListModule_ProvideModelFactory(module, apiProvider);
  }

  /** Proxies {@link GMOPaymentListModule#provideGMOPaymentListModel(PaymentApi)} and rejects a null result. */
  public static GMOPaymentListModel provideGMOPaymentListModel(GMOPaymentListModule instance, PaymentApi api) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideGMOPaymentListModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
