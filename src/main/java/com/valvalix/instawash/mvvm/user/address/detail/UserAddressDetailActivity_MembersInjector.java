/*
 * Sets the two injected fields of UserAddressDetailActivity, viewModel and mapFragment, from the
 * providers it was built with. injectMembers asks each provider for one value per call, the view
 * model first, and hands each value to the matching static setter. The setters write the fields
 * directly, so those fields must be visible within this package. The static setters can also be
 * called alone with a value already in hand.
 */
package com.valvalix.instawash.mvvm.user.address.detail;

import dagger.MembersInjector;

import app.map.MapView2;

import javax.inject.Provider;

public final class UserAddressDetailActivity_MembersInjector implements MembersInjector<UserAddressDetailActivity> {
   private final Provider<UserAddressDetailViewModel> viewModelProvider;

   private final Provider<MapView2> mapFragmentProvider;

   public UserAddressDetailActivity_MembersInjector(Provider<UserAddressDetailViewModel> viewModelProvider,
       Provider<MapView2> mapFragmentProvider) {
      this.viewModelProvider = viewModelProvider;
      this.mapFragmentProvider = mapFragmentProvider;
   }

   public static MembersInjector<UserAddressDetailActivity> create(
       Provider<UserAddressDetailViewModel> viewModelProvider, Provider<MapView2> mapFragmentProvider) {
    return new UserAddressDetailActivity_MembersInjector(viewModelProvider, mapFragmentProvider);
   }

   @Override
   public void injectMembers(UserAddressDetailActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectMapFragment(instance, mapFragmentProvider.get());
   }

   public static void injectViewModel(UserAddressDetailActivity instance,
       UserAddressDetailViewModel viewModel) {
    instance.viewModel = viewModel;
   }

   public static void injectMapFragment(UserAddressDetailActivity instance, MapView2 mapFragment) {
    instance.mapFragment = mapFragment;
   }
}
