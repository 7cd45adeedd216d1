/*
 * Supplies MapView2 instances by delegating to UserAddressDetailModule.provideMapFragment each
 * time get() is called, with no caching here.
 */
package com.valvalix.instawash.mvvm.user.address.detail;

import app.map.MapView2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserAddressDetailModule_ProvideMapFragmentFactory implements Provider<MapView2> {
   private final UserAddressDetailModule module;

   public UserAddressDetailModule_ProvideMapFragmentFactory(UserAddressDetailModule module) {
      this.module = module;
   }

   @Override
   public MapView2 get() {
    return provideMapFragment(module);
   }

   public static UserAddressDetailModule_ProvideMapFragmentFactory create(
       UserAddressDetailModule module) {
    return new UserAddressDetailModule_ProvideMapFragmentFactory(module);
   }

   /**
    * A null from the module method makes Preconditions.checkNotNull throw a NullPointerException
    * carrying this message, so callers never receive null.
    */
   public static MapView2 provideMapFragment(UserAddressDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideMapFragment(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
