/*
 * Dagger-style provider that builds a ReserveApi by passing the current HeaderPreferences from its
 * provider into the module.
 */
package app.api;

import dagger.internal.Preconditions;
import app.prefs.HeaderPreferences;

import javax.inject.Provider;

public final class ReserveApiModuleFactory implements Provider {
  private final Provider<HeaderPreferences> clientProvider;

  private final ReserveApiModule module;

  public ReserveApiModuleFactory(ReserveApiModule module,
      Provider<HeaderPreferences> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static ReserveApiModuleFactory create(ReserveApiModule module,
      Provider<HeaderPreferences> clientProvider) {
    return new ReserveApiModuleFactory(module, clientProvider);
  }

  public static ReserveApi provideApiService(ReserveApiModule instance,
      HeaderPreferences client) {
    // A null API from the module makes this throw a NullPointerException with this message rather
    // than inject null.
    return Preconditions.checkNotNull(instance.provideApiService(client), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReserveApi get() {
    // Calls the header provider on every get, so each call builds a new Retrofit service.
    return provideApiService(module, clientProvider.get());
  }
}
