/*
 * Fills the activity's presenter field from a Provider for Dagger. injectMembers takes a value
 * from the provider on each call and writes it straight to the field, so presenter cannot be
 * private.
 */
package com.valvalix.instawash.ui.easypayment.gmo.add;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GMOAddCreditActivity_MembersInjector implements MembersInjector<GMOAddCreditActivity> {
  private final Provider<GMOAddCreditPresenter> presenterProvider;

  public GMOAddCreditActivity_MembersInjector(
      Provider<GMOAddCreditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GMOAddCreditActivity> create(
      Provider<GMOAddCreditPresenter> presenterProvider) {
    return new GMOAddCreditActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GMOAddCreditActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GMOAddCreditActivity instance,
      GMOAddCreditPresenter presenter) {
    // Assigns the field directly, with no null check on the presenter passed in.
    instance.presenter = presenter;
  }
}
