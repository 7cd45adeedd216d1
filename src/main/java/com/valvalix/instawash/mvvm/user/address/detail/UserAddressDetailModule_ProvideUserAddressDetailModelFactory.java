/*
 * Builds a UserAddressDetailModel on each get() by first pulling a UserAddressDetailApiService
 * from modelProvider and passing it to the module's provideUserAddressDetailModel. Because it
 * implements Provider<UserAddressDetailModel>, it can feed UserAddressDetailViewModelProvider,
 * which takes such a provider.
 */
package com.valvalix.instawash.mvvm.user.address.detail;

import dagger.internal.Preconditions;

import api.factory.UserAddressDetailApiService;

import javax.inject.Provider;

public final class UserAddressDetailModule_ProvideUserAddressDetailModelFactory implements Provider<UserAddressDetailModel> {
   private final UserAddressDetailModule module;

   private final Provider<UserAddressDetailApiService> modelProvider;

   public UserAddressDetailModule_ProvideUserAddressDetailModelFactory(
       UserAddressDetailModule module, Provider<UserAddressDetailApiService> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   @Override
   public UserAddressDetailModel get() {
    return provideUserAddressDetailModel(module, modelProvider.get());
   }

   public static UserAddressDetailModule_ProvideUserAddressDetailModelFactory create(
       UserAddressDetailModule module, Provider<UserAddressDetailApiService> modelProvider) {
    return new UserAddressDetailModule_ProvideUserAddressDetailModelFactory(module, modelProvider);
   }

   /**
    * checkNotNull turns a null model from the module into a NullPointerException with this message
    * instead of returning it.
    */
   public static UserAddressDetailModel provideUserAddressDetailModel(
       UserAddressDetailModule instance, UserAddressDetailApiService apiService) {
    return Preconditions.checkNotNull(instance.provideUserAddressDetailModel(apiService), "Cannot return null from a non-@Nullable @Provides method");
   }
}
