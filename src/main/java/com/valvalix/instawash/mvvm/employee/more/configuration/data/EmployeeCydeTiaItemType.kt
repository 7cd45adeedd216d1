/*
 * Enumerates three menu items, each pairing a drawable resource for its icon with a string
 * resource for its label; values() and ordinal follow declaration order.
 */
package com.valvalix.instawash.mvvm.employee.more.configuration.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.valvalix.InstaWash.R

enum class EmployeeCydeTiaItemType(
    @DrawableRes val imgSrcResId: Int,
    @StringRes val txtSrcResId: Int
) {
    HOLIDAY(R.drawable.icon_more_holidays, R.string.holidays),
    SERVICE_AREA(R.drawable.icon_more_alarm_setting, R.string.my_service_area),
    OVERTIME(R.drawable.icon_more_close, R.string.title_more_employee_overtime),
}
