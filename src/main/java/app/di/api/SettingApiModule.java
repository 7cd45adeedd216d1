package app.di.api;

import app.base.NetworkModule;
import app.config.ApiConfig;
import app.prefs.HeaderPreferences;

public class SettingApiModule extends NetworkModule {

    /**
     * Builds the alert-setting service against ApiConfig.BASE_URL, using a client configured from
     * the header preferences.
     */
    public SettingAlertApi provideApiService(HeaderPreferences headerPreferences) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(headerPreferences))
                .create(SettingAlertApi.class);
    }
}
