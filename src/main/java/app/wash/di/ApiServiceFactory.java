/*
 * Supplies the wash ApiService in two steps. It first gets the header preferences from their
 * provider, then passes them to the module's provide method. If the module returns null, the call
 * fails instead of handing null on.
 */
package app.wash.di;

import app.prefs.HeaderPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiServiceFactory implements Provider<ApiService> {
  private final ApiServiceModule module;

  private final Provider<HeaderPreferences> providerOfClient;

  public ApiServiceFactory(ApiServiceModule module, Provider<HeaderPreferences> providerOfClient) {
    this.module = module;
    this.providerOfClient = providerOfClient;
  }

  @Override
  public ApiService get() {
    return provideApiService(module, providerOfClient.get());
  }

  public static ApiServiceFactory create(ApiServiceModule module,Provider<HeaderPreferences> providerOfClient) {
    return new ApiServiceFactory(module, providerOfClient);
  }

  public static ApiService provideApiService(ApiServiceModule instance, HeaderPreferences client) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideApiService(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
