/*
 * Supplies ItchaQRRepository instances by passing an ItchaQRApiService to
 * ItchaQRModule.provideItchaQrRepository. Any Provider of the service can feed it,
 * ItchaQrApiServiceFactory among them. get() resolves that provider on each call and routes
 * through the static method, which rejects a null repository.
 */
package com.valvalix.instawash.mvvm.employee.wash_history.qr;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItchaQrRepositoryFactory implements Provider<ItchaQRRepository> {
  private final ItchaQRModule module;

  private final Provider<ItchaQRApiService> apiServiceProvider;

  public ItchaQrRepositoryFactory(ItchaQRModule module,
      Provider<ItchaQRApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ItchaQRRepository get() {
    return provideItchaQrRepository(module, apiServiceProvider.get());
  }

  public static ItchaQrRepositoryFactory create(ItchaQRModule module,
      Provider<ItchaQRApiService> apiServiceProvider) {
    return new ItchaQrRepositoryFactory(module, apiServiceProvider);
  }

  public static ItchaQRRepository provideItchaQrRepository(ItchaQRModule instance,
      ItchaQRApiService apiService) {
    // A null repository from the module raises an exception carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideItchaQrRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
