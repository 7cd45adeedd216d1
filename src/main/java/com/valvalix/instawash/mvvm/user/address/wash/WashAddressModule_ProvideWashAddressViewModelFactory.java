/*
 * Supplies a WashAddressViewModel on each get(): it first asks repositoryProvider for a
 * repository, then passes it to WashAddressModule.createViewModel. No instance is kept here, so
 * each call builds through the module again. Any sharing has to come from the providers passed in.
 */
package com.valvalix.instawash.mvvm.user.address.wash;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WashAddressModule_ProvideWashAddressViewModelFactory implements Provider<WashAddressViewModel> {
   private final WashAddressModule module;

   private final Provider<WashAddressRepositoryImpl> repositoryProvider;

   public WashAddressModule_ProvideWashAddressViewModelFactory(WashAddressModule module,
       Provider<WashAddressRepositoryImpl> repositoryProvider) {
      this.module = module;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public WashAddressViewModel get() {
    return provideWashAddressViewModel(module, repositoryProvider.get());
   }

   public static WashAddressModule_ProvideWashAddressViewModelFactory create(
       WashAddressModule module, Provider<WashAddressRepositoryImpl> repositoryProvider) {
    return new WashAddressModule_ProvideWashAddressViewModelFactory(module, repositoryProvider);
   }

   /**
    * checkNotNull rejects a null view model with a NullPointerException carrying this message.
    */
   public static WashAddressViewModel provideWashAddressViewModel(WashAddressModule instance,
       WashAddressRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.createViewModel(repository), "Cannot return null from a non-@Nullable @Provides method");
   }
}
