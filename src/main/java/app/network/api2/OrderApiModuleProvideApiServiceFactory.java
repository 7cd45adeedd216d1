/*
 * Dagger-style provider for OrderApi. Each get() fetches HeaderPreferences from the injected
 * provider and asks OrderApiModule for the service. The static helper turns a null module result
 * into a NullPointerException.
 */
package app.network.api2;

import dagger.internal.Preconditions;
import app.prefs.HeaderPreferences;

import javax.inject.Provider;

public final class OrderApiModuleProvideApiServiceFactory implements Provider {
  private final OrderApiModule module;

  private final Provider<HeaderPreferences> configProvider;

  public OrderApiModuleProvideApiServiceFactory(OrderApiModule module,
      Provider<HeaderPreferences> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public OrderApi get() {
    // Nothing is cached here: each call goes back to the module with freshly provided preferences.
    return provideApiService(module, configProvider.get());
  }

  public static OrderApiModuleProvideApiServiceFactory create(OrderApiModule module,
      Provider<HeaderPreferences> configProvider) {
    return new OrderApiModuleProvideApiServiceFactory(module, configProvider);
  }

  public static OrderApi provideApiService(OrderApiModule instance, HeaderPreferences config) {
    return Preconditions.checkNotNull(instance.provideApiService(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
