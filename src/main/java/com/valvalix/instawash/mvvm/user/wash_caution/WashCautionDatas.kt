package com.valvalix.instawash.mvvm.user.wash_caution

import app.config.CountryFeatures
import com.valvalix.InstaWash.R

/**
 * The caution pages every country shows, in order. The second page offers the dirty-car example.
 */
fun defaultWashCautionDatas(): List<WashCautionData> = listOf(
    WashCautionData(
        R.string.wash_caution_01_title,
        R.string.wash_caution_01_desc,
        R.drawable.img_wash_caution_01,
        null
    ),
    WashCautionData(
        R.string.wash_caution_02_title,
        R.string.wash_caution_02_desc,
        R.drawable.img_wash_caution_02,
        R.string.wash_caution_02_button_title_example
    ),
    WashCautionData(
        R.string.wash_caution_03_title,
        R.string.wash_caution_03_desc,
        R.drawable.img_wash_caution_03,
        null
    )
)

/**
 * The caution pages for the country code this is called on: the default pages, plus the camper-van
 * page where that feature is on.
 */
fun String.washCautionDatas(): List<WashCautionData> {
    if (!CountryFeatures.washCautionCamperVanEnabled(this)) {
        return defaultWashCautionDatas()
    }
    return defaultWashCautionDatas() + WashCautionData(
        R.string.wash_caution_camper_van_title,
        R.string.wash_caution_camper_van_desc,
        R.drawable.img_wash_caution_camper_van,
        null
    )
}
