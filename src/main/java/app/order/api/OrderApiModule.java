/*
 * Builds the OrderApi Retrofit service on ApiConfig.BASE_URL, using a client configured from the
 * given header preferences.
 */
package app.order.api;

import app.base.NetworkModule;

import app.prefs.HeaderPreferences;

import app.config.ApiConfig;

public class OrderApiModule extends NetworkModule {
    public OrderApi provideApiService(HeaderPreferences headerPreferences) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(headerPreferences)).create(OrderApi.class);
    }
}
