/*
 * Builds the wash API from Retrofit using the configured base URL and a client made from the
 * header preferences.
 */
package app.wash.di;

import app.config.ApiConfig;
import app.base.NetworkModule;
import app.prefs.HeaderPreferences;

public class ApiServiceModule extends NetworkModule {
    public ApiService provideApiService(HeaderPreferences client) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(client)).create(ApiService.class);
    }
}
