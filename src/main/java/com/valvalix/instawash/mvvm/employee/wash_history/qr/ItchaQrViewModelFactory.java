/*
 * Supplies ItchaQRViewModel instances by passing an ItchaQRRepository to
 * ItchaQRModule.provideItchaQrViewModel. Chained with ItchaQrRepositoryFactory, one get() here
 * resolves the repository and, through it, the API service. The static provide method rejects a
 * null view model with an exception.
 */
package com.valvalix.instawash.mvvm.employee.wash_history.qr;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItchaQrViewModelFactory implements Provider<ItchaQRViewModel> {
  private final ItchaQRModule module;

  private final Provider<ItchaQRRepository> repositoryProvider;

  public ItchaQrViewModelFactory(ItchaQRModule module,
      Provider<ItchaQRRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ItchaQRViewModel get() {
    return provideItchaQrViewModel(module, repositoryProvider.get());
  }

  public static ItchaQrViewModelFactory create(ItchaQRModule module,
      Provider<ItchaQRRepository> repositoryProvider) {
    return new ItchaQrViewModelFactory(module, repositoryProvider);
  }

  public static ItchaQRViewModel provideItchaQrViewModel(ItchaQRModule instance,
      ItchaQRRepository repository) {
    // The check makes a null view model from the module fail here rather than later inside the
    // activity.
    return Preconditions.checkNotNull(instance.provideItchaQrViewModel(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
