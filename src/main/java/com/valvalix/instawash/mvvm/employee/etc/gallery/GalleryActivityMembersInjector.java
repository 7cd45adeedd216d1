/*
 * Implements Dagger's MembersInjector for GalleryActivity: each injectMembers call takes a value
 * from the provider and assigns it to the activity's viewModel field.
 */
package com.valvalix.instawash.mvvm.employee.etc.gallery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryActivityMembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<GalleryViewModel> viewModelProvider;

  public GalleryActivityMembersInjector(Provider<GalleryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GalleryActivity> create(Provider<GalleryViewModel> viewModelProvider) {
    return new GalleryActivityMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // Whether this gives a new or a shared view model depends on the provider passed in.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(GalleryActivity instance, GalleryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
