package app.network;

import config.ApiConfig;

import preferences.HeaderPreferences;

public class NetworkModule extends base.NetworkModule {

    /**
     * Builds the order-modification service against ApiConfig.BASE_URL, using a client configured
     * from the header preferences.
     */
    public ModifyOrderApi provideApiService(HeaderPreferences headerPreferences) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(headerPreferences))
                .create(ModifyOrderApi.class);
    }
}
