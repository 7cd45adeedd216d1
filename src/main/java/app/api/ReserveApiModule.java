/*
 * Builds the reservation API from the shared base URL and a client set up from the stored header
 * preferences.
 */
package app.api;

import app.base.NetworkModule;
import app.config.ApiConfig;
import app.prefs.HeaderPreferences;

public class ReserveApiModule extends NetworkModule {
  public ReserveApiModule() {}

  public ReserveApi provideApiService(HeaderPreferences headerPreferences) {
    return provideRetrofit(ApiConfig.BASE_URL, provideClient(headerPreferences)).create(ReserveApi.class);
  }
}
