/*
 * Assigns HMGCarsActivity's viewModel field from a Provider. injectMembers calls provider.get() on
 * each call and delegates to the static injectViewModel, which writes the field directly. That
 * direct write is why the field cannot be private.
 */
package com.valvalix.instawash.mvvm.user.partner.hmg.cars;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HMGCarsActivity_MembersInjector implements MembersInjector<HMGCarsActivity> {
  private final Provider<HMGCarsViewModel> viewModelProvider;

  public HMGCarsActivity_MembersInjector(Provider<HMGCarsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HMGCarsActivity> create(
      Provider<HMGCarsViewModel> viewModelProvider) {
    return new HMGCarsActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HMGCarsActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(HMGCarsActivity instance, HMGCarsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
