/*
 * Supplies the settings repository in two steps. It first obtains the API object from its
 * provider, then passes it to the module's provide method. If the module returns null, the call
 * fails instead of returning it.
 */
package app.settings.di;

import app.di.api.SettingAlertApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingRepositoryFactory implements Provider<SettingRepository> {
  private final SettingAlertModule module;

  private final Provider<SettingAlertApi> apiServiceProvider;

  public SettingRepositoryFactory(SettingAlertModule module, Provider<SettingAlertApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SettingRepository get() {
    // Every get call fetches the API again and asks the module for a repository again.
    return provideSettingRepository(module, apiServiceProvider.get());
  }

  public static SettingRepositoryFactory create(SettingAlertModule module,Provider<SettingAlertApi> apiServiceProvider) {
    return new SettingRepositoryFactory(module, apiServiceProvider);
  }

  public static SettingRepository provideSettingRepository(SettingAlertModule instance, SettingAlertApi apiService) {
    return Preconditions.checkNotNull(instance.provideSettingRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
