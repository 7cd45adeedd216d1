/*
 * Builds main-user dependencies: an ApiService-backed repository, a view model over it, and a map
 * view chosen by the stored user's country code.
 */
package com.valvalix.instawash.mvvm.user.main

import android.content.Context
import app.payment.inject.ApiService
import app.map.MapFactory
import app.map.MapView2
import app.util2.AppPrefs
import javax.inject.Named

class MainUserModule(val context: Context) {

    fun provideMainUserModel(apiService: ApiService): MainUserRepository {
        return MainUserRepositoryImpl(apiService)
    }

    fun provideMainUserViewModel(model: MainUserRepository): MainUserViewModel {
        return MainUserViewModel(model)
    }

    @Named("MainUser")
    fun provideMapFragment(): MapView2 {
        // With no stored user data, an empty country code is used.
        val userData = AppPrefs.getUserData(context) ?: return MapFactory.create("", null)
        return MapFactory.create(userData.countryCode, null)
    }

}
