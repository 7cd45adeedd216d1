/*
 * Dagger module that builds a SettingRepositoryImpl from SettingAlertApi and passes that
 * repository into a new SettingAlertViewModel on each unscoped injection.
 */
package app.settings.di

import app.di.api.SettingAlertApi
import dagger.Module
import dagger.Provides

@Module
class SettingAlertModule {
    @Provides
    fun provideSettingRepository(apiService: SettingAlertApi): SettingRepository {
        return SettingRepositoryImpl(apiService)
    }

    @Provides
    fun provideSettingAlertViewModel(model: SettingRepository): SettingAlertViewModel = SettingAlertViewModel(model)
}
