/*
 * Dagger members injector for the cancellation info activity. injectMembers takes a view model
 * from the provider on each call, and the static injectViewModel writes it straight into the
 * package-visible viewModel field, which the activity reads in onCreate after requesting
 * injection.
 */
package com.valvalix.instawash.mvvm.user.wash_history.cancel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZalnoTecInfoActivityMembersInjector implements MembersInjector<ZalnoTecInfoActivity> {
  private final Provider<ZalnoTecViewModel> viewModelProvider;

  public ZalnoTecInfoActivityMembersInjector(
      Provider<ZalnoTecViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ZalnoTecInfoActivity> create(
      Provider<ZalnoTecViewModel> viewModelProvider) {
    return new ZalnoTecInfoActivityMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ZalnoTecInfoActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ZalnoTecInfoActivity instance, ZalnoTecViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
