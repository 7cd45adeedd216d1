/*
 * Dagger-style provider that builds a CouponApi by passing HeaderPreferences from its provider
 * into the coupon module.
 */
package app.coupon.network;

import dagger.internal.Preconditions;
import app.prefs.HeaderPreferences;

import javax.inject.Provider;

public final class CouponApiModuleFactory implements Provider {
  private final Provider<HeaderPreferences> clientProvider;

  private final CouponApiModule module;

  public CouponApiModuleFactory(CouponApiModule module,
      Provider<HeaderPreferences> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static CouponApiModuleFactory create(CouponApiModule module,
      Provider<HeaderPreferences> clientProvider) {
    return new CouponApiModuleFactory(module, clientProvider);
  }

  public static CouponApi provideApiService(CouponApiModule instance,
      HeaderPreferences client) {
    // A null API from the module makes this throw a NullPointerException with this message rather
    // than inject null.
    return Preconditions.checkNotNull(instance.provideApiService(client), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CouponApi get() {
    // Gets fresh header preferences on every call, so each get builds a new Retrofit service.
    return provideApiService(module, clientProvider.get());
  }
}
