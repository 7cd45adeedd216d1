package app.notice.di;

import app.base.NetworkModule;
import app.config.ApiConfig;
import app.prefs.HeaderPreferences;

/**
 * Builds the board service on ApiConfig.BASE_URL with a client made from the given header
 * preferences.
 */
public class BoardApiModule extends NetworkModule {

    public BoardApiService provideApiService(HeaderPreferences headerPreferences) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(headerPreferences))
                .create(BoardApiService.class);
    }
}
