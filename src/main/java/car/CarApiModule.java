/*
 * Builds a CarApi at ApiConfig.BASE_URL through the inherited provideRetrofit, using the client
 * that provideClient makes from the given HeaderPreferences.
 */
package car;

import app.base.NetworkModule;

import app.prefs.HeaderPreferences;

import app.config.ApiConfig;

public class CarApiModule extends NetworkModule {

	public CarApi provideApiService(HeaderPreferences client) {

		return provideRetrofit(ApiConfig.BASE_URL, provideClient(client)).create(CarApi.class);
	}
}
