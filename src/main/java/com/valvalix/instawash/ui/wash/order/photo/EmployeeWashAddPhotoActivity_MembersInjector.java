/*
 * Dagger member injector for the add-photo activity. injectMembers first sets the permission
 * delegate through the photo-picker injector, then sets the presenter field, drawing one value
 * from each provider on every call. create and the constructor only store the two providers, so
 * nothing is resolved until injection runs.
 */
package com.valvalix.instawash.ui.wash.order.photo;

import dagger.MembersInjector;

import app.di.permission.PermissionDelegate;

import com.valvalix.instawash.ui.PhotoPickerActivityMembersInjector;

import javax.inject.Provider;

public final class EmployeeWashAddPhotoActivity_MembersInjector
    implements MembersInjector<EmployeeWashAddPhotoActivity> {
  private final Provider<PermissionDelegate> permissionDelegationProvider;

  private final Provider<EmployeeWashAddPhotoPresenter> presenterProvider;

  public EmployeeWashAddPhotoActivity_MembersInjector(
      Provider<PermissionDelegate> permissionDelegationProvider,
      Provider<EmployeeWashAddPhotoPresenter> presenterProvider) {
    this.permissionDelegationProvider = permissionDelegationProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmployeeWashAddPhotoActivity> create(
      Provider<PermissionDelegate> permissionDelegationProvider,
      Provider<EmployeeWashAddPhotoPresenter> presenterProvider) {
    return new EmployeeWashAddPhotoActivity_MembersInjector(
        permissionDelegationProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(EmployeeWashAddPhotoActivity instance) {
    // The permission delegate is injected before the presenter, using the helper that belongs to
    // the photo-picker activity's injector.
    PhotoPickerActivityMembersInjector.injectPermissionDelegation(
        instance,
        permissionDelegationProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      EmployeeWashAddPhotoActivity instance,
      EmployeeWashAddPhotoPresenter presenter) {
    // Writes the field directly, so presenter must stay visible to this package.
    instance.presenter = presenter;
  }
}
