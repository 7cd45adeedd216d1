/*
 * Builds the ReserveWaitApi client from the shared base URL and an HTTP client set up with the
 * header preferences.
 */
package reserve.wait.di;

import app.base.NetworkModule;
import app.prefs.HeaderPreferences;
import app.config.ApiConfig;

public class ReserveWaitModule extends NetworkModule {
    public ReserveWaitApi provideSelectWaitingTimeApiService(HeaderPreferences client) {
        return provideRetrofit(
                ApiConfig.BASE_URL
                , provideClient(client)
        ).create(ReserveWaitApi.class);
    }
}
