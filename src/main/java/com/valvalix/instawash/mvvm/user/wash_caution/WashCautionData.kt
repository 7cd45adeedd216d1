/*
 * Describes one caution page by resource ids for title, description, image and an optional button
 * title.
 */
package com.valvalix.instawash.mvvm.user.wash_caution

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

data class WashCautionData(
    @StringRes val title: Int,
    @StringRes val desc: Int,
    @DrawableRes val imageResId: Int,
    @StringRes val buttonTitle: Int?) : Serializable
