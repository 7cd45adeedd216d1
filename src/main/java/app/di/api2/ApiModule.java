/*
 * Builds the ApiService Retrofit client on ApiConfig.BASE_URL, using an HTTP client that
 * provideClient builds from the given header preferences.
 */
package app.di.api2;

import app.config.ApiConfig;
import app.base.NetworkModule;
import app.prefs.HeaderPreferences;

public class ApiModule extends NetworkModule {

	public ApiService provideApiService( HeaderPreferences headerPreferences ) {
		ApiService apiService = provideRetrofit(
				ApiConfig.BASE_URL,
				provideClient( headerPreferences )
		).create( ApiService.class );

		return apiService;
	}

}
