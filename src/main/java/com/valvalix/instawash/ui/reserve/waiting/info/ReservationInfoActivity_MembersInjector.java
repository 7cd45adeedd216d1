/*
 * Injects the presenter into a ReservationInfoActivity. injectMembers takes one presenter from the
 * stored provider on each call and passes it to the static injectPresenter, which writes the
 * activity's package-visible presenter field directly. The provider is fixed at construction,
 * either through the constructor or through create.
 */
package com.valvalix.instawash.ui.reserve.waiting.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationInfoActivity_MembersInjector
    implements MembersInjector<ReservationInfoActivity> {
  private final Provider<ReservationInfoPresenter> presenterProvider;

  public ReservationInfoActivity_MembersInjector(
      Provider<ReservationInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReservationInfoActivity> create(
      Provider<ReservationInfoPresenter> presenterProvider) {
    return new ReservationInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReservationInfoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReservationInfoActivity instance,
      ReservationInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
