/*
 * Supplies the order-modification API for dependency injection. Each get() takes the current
 * HeaderPreferences from its provider and asks NetworkModule to build the API. A null result from
 * the module fails the checkNotNull, which throws a NullPointerException carrying the given
 * message.
 */
package app.network;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prefs.HeaderPreferences;

public final class ApiServiceFactory implements Provider<ModifyOrderApi> {
  private final NetworkModule module;

  private final Provider<HeaderPreferences> clientProvider;

  public ApiServiceFactory(NetworkModule module, Provider<HeaderPreferences> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ModifyOrderApi get() {
    return provideApiService(module, clientProvider.get());
  }

  public static ApiServiceFactory create(NetworkModule module,
      Provider<HeaderPreferences> clientProvider) {
    return new ApiServiceFactory(module, clientProvider);
  }

  public static ModifyOrderApi provideApiService(NetworkModule instance,
      HeaderPreferences clientProvider) {
    return Preconditions.checkNotNull(instance.provideApiService(clientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
