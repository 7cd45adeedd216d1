package app.payment;

import app.base.NetworkModule;
import app.config.ApiConfig;
import app.prefs.HeaderPreferences;

/**
 * Builds the L.POINT service; ApiServiceFactory calls it on every injection.
 */
public class PaymentModule extends NetworkModule {

    public LPointApiService provideApiService(HeaderPreferences headerPreferences) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(headerPreferences)).create(LPointApiService.class);
    }
}
