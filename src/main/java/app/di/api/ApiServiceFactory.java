/*
 * Dagger-style Provider that supplies a SettingAlertApi by passing a HeaderPreferences, resolved
 * from its own provider, to SettingApiModule.provideApiService. The static helpers let callers
 * build the factory or run the provision directly without an instance.
 */
package app.di.api;

import dagger.internal.Preconditions;

import app.prefs.HeaderPreferences;

import javax.inject.Provider;

/**
 * A factory that provides a {@link SettingAlertApi} instance.
 *
 */
public final class ApiServiceFactory implements Provider<SettingAlertApi> {
  private final Provider<HeaderPreferences> apiClientProvider;

  private final SettingApiModule module;

  public ApiServiceFactory(SettingApiModule module,
      Provider<HeaderPreferences> apiClientProvider) {
      this.module = module;
      this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SettingAlertApi get() {
    // The header provider is resolved on every get, and the module runs each time, so nothing is
    // cached here.
    return provideApiService(module, apiClientProvider.get());
  }

    public static ApiServiceFactory create(SettingApiModule module,
                                           Provider<HeaderPreferences> apiClientProvider) {
      return new ApiServiceFactory(module, apiClientProvider);
  }

    public static SettingAlertApi provideApiService(SettingApiModule instance,
                                                    HeaderPreferences apiClient) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideApiService(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
