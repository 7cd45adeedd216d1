package optionapi;

import api.ApiService;

import app.base.NetworkModule;
import app.config.ApiConfig;
import app.prefs.HeaderPreferences;

/**
 * Builds the option calls of the option screen (api.ApiService) against ApiConfig.BASE_URL, with a
 * client made from the given header preferences.
 */
public class OptionApiModule extends NetworkModule {
    public ApiService provideApiService(HeaderPreferences headerPreferences) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(headerPreferences)).create(ApiService.class);
    }
}
