/*
 * Builds the OrderApi client from a Retrofit instance for ApiConfig.BASE_URL and the header-aware
 * client that NetworkModule provides.
 */
package app.network.api2;

import app.base.NetworkModule;
import app.config.ApiConfig;
import app.prefs.HeaderPreferences;

public class OrderApiModule extends NetworkModule {

    public OrderApi provideApiService(HeaderPreferences configRepository) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(configRepository)).create(OrderApi.class);
    }

}
