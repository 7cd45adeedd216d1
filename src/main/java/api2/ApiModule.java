/*
 * Builds the ApiService Retrofit proxy at ApiConfig.BASE_URL, using NetworkModule's
 * provideRetrofit and the client from provideClient.
 */
package api2;

import app.base.NetworkModule;

import app.config.ApiConfig;
import app.prefs.HeaderPreferences;

public class ApiModule extends NetworkModule {

    public ApiService provideApiService(HeaderPreferences headerPreferences) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(headerPreferences))
                .create(ApiService.class);
    }
}
