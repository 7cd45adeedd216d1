/*
 * Assigns PaymentMethodChooseActivity's viewModel from a Provider. injectMembers calls
 * provider.get() on each call and delegates to the static injectViewModel, which writes the field
 * directly, so that field cannot be private. The field stays null until the activity's component
 * inject call in onCreate runs this.
 */
package com.valvalix.instawash.mvvm.user.payment.choose;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodChooseActivity_MembersInjector implements MembersInjector<PaymentMethodChooseActivity> {
  private final Provider<PaymentMethodChooseViewModel> viewModelProvider;

  public PaymentMethodChooseActivity_MembersInjector(Provider<PaymentMethodChooseViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PaymentMethodChooseActivity> create(Provider<PaymentMethodChooseViewModel> viewModelProvider) {
    return new PaymentMethodChooseActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PaymentMethodChooseActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PaymentMethodChooseActivity instance,
      PaymentMethodChooseViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
