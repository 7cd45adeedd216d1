/*
 * Injects a PermissionDelegate into a PhotoPickerActivity: create wraps a provider, and each
 * injectMembers call takes a fresh value from it and assigns the protected field directly, which
 * is possible because both classes share a package.
 */
package com.valvalix.instawash.common.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.permission.PermissionDelegate;

public final class PhotoPickerMembersInjector implements MembersInjector<PhotoPickerActivity>{
  private final Provider<PermissionDelegate> permissionDelegateProvider;

  public PhotoPickerMembersInjector(
      Provider<PermissionDelegate> permissionDelegateProvider) {
    this.permissionDelegateProvider = permissionDelegateProvider;
  }

  public static MembersInjector<PhotoPickerActivity> create(
      Provider<PermissionDelegate> permissionDelegateProvider) {
    return new PhotoPickerMembersInjector(permissionDelegateProvider);
  }

  public static void injectPermissionDelegation(PhotoPickerActivity instance,
      PermissionDelegate permissionDelegate) {
    instance.permissionDelegate = permissionDelegate;
  }

  @Override public void injectMembers(PhotoPickerActivity instance) {
    // Calls the provider once per injected instance.
    injectPermissionDelegation(instance, permissionDelegateProvider.get());
  }
}
