/*
 * Puts a presenter from the Provider into the activity's presenter field; injectMembers asks the
 * Provider once per call, and the static injectPresenter lets a caller assign a presenter
 * directly.
 */
package com.valvalix.instawash.ui.easypayment.gmo.list;

import javax.inject.Provider;

public final class GMOPaymentListActivity_MembersInjector implements dagger.MembersInjector<GMOPaymentListActivity> {
  private final Provider<GMOPaymentListPresenter> presenterProvider;

  public GMOPaymentListActivity_MembersInjector(Provider<GMOPaymentListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<GMOPaymentListActivity> create(Provider<GMOPaymentListPresenter> presenterProvider) {
    return new GMOPaymentListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GMOPaymentListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GMOPaymentListActivity instance, GMOPaymentListPresenter presenter) {
    // The field is package-private, so this assignment only compiles from the same package.
    instance.presenter = presenter;
  }
}
