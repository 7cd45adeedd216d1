/*
 * Adds one method that builds a WashApi from the inherited provideClient and provideRetrofit,
 * aimed at ApiConfig.BASE_URL.
 */
package app.network.api;

import app.config.ApiConfig;
import app.prefs.HeaderPreferences;

public class NetworkModule extends app.base.NetworkModule {

    public WashApi provideApiService(HeaderPreferences prefs) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(prefs))
                .create(WashApi.class);
    }
}
