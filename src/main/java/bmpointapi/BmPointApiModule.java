package bmpointapi;

import app.base.NetworkModule;
import app.config.ApiConfig;
import app.prefs.HeaderPreferences;

/**
 * Builds the BM point calls (BmPointApiService) against ApiConfig.BASE_URL, with a client made
 * from the given header preferences.
 */
public class BmPointApiModule extends NetworkModule {
    public BmPointApiService provideApiService(HeaderPreferences headerPreferences) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(headerPreferences)).create(BmPointApiService.class);
    }
}
