package tutorialui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The country chosen on the tutorial screen, as the country button shows it: a label and a flag icon.
 */
data class CountryUiData(
    @StringRes val countryStr: Int,
    @DrawableRes val countryDrawable: Int,
)
