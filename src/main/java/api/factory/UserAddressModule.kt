package api.factory

import app.base.NetworkModule
import app.prefs.HeaderPreferences
import app.config.ApiConfig

/**
 * Builds the service on ApiConfig.BASE_URL with a client made from the given header
 * preferences.
 */
class UserAddressModule : NetworkModule() {
    // get the retrofit to call API service.

    fun provideApiService(headerPref: HeaderPreferences): UserAddressDetailApiService =
        provideRetrofit(ApiConfig.BASE_URL, provideClient(headerPref))
            .create(UserAddressDetailApiService::class.java)
}
