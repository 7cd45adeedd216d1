/*
 * Puts a ReserveWaitingPresenter from the given provider into the activity's @Inject presenter
 * field, which is how that field gets filled when the component injects the activity in onCreate.
 * injectMembers asks the provider for an instance on each call, and the static injectPresenter
 * writes the package-private field directly.
 */
package com.valvalix.instawash.ui.reserve.waiting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReserveWaitingActivity_MembersInjector implements MembersInjector<ReserveWaitingActivity> {
  private final Provider<ReserveWaitingPresenter> presenterProvider;

  public ReserveWaitingActivity_MembersInjector(Provider<ReserveWaitingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReserveWaitingActivity> create(Provider<ReserveWaitingPresenter> presenterProvider) {
    return new ReserveWaitingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReserveWaitingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReserveWaitingActivity instance,
      ReserveWaitingPresenter presenter) {
    instance.presenter = presenter;
  }
}
