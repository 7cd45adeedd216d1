/*
 * Fills the presenter field of a ReserveDetailBeforeWashActivity: injectMembers asks the stored
 * Provider for a presenter and hands it to the static injectPresenter, which writes the field
 * directly, so the field must be non-private.
 */
package com.valvalix.instawash.ui.reserve.info;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ReserveDetailBeforeWashActivity_MembersInjector implements MembersInjector<ReserveDetailBeforeWashActivity> {
  private final Provider<ReserveDetailBeforeWashPresenter> presenterProvider;

  public ReserveDetailBeforeWashActivity_MembersInjector(
      Provider<ReserveDetailBeforeWashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReserveDetailBeforeWashActivity> create(
      Provider<ReserveDetailBeforeWashPresenter> presenterProvider) {
    return new ReserveDetailBeforeWashActivity_MembersInjector(presenterProvider);
  }


  public static void injectPresenter(ReserveDetailBeforeWashActivity instance,
      ReserveDetailBeforeWashPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ReserveDetailBeforeWashActivity instance) {
    // A fresh get() runs on each injection, so whether activities share a presenter is decided by
    // the provider, not here.
    injectPresenter(instance, presenterProvider.get());
  }
}
