/*
 * Supplies a WashAddressRepositoryImpl on each get() by taking a MapAreaApi from serviceProvider
 * and passing it to WashAddressModule.createRepository. The repository it returns can feed
 * WashAddressModule_ProvideWashAddressViewModelFactory as its repository provider.
 */
package com.valvalix.instawash.mvvm.user.address.wash;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.area.MapAreaApi;

public final class WashAddressModule_ProvideWashAddressModelFactory implements Provider<WashAddressRepositoryImpl> {
   private final WashAddressModule module;

   private final Provider<MapAreaApi> serviceProvider;

   public WashAddressModule_ProvideWashAddressModelFactory(WashAddressModule module,
       Provider<MapAreaApi> serviceProvider) {
      this.module = module;
      this.serviceProvider = serviceProvider;
   }

   @Override
   public WashAddressRepositoryImpl get() {
    return provideWashAddressModel(module, serviceProvider.get());
   }

   public static WashAddressModule_ProvideWashAddressModelFactory create(
       WashAddressModule module, Provider<MapAreaApi> serviceProvider) {
    return new WashAddressModule_ProvideWashAddressModelFactory(module, serviceProvider);
   }

   /**
    * A null repository from the module is turned into a NullPointerException with this message
    * rather than returned.
    */
   public static WashAddressRepositoryImpl provideWashAddressModel(WashAddressModule instance,
       MapAreaApi service) {
    return Preconditions.checkNotNull(instance.createRepository(service), "Cannot return null from a non-@Nullable @Provides method");
   }
}
