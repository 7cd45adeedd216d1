package com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Field injection for ZalnoTecByEmployeeInfoActivity: each injectMembers call takes a new view
 * model from the provider and writes it to the package-visible viewModel field.
 */
public final class ZalnoTecByEmployeeInfoActivity_MembersInjector implements MembersInjector<ZalnoTecByEmployeeInfoActivity> {
  private final Provider<ZalnoTecByEmployeeInfoViewModel> viewModelProvider;

  public ZalnoTecByEmployeeInfoActivity_MembersInjector(
      Provider<ZalnoTecByEmployeeInfoViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ZalnoTecByEmployeeInfoActivity> create(
      Provider<ZalnoTecByEmployeeInfoViewModel> viewModelProvider) {
    return new ZalnoTecByEmployeeInfoActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ZalnoTecByEmployeeInfoActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ZalnoTecByEmployeeInfoActivity instance,
      ZalnoTecByEmployeeInfoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
