/*
 * Dagger field injection for EmployeeOvertimeActivity. injectMembers takes a view model from the
 * provider and assigns it directly to the activity's package-visible viewModel field, which this
 * class can reach only because that field is not private.
 */
package com.valvalix.instawash.mvvm.employee.more.overtime;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EmployeeOvertimeActivity_MembersInjector implements MembersInjector<EmployeeOvertimeActivity> {
  private final Provider<EmployeeOvertimeViewModel> viewModelProvider;

  public EmployeeOvertimeActivity_MembersInjector(
      Provider<EmployeeOvertimeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EmployeeOvertimeActivity> create(
      Provider<EmployeeOvertimeViewModel> viewModelProvider) {
    return new EmployeeOvertimeActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EmployeeOvertimeActivity instance) {
    // Calls the provider once per injection. Each call goes through the module method, which
    // constructs a new view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(EmployeeOvertimeActivity instance,
      EmployeeOvertimeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
