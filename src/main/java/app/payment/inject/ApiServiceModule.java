package app.payment.inject;

import app.base.NetworkModule;
import app.config.ApiConfig;
import app.prefs.HeaderPreferences;

/**
 * Builds the customer main screen's service (ApiService); ApiServiceFactory calls it on every
 * injection.
 */
public class ApiServiceModule extends NetworkModule {

    public ApiService provideApiService(HeaderPreferences horizon) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(horizon)).create(ApiService.class);
    }
}
