/*
 * Creates the AgreementService implementation from a Retrofit instance on ApiConfig.BASE_URL,
 * whose client is built from the header preferences.
 */
package app.agreement;

import app.base.NetworkModule;

import app.config.ApiConfig;

import app.prefs.HeaderPreferences;

public class AgreementModule extends NetworkModule{

    public AgreementService provideApiService(HeaderPreferences preferences){

        return provideRetrofit(ApiConfig.BASE_URL, provideClient(preferences)).create(AgreementService.class);
    }
}
