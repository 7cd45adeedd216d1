/*
 * Builds the PaymentApi Retrofit service on ApiConfig.BASE_URL, with a client configured from the
 * given header preferences.
 */
package app.payment.api2;

import app.base.NetworkModule;

import app.prefs.HeaderPreferences;

import app.config.ApiConfig;

public class PaymentApiModule extends NetworkModule {
    public PaymentApi provideApiService(HeaderPreferences headerPreferences) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(headerPreferences)).create(PaymentApi.class);
    }
}
