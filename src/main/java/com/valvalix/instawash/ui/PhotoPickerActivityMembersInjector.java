/*
 * Dagger members injector that fills PhotoPickerActivity's permissionDelegation field.
 * injectMembers asks the provider for a value on each call and writes it through the static
 * injectPermissionDelegation, which can also be called directly with a value already in hand.
 */
package com.valvalix.instawash.ui;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.di.permission.PermissionDelegate;

public final class PhotoPickerActivityMembersInjector implements MembersInjector<PhotoPickerActivity> {
  private final Provider<PermissionDelegate> provider;

  public PhotoPickerActivityMembersInjector(Provider<PermissionDelegate> provider) {
    this.provider = provider;
  }

  public static MembersInjector<PhotoPickerActivity> create(Provider<PermissionDelegate> provider) {
    return new PhotoPickerActivityMembersInjector(provider);
  }

  public static void injectPermissionDelegation(PhotoPickerActivity instance, PermissionDelegate permissionDelegation) {
    instance.permissionDelegation = permissionDelegation;
  }

  @Override
  public void injectMembers(PhotoPickerActivity instance) {
    injectPermissionDelegation(instance, provider.get());
  }
}
