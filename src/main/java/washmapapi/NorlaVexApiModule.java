package washmapapi;

import app.base.NetworkModule;
import app.config.ApiConfig;
import app.prefs.HeaderPreferences;

/**
 * Builds the order call of the NorlaVex screen (NorlaVexApiService) against ApiConfig.BASE_URL,
 * with a client made from the given header preferences.
 */
public class NorlaVexApiModule extends NetworkModule {
    public NorlaVexApiService provideApiService(HeaderPreferences headerPreferences) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(headerPreferences)).create(NorlaVexApiService.class);
    }
}
