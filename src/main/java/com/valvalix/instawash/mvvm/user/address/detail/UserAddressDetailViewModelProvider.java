/*
 * Produces a UserAddressDetailViewModel on each get() by pulling a model from modelProvider and
 * handing it to the module's provideUserAddressDetailViewModel. The model provider is called
 * before the module, so any failure while building the model surfaces first.
 */
package com.valvalix.instawash.mvvm.user.address.detail;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserAddressDetailViewModelProvider implements Provider<UserAddressDetailViewModel> {
   private final UserAddressDetailModule module;

   private final Provider<UserAddressDetailModel> modelProvider;

   public UserAddressDetailViewModelProvider(UserAddressDetailModule module,
       Provider<UserAddressDetailModel> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   @Override
   public UserAddressDetailViewModel get() {
    return provideUserAddressDetailViewModel(module, modelProvider.get());
   }

   public static UserAddressDetailViewModelProvider create(UserAddressDetailModule module,
       Provider<UserAddressDetailModel> modelProvider) {
    return new UserAddressDetailViewModelProvider(module, modelProvider);
   }

   /**
    * A null view model from the module is rejected by checkNotNull with a NullPointerException
    * instead of being returned.
    */
   public static UserAddressDetailViewModel provideUserAddressDetailViewModel(
       UserAddressDetailModule instance, UserAddressDetailModel model) {
    return Preconditions.checkNotNull(instance.provideUserAddressDetailViewModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }
}
