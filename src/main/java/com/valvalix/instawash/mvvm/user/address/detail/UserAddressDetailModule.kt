/*
 * Dagger module for the address-detail screen: it supplies the named map view, the model and the
 * view model. The model is built on the injected UserAddressDetailApiService and the view model on
 * that model.
 */
package com.valvalix.instawash.mvvm.user.address.detail

import android.content.Context
import api.factory.UserAddressDetailApiService
import app.map.MapFactory
import app.map.MapView2
import app.util2.AppPrefs
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class UserAddressDetailModule(val context: Context) {

    @Provides
    @Named("UserAddressDetail")
    fun provideMapFragment(): MapView2 {
        // Without stored user data the map is created with an empty country code, otherwise with
        // the user's countryCode; injection sites need the "UserAddressDetail" name.
        val userData = AppPrefs.getUserData(context) ?: return MapFactory.create("", null)
        return MapFactory.create(userData.countryCode, null)
    }

    @Provides
    fun provideUserAddressDetailModel(apiService: UserAddressDetailApiService): UserAddressDetailModel {
        return UserAddressDetailModelImpl(apiService)
    }

    @Provides
    fun provideUserAddressDetailViewModel(model: UserAddressDetailModel): UserAddressDetailViewModel {
        return UserAddressDetailViewModel(model)
    }
}
