package tutorialui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * How the tutorial's next/start button looks: its label, label colour and background.
 */
data class NextButtonUiData(
    @StringRes val nextButtonStr: Int,
    @ColorRes val nextButtonStrColor: Int,
    @DrawableRes val nextButtonBackground: Int,
)
