/*
 * Provider for PaymentApi. Each get() call takes HeaderPreferences from its provider and passes it
 * to the module. The static helper rejects a null result with Dagger's checkNotNull, which throws
 * a NullPointerException carrying the given message.
 */
package app.payment.api;

import app.prefs.HeaderPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentApiModuleFactory implements Provider<PaymentApi> {
  private final PaymentApiModule module;

  private final Provider<HeaderPreferences> horizonProvider;

  public PaymentApiModuleFactory(PaymentApiModule module, Provider<HeaderPreferences> horizonProvider) {
    this.module = module;
    this.horizonProvider = horizonProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static PaymentApiModuleFactory create(PaymentApiModule module, Provider<HeaderPreferences> horizonProvider) {
    return new PaymentApiModuleFactory(module, horizonProvider);
  }

  public static PaymentApi provideApiService(PaymentApiModule instance, HeaderPreferences horizon) {
    return Preconditions.checkNotNull(instance.provideApiService(horizon), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentApi get() {
    // Asks the provider for HeaderPreferences on each call, then delegates to the null-checked
    // helper.
    return provideApiService(module, horizonProvider.get());
  }
}
