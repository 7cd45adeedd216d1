/*
 * Supplies the alert settings view model in two steps. It first gets a repository from its
 * provider, then passes that repository to the module's provide method. If the module returns
 * null, the call fails instead of handing null on.
 */
package app.settings.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingAlertViewModelFactory implements Provider<SettingAlertViewModel> {
  private final SettingAlertModule module;

  private final Provider<SettingRepository> repositoryProvider;

  public SettingAlertViewModelFactory(SettingAlertModule module, Provider<SettingRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingAlertViewModel get() {
    return provideSettingAlertViewModel(module, repositoryProvider.get());
  }

  public static SettingAlertViewModelFactory create(SettingAlertModule module, Provider<SettingRepository> repositoryProvider) {
    return new SettingAlertViewModelFactory(module, repositoryProvider);
  }

  public static SettingAlertViewModel provideSettingAlertViewModel(SettingAlertModule instance, SettingRepository repository) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null.
    return Preconditions.checkNotNull(instance.provideSettingAlertViewModel(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
