/*
 * Forwards analytics calls to Mixpanel, where screens and events are both sent as ordinary events
 * named exactly as given, with no case or space changes. registerSuperProperties identifies the
 * user, registers user traits as super properties sent with later events, and flushes at once.
 * Other calls leave sending to Mixpanel's own schedule or to an explicit flush.
 */
package app.analytics2

import android.content.Context

import com.valvalix.instawash.common.analytics.AnalyticsEventName
import com.valvalix.instawash.common.analytics.AnalyticsProperty
import com.valvalix.instawash.common.analytics.AnalyticsScreenName
import com.valvalix.instawash.communicator.data.UserData
import com.mixpanel.android.mpmetrics.MixpanelAPI

import org.json.JSONObject

internal class MixpanelTracker(context: Context) : Tracker {
    private val mixpanel = MixpanelAPI.getInstance(
        context, "YOUR_MIXPANEL_TOKEN", false
    )

    init {
        mixpanel.setEnableLogging(true)
    }

    override fun registerSuperProperties(superProperties: SuperPropertiesData?, userData: UserData) {
        // The event stream and the people profile are both tied to the plain numeric id, without
        // the mode prefix used for Firebase.
        mixpanel.identify(userData.id.toString())
        mixpanel.people.identify(userData.id.toString())

        val propertyJson = JSONObject()
        // Keys are the enum constant names as declared, not lowercased as in Firebase.
        propertyJson.put(AnalyticsProperty.COUNTRY_CODE.name, userData.countryCode)
        propertyJson.put(AnalyticsProperty.IS_EMPLOYEE.name, !userData.isLevelUser)
        propertyJson.put(AnalyticsProperty.TB_USER_ID.name, userData.id)

        if (superProperties != null) {
            propertyJson.put(
                AnalyticsProperty.REFERRER.name,
                superProperties.referrer
            )
            propertyJson.put(
                AnalyticsProperty.UTM_SOURCE.name,
                superProperties.referrer
            )
        }

        mixpanel.registerSuperProperties(propertyJson)
        mixpanel.flush()
    }

    override fun reset() {
        mixpanel.reset()
    }

    override fun flush() {
        mixpanel.flush()
    }

    private fun trackPlain(eventName: String) {
        mixpanel.track(eventName)
    }

    private fun trackWithProperties(eventName: String, properties: Map<String, Any>) {
        // Values are put in as given rather than turned into strings as the Firebase bundle does.
        val propertyObject = JSONObject()
        properties.forEach {
            propertyObject.put(it.key, it.value)
        }

        mixpanel.track(eventName, propertyObject)
    }

    override fun screen(screenName: AnalyticsScreenName) {
        trackPlain(screenName.screenName)
    }

    override fun track(eventName: AnalyticsEventName) {
        trackPlain(eventName.eventName)
    }

    override fun screen(screenName: AnalyticsScreenName, properties: Map<String, Any>) {
        trackWithProperties(screenName.screenName, properties)
    }

    override fun track(eventName: AnalyticsEventName, properties: Map<String, Any>) {
        trackWithProperties(eventName.eventName, properties)
    }
}
