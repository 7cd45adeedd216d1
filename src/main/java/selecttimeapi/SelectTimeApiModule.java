package selecttimeapi;

import api.HourApiService;

import app.base.NetworkModule;
import app.config.ApiConfig;
import app.prefs.HeaderPreferences;

/**
 * Builds the subscription hour calls of the time screen (api.HourApiService) against
 * ApiConfig.BASE_URL, with a client made from the given header preferences.
 */
public class SelectTimeApiModule extends NetworkModule {
    public HourApiService provideApiService(HeaderPreferences headerPreferences) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(headerPreferences)).create(HourApiService.class);
    }
}
