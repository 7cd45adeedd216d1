/*
 * Sets the PermissionDelegate on a PhotoSaveFragment, taking a value from the provider on each
 * injectMembers call. The static injectPermissionDelegation writes the field directly, which works
 * only because that field is package-private and the injector sits in the same package.
 */
package app.camera;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.permission.PermissionDelegate;

public final class PhotoSaveFragmentMembersInjector implements MembersInjector<PhotoSaveFragment> {
  private final Provider<PermissionDelegate> delegateProvider;

  public PhotoSaveFragmentMembersInjector(Provider<PermissionDelegate> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static MembersInjector<PhotoSaveFragment> create(
      Provider<PermissionDelegate> delegateProvider) {
    return new PhotoSaveFragmentMembersInjector(delegateProvider);
  }

  @Override
  public void injectMembers(PhotoSaveFragment instance) {
    injectPermissionDelegation(instance, delegateProvider.get());
  }

  public static void injectPermissionDelegation(
      PhotoSaveFragment instance, PermissionDelegate permissionDelegate) {
    instance.permissionDelegate = permissionDelegate;
  }
}
