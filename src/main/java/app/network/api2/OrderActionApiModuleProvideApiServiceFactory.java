/*
 * Dagger-style provider that produces an OrderActionApi on each get() call. It reads
 * HeaderPreferences from the injected provider and passes them to
 * OrderActionApiModule.provideApiService. A null result raises a NullPointerException instead of
 * being returned.
 */
package app.network.api2;

import dagger.internal.Preconditions;
import app.prefs.HeaderPreferences;

import javax.inject.Provider;

public final class OrderActionApiModuleProvideApiServiceFactory implements Provider {
  private final OrderActionApiModule module;

  private final Provider<HeaderPreferences> configProvider;

  public OrderActionApiModuleProvideApiServiceFactory(OrderActionApiModule module,
      Provider<HeaderPreferences> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public OrderActionApi get() {
    // This class holds no instance of its own, so every get() re-reads the config provider and
    // calls the module again.
    return provideApiService(module, configProvider.get());
  }

  public static OrderActionApiModuleProvideApiServiceFactory create(OrderActionApiModule module,
      Provider<HeaderPreferences> configProvider) {
    return new OrderActionApiModuleProvideApiServiceFactory(module, configProvider);
  }

  public static OrderActionApi provideApiService(OrderActionApiModule instance,
      HeaderPreferences config) {
    return Preconditions.checkNotNull(instance.provideApiService(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
