package api.factory

import app.base.NetworkModule
import app.pref.HeaderPreferences
import app.server.ServerInterfaces

/**
 * Builds the service on ServerInterfaces.BASE_URL with a client made from the given header
 * preferences.
 */
class UserAddressModule : NetworkModule() {
    // get the retrofit to call API service.

    fun provideApiService(headerPref: HeaderPreferences): UserAddressDetailApiService =
        provideRetrofit(ServerInterfaces.BASE_URL, provideClient(headerPref))
            .create(UserAddressDetailApiService::class.java)
}
