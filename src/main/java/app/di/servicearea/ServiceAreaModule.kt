/*
 * Factory for the service area screen, built on NetworkModule; provideVM pairs a ServiceAreaModel
 * with user data read from AppPrefs at the moment it is called.
 */
package app.di.servicearea

import android.content.Context
import app.api.servicearea.ServiceAreaApi
import app.base.NetworkModule
import com.valvalix.instawash.communicator.data.UserData
import app.util2.AppPrefs

class ServiceAreaModule(val context: Context) : NetworkModule() {
    fun provideModel(apiService : ServiceAreaApi) : ServiceAreaModel =
        ServiceAreaModel(apiService)

    fun provideUserData() : UserData =
        AppPrefs.getUserData(context)

    fun provideVM(model : ServiceAreaModel) : ServiceAreaViewModel =
        ServiceAreaViewModel(provideUserData(), model)
}
