/*
 * Builds the coupon API from the shared base URL and a client set up from stored header
 * preferences.
 */
package app.coupon.network;

import app.base.NetworkModule;
import app.config.ApiConfig;
import app.prefs.HeaderPreferences;

public class CouponApiModule extends NetworkModule {
  public CouponApiModule() {}

  public CouponApi provideApiService(HeaderPreferences headerPreferences) {
    return provideRetrofit(ApiConfig.BASE_URL, provideClient(headerPreferences)).create(CouponApi.class);
  }
}
