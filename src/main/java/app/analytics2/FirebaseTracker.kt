/*
 * Forwards analytics calls to Firebase Analytics and normalises names: spaces become underscores
 * and letters are lowercased, so Order Placed becomes order_placed. Screens are logged as the
 * standard screen-view event with the normalised name as a parameter. Every property map goes
 * through toBundle, which turns each value into a string.
 */
package app.analytics2

import android.content.Context
import android.os.Bundle

import com.valvalix.instawash.common.analytics.AnalyticsEventName
import com.valvalix.instawash.common.analytics.AnalyticsProperty
import com.valvalix.instawash.common.analytics.AnalyticsScreenName
import com.valvalix.instawash.communicator.data.UserData
import com.google.firebase.analytics.FirebaseAnalytics

import app.config.ApiConfig

internal class FirebaseTracker(context: Context) : Tracker {
    private val firebase = FirebaseAnalytics.getInstance(context)

    private fun logEvent(name: String, properties: Map<String, Any>?) {
        firebase.logEvent(name.replace(" ", "_").lowercase(), properties.toBundle())
    }

    private fun logScreen(name: String, properties: Map<String, Any>?) {
        firebase.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            properties.toBundle(screenName = name)
        )
    }

    override fun registerSuperProperties(superProperties: SuperPropertiesData?, userData: UserData) {
        // The user id is prefixed with the configured API mode, so id 42 is sent as the mode
        // followed by _42, and the same id under different modes gives different user ids.
        firebase.setUserId("${ApiConfig.MODE}_${userData.id}")

        firebase.setUserProperty(
            AnalyticsProperty.COUNTRY_CODE.name.lowercase(),
            userData.countryCode
        )
        firebase.setUserProperty(
            AnalyticsProperty.IS_EMPLOYEE.name.lowercase(),
            userData.isLevelUser.toString()
        )

        if (superProperties != null) {
            // The referrer and UTM source properties both receive the same referrer value; with no
            // super properties, neither is set here.
            firebase.setUserProperty(
                AnalyticsProperty.REFERRER.name.lowercase(),
                superProperties.referrer
            )
            firebase.setUserProperty(
                AnalyticsProperty.UTM_SOURCE.name.lowercase(),
                superProperties.referrer
            )
        }
    }

    override fun reset() {
        firebase.resetAnalyticsData()
    }

    /**
     * Does nothing, so Analytics.flush only has an effect through Mixpanel.
     */
    override fun flush() {
    }

    override fun screen(screenName: AnalyticsScreenName) {
        logScreen(screenName.screenName, null)
    }

    override fun track(eventName: AnalyticsEventName) {
        logEvent(eventName.eventName, null)
    }

    override fun screen(screenName: AnalyticsScreenName, properties: Map<String, Any>) {
        logScreen(screenName.screenName, properties)
    }

    override fun track(eventName: AnalyticsEventName, properties: Map<String, Any>) {
        logEvent(eventName.eventName, properties)
    }

}

/**
 * Keys are lowercased but, unlike event and screen names, keep their spaces. A null map with no
 * screen name gives an empty bundle.
 */
private fun Map<String, Any>?.toBundle(screenName: String? = null): Bundle {
    val bundle = Bundle()
    if (screenName != null) {
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName.replace(" ", "_").lowercase())
    }

    this?.forEach {
        val key = it.key.lowercase()
        val value: Any? = it.value
        // All values are sent as strings; a missing value becomes an empty string.
        bundle.putString(key, value?.toString() ?: "")
    }

    return bundle
}
