/*
 * Builds the order-modification API with the inherited Retrofit and client helpers, pointing at
 * ApiConfig.BASE_URL and using a client built from the header preferences.
 */
package app.network;

import app.config.ApiConfig;

import app.prefs.HeaderPreferences;

public class NetworkModule extends app.base.NetworkModule {

    public ModifyOrderApi provideApiService(HeaderPreferences headerPreferences) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(headerPreferences))
                .create(ModifyOrderApi.class);
    }
}
