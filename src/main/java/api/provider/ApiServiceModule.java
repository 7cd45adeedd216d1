/*
 * Builds the WashApiService Retrofit client against ApiConfig.BASE_URL, using the inherited
 * provideClient to turn the header preferences into the HTTP client.
 */
package api.provider;

import app.base.NetworkModule;

import app.prefs.HeaderPreferences;

import app.config.ApiConfig;

public class ApiServiceModule extends NetworkModule {

    public WashApiService provideApiService(HeaderPreferences client) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(client)).create(WashApiService.class);
    }
}
