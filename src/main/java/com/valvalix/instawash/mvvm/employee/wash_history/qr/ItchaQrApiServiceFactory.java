/*
 * Supplies ItchaQRApiService instances by asking ItchaQRModule to build one from a
 * HeaderPreferences value. get() resolves the HeaderPreferences provider first and then goes
 * through the static provideApiService, which rejects a null result from the module. create() only
 * wraps the constructor.
 */
package com.valvalix.instawash.mvvm.employee.wash_history.qr;

import dagger.internal.Preconditions;
import app.prefs.HeaderPreferences;

import javax.inject.Provider;

public final class ItchaQrApiServiceFactory implements Provider<ItchaQRApiService> {
  private final ItchaQRModule module;

  private final Provider<HeaderPreferences> dependencyProvider;

  public ItchaQrApiServiceFactory(ItchaQRModule module,
      Provider<HeaderPreferences> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ItchaQRApiService get() {
    return provideApiService(module, dependencyProvider.get());
  }

  public static ItchaQrApiServiceFactory create(ItchaQRModule module,
      Provider<HeaderPreferences> dependencyProvider) {
    return new ItchaQrApiServiceFactory(module, dependencyProvider);
  }

  public static ItchaQRApiService provideApiService(ItchaQRModule instance,
      HeaderPreferences dependency) {
    // Preconditions.checkNotNull throws with this message if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideApiService(dependency), "Cannot return null from a non-@Nullable @Provides method");
  }
}
