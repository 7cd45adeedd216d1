/*
 * Assigns the waiting-time presenter to SelectWaitingTimeActivity. injectMembers takes one
 * presenter from the provider on each call and passes it to injectPresenter, which writes the
 * activity's package-visible field. The field must be set before the activity's onCreate calls
 * presenter.setView.
 */
package com.valvalix.instawash.ui.reserve.waiting.time;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectWaitingTimeActivity_MembersInjector
    implements MembersInjector<SelectWaitingTimeActivity> {
  private final Provider<SelectWaitingTimePresenter> presenterProvider;

  public SelectWaitingTimeActivity_MembersInjector(
      Provider<SelectWaitingTimePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectWaitingTimeActivity> create(
      Provider<SelectWaitingTimePresenter> presenterProvider) {
    return new SelectWaitingTimeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectWaitingTimeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectWaitingTimeActivity instance,
      SelectWaitingTimePresenter presenter) {
    instance.presenter = presenter;
  }
}
