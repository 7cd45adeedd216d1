/*
 * Provider that asks the module for a presenter on each get. A null result fails right away
 * through Preconditions.checkNotNull with the message given, rather than surfacing later in the
 * activity.
 */
package com.valvalix.instawash.ui.easypayment.gmo.add;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GMOAddCreditModule_ProvideGMOAddCreditPresenterFactory implements Provider<GMOAddCreditPresenter> {
  private final GMOAddCreditModule module;

  public GMOAddCreditModule_ProvideGMOAddCreditPresenterFactory(GMOAddCreditModule module) {
    this.module = module;
  }

  @Override
  public GMOAddCreditPresenter get() {
    return provideGMOAddCreditPresenter(module);
  }

  public static GMOAddCreditModule_ProvideGMOAddCreditPresenterFactory create(
      GMOAddCreditModule module) {
    return new GMOAddCreditModule_ProvideGMOAddCreditPresenterFactory(module);
  }

  public static GMOAddCreditPresenter provideGMOAddCreditPresenter(GMOAddCreditModule instance) {
    return Preconditions.checkNotNull(instance.provideGMOAddCreditPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
