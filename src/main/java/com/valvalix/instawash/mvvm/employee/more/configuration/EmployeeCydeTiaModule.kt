/*
 * Builds EmployeeCydeTiaViewModel, reading the stored user data from AppPrefs with the given
 * context each time provideVM is called.
 */
package com.valvalix.instawash.mvvm.employee.more.configuration

import android.content.Context
import app.base.NetworkModule
import app.util2.AppPrefs
import com.valvalix.instawash.communicator.data.UserData

class EmployeeCydeTiaModule(
    val context: Context
) : NetworkModule() {

    fun provideUserData(): UserData {
        return AppPrefs.getUserData(context)
    }

    fun provideVM(): EmployeeCydeTiaViewModel = EmployeeCydeTiaViewModel(
        userData = provideUserData()
    )
}
