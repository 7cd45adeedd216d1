/*
 * Builds the WashService Retrofit client from the configured base URL and an HTTP client made from
 * the given header preferences.
 */
package api;

import app.base.NetworkModule;
import app.config.ApiConfig;
import app.prefs.HeaderPreferences;

public class ApiModule extends NetworkModule {
    public WashService provideApiService(HeaderPreferences client) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(client)).create(WashService.class);
    }

}
