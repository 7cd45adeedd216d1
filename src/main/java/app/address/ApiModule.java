/*
 * Builds the address service by having a Retrofit instance on ApiConfig.BASE_URL, whose client
 * comes from the header preferences, create AddressService.
 */
package app.address;

import app.base.NetworkModule;

import app.config.ApiConfig;

import app.prefs.HeaderPreferences;

public class ApiModule extends NetworkModule{

    public AddressService provideApiService(HeaderPreferences preferences){
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(preferences)).create(AddressService.class);
    }
}
