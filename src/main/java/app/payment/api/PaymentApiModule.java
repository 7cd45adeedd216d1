/*
 * Dagger module that builds PaymentApi with Retrofit, using ApiConfig.BASE_URL and an HTTP client
 * created from HeaderPreferences by the inherited NetworkModule helpers.
 */
package app.payment.api;

import app.base.NetworkModule;
import app.config.ApiConfig;
import app.prefs.HeaderPreferences;

import dagger.Module;
import dagger.Provides;

@Module
public class PaymentApiModule extends NetworkModule {
    @Provides
    public PaymentApi provideApiService(HeaderPreferences horizon) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(horizon)).create(PaymentApi.class);
    }
}
