/*
 * Provider that gets reservation-info presenters from a ReservationInfoModule. get delegates to
 * the static provide method, which calls the module and throws a NullPointerException with a
 * message if the module returns null. The shown module builds a new instance on every call, so
 * each get returns a different presenter.
 */
package com.valvalix.instawash.ui.reserve.waiting.info;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReservationInfoPresenter_Factory
    implements Provider<ReservationInfoPresenter> {
  private final ReservationInfoModule module;

  public ReservationInfoPresenter_Factory(ReservationInfoModule module) {
    this.module = module;
  }

  @Override
  public ReservationInfoPresenter get() {
    return provideReservationInfoPresenter(module);
  }

  public static ReservationInfoPresenter_Factory create(ReservationInfoModule module) {
    return new ReservationInfoPresenter_Factory(module);
  }

  public static ReservationInfoPresenter provideReservationInfoPresenter(
      ReservationInfoModule instance) {
    return Preconditions.checkNotNull(instance.provideReservationInfoPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
