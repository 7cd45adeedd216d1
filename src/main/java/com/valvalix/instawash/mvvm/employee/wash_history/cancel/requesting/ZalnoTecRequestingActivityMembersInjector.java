/*
 * Dagger members injector that sets the requesting screen's view model field from its provider.
 */
package com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZalnoTecRequestingActivityMembersInjector implements MembersInjector<ZalnoTecRequestingActivity> {
  private final Provider<ZalnoTecRequestingViewModel> viewModelProvider;

  public ZalnoTecRequestingActivityMembersInjector(
      Provider<ZalnoTecRequestingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ZalnoTecRequestingActivity> create(
      Provider<ZalnoTecRequestingViewModel> viewModelProvider) {
    return new ZalnoTecRequestingActivityMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ZalnoTecRequestingActivity instance) {
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Sets the field directly from a value given by the caller, bypassing the provider.
   */
  public static void injectViewModel(
      ZalnoTecRequestingActivity instance,
      ZalnoTecRequestingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
