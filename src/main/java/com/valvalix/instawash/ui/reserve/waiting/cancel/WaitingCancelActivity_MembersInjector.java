/*
 * Sets the activity's presenter field from a Dagger provider. injectMembers asks the provider for
 * a value on every call and hands it to injectPresenter, which just assigns the package-private
 * field.
 */
package com.valvalix.instawash.ui.reserve.waiting.cancel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitingCancelActivity_MembersInjector implements MembersInjector<WaitingCancelActivitiy> {
  private final Provider<WaitingCancelPresenter> presenterProvider;

  public WaitingCancelActivity_MembersInjector(Provider<WaitingCancelPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WaitingCancelActivitiy> create(
      Provider<WaitingCancelPresenter> presenterProvider) {
    return new WaitingCancelActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WaitingCancelActivitiy instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WaitingCancelActivitiy instance,
      WaitingCancelPresenter presenter) {
    instance.presenter = presenter;
  }
}
