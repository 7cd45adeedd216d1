/*
 * Supplies the in-house notice Retrofit API, built from the inherited client and Retrofit
 * providers with the configured base URL.
 */
package app.inhouse.di;

import app.base.NetworkModule;
import app.prefs.HeaderPreferences;
import app.config.ApiConfig;

public class InhouseApiModule extends NetworkModule {

    public InhouseNoticeApi provideApiService(HeaderPreferences client) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(client)).create(InhouseNoticeApi.class);
    }

}
