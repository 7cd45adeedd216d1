/*
 * Fills the activity's injected view model field, pulling one value from the provider on each
 * injectMembers call.
 */
package com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BmPointActivity_MembersInjector implements MembersInjector<BmPointActivity>
{
  private final Provider<BmPointViewModel> viewModelProvider;

  public BmPointActivity_MembersInjector(Provider<BmPointViewModel> viewModelProvider)
  {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BmPointActivity> create(Provider<BmPointViewModel> viewModelProvider)
  {
    return new BmPointActivity_MembersInjector(viewModelProvider);
  }

  /**
   * Writes the field directly, so the activity's field must not be private.
   */
  public static void injectViewModel(BmPointActivity instance, BmPointViewModel viewModel)
  {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(BmPointActivity instance)
  {
    injectViewModel(instance, this.viewModelProvider.get());
  }
}
