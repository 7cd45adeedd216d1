package reservewaitingapi;

import api.ReserveWaitingApiService;

import app.base.NetworkModule;
import app.config.ApiConfig;
import app.prefs.HeaderPreferences;

/**
 * Builds the reserve-waiting calls (api.ReserveWaitingApiService: prices, waiting info, cancel,
 * payment check) against ApiConfig.BASE_URL, with a client made from the given header
 * preferences.
 */
public class ReserveWaitingApiModule extends NetworkModule {
    public ReserveWaitingApiService provideReserveWaitingApiService(HeaderPreferences headerPreferences) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(headerPreferences)).create(ReserveWaitingApiService.class);
    }
}
