/*
 * Builds the OrderActionApi client by combining a Retrofit instance for ApiConfig.BASE_URL with
 * the HTTP client that NetworkModule derives from HeaderPreferences.
 */
package app.network.api2;

import app.base.NetworkModule;
import app.config.ApiConfig;
import app.prefs.HeaderPreferences;

public class OrderActionApiModule extends NetworkModule {

    public OrderActionApi provideApiService(HeaderPreferences configRepository) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(configRepository)).create(OrderActionApi.class);
    }

}
