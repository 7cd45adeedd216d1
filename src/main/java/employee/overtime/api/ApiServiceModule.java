/*
 * Creates the OvertimeApi Retrofit service on ApiConfig.BASE_URL, using the inherited client built
 * from the given HeaderPreferences.
 */
package employee.overtime.api;

import app.base.NetworkModule;

import app.prefs.HeaderPreferences;

import app.config.ApiConfig;

/**
 * @see  {@link employee.overtime.api.OvertimeApi}
 */
public class ApiServiceModule extends NetworkModule
{

	public OvertimeApi provideApiService(HeaderPreferences client)
	{
		return provideRetrofit(ApiConfig.BASE_URL, provideClient(client)).create(OvertimeApi.class);
	}
}
