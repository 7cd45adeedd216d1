package com.valvalix.instawash.mvvm.employee.wash_history.qr

import app.base.NetworkModule
import app.config.ApiConfig
import app.prefs.HeaderPreferences

/**
 * Builds the chain in order: an API service on ApiConfig.BASE_URL with a headerPref-based
 * client, then the repository, then the view model.
 */
class ItchaQRModule : NetworkModule() {
    fun provideApiService(headerPref: HeaderPreferences?): ItchaQRApiService =
        provideRetrofit(ApiConfig.BASE_URL, provideClient(headerPref))
            .create(ItchaQRApiService::class.java)

    fun provideItchaQrRepository(apiService: ItchaQRApiService) = ItchaQRRepository(apiService)
    fun provideItchaQrViewModel(repo: ItchaQRRepository) = ItchaQRViewModel(repo)
}
