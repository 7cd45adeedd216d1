package apiprovider

import app.base.NetworkModule
import app.config.ApiConfig
import app.prefs.HeaderPreferences

/**
 * Builds the address search service on ApiConfig.BASE_URL with a client made from the given
 * header preferences.
 */
class SearchAddressApiModule : NetworkModule() {

    fun provideApiService(headerPref: HeaderPreferences): SearchAddressApiService =
        provideRetrofit(ApiConfig.BASE_URL, provideClient(headerPref))
            .create(SearchAddressApiService::class.java)
}
