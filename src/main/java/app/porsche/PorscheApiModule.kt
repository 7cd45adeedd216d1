/*
 * Creates the Retrofit point and price service against ApiConfig.BASE_URL, with an HTTP client
 * that the NetworkModule helpers build from HeaderPreferences.
 */
package app.porsche

import app.base.NetworkModule
import app.config.ApiConfig
import app.prefs.HeaderPreferences

class PorscheApiModule : NetworkModule() {
    fun provideApiService(headerPref: HeaderPreferences): PorschePointApiService {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(headerPref))
            .create(PorschePointApiService::class.java)
    }
}
