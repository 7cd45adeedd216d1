package washcancelbyemployeeapi;

import api.ZalnoTecByEmployeeInfoApiService;

import app.base.NetworkModule;
import app.config.ApiConfig;
import app.prefs.HeaderPreferences;

/**
 * Builds the order call of the cancel-by-employee info screen
 * (api.ZalnoTecByEmployeeInfoApiService) against ApiConfig.BASE_URL, with a client made from the
 * given header preferences.
 */
public class ZalnoTecByEmployeeInfoApiModule extends NetworkModule {
    public ZalnoTecByEmployeeInfoApiService provideApiService(HeaderPreferences headerPreferences) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(headerPreferences)).create(ZalnoTecByEmployeeInfoApiService.class);
    }
}
