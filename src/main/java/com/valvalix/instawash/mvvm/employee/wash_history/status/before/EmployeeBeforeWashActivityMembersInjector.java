/*
 * Fills the two injected fields of an EmployeeBeforeWashActivity: first the permission delegate,
 * through PhotoPickerMembersInjector, then the view model, through its own static injectViewModel.
 * Each injectMembers call takes one fresh value from each provider. create() only wraps the
 * constructor, and injectViewModel can also be called directly with a ready view model.
 */
package com.valvalix.instawash.mvvm.employee.wash_history.status.before;

import dagger.MembersInjector;
import app.di.permission.PermissionDelegate;
import com.valvalix.instawash.common.activity.PhotoPickerMembersInjector;

import javax.inject.Provider;

public final class EmployeeBeforeWashActivityMembersInjector implements MembersInjector<EmployeeBeforeWashActivity> {
  private final Provider<PermissionDelegate> permissionDelegateProvider;

  private final Provider<WashBeforeStatusViewModel> viewModelProvider;

  public EmployeeBeforeWashActivityMembersInjector(
      Provider<PermissionDelegate> permissionDelegateProvider,
      Provider<WashBeforeStatusViewModel> viewModelProvider) {
    this.permissionDelegateProvider = permissionDelegateProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EmployeeBeforeWashActivity> create(
      Provider<PermissionDelegate> permissionDelegateProvider,
      Provider<WashBeforeStatusViewModel> viewModelProvider) {
    return new EmployeeBeforeWashActivityMembersInjector(permissionDelegateProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(EmployeeBeforeWashActivity instance) {
    // Reuses the PhotoPickerActivity injector for the inherited permission delegate before the
    // activity's own field is set.
    PhotoPickerMembersInjector.injectPermissionDelegation(instance, permissionDelegateProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(EmployeeBeforeWashActivity instance,
      WashBeforeStatusViewModel viewModel) {
    // Writes the package-visible field read by the activity in onCreate.
    instance.viewModel = viewModel;
  }
}
