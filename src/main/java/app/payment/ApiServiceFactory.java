/*
 * Dagger-style provider that builds an LPointApiService by passing the HeaderPreferences from
 * clientProvider to PaymentModule.provideApiService. get resolves the preferences and delegates on
 * every call, so nothing is cached here. provideApiService throws a NullPointerException with the
 * given message if the module returns null.
 */
package app.payment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.prefs.HeaderPreferences;

public final class ApiServiceFactory implements Provider<LPointApiService> {
  private final PaymentModule module;

  private final Provider<HeaderPreferences> clientProvider;

  public ApiServiceFactory(PaymentModule module, Provider<HeaderPreferences> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public LPointApiService get() {
    return provideApiService(module, clientProvider.get());
  }

  public static ApiServiceFactory create(PaymentModule module,
      Provider<HeaderPreferences> clientProvider) {
    return new ApiServiceFactory(module, clientProvider);
  }

  public static LPointApiService provideApiService(PaymentModule instance, HeaderPreferences client) {
    return Preconditions.checkNotNull(instance.provideApiService(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
