/*
 * Names the seven alert settings, and each one is tracked as its own analytics event.
 */
package com.valvalix.instawash.mvvm.user.more.setting.alert

enum class SettingAlertType {
    EVENT, NOTICE, WASH, TIMESALE, KAKAOTALK, SMS, EMAIL
}
