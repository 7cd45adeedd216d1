/*
 * Holds one alert row: its title string resource, its current on/off state and its alert type.
 */
package app.settings.di

import androidx.annotation.StringRes
import com.valvalix.instawash.mvvm.user.more.setting.alert.SettingAlertType

data class SettingAlertData(
        @StringRes
        val titleResId: Int,
        var onOff: Boolean,
        val type: SettingAlertType
)
