/*
 * Common contract each analytics backend implements. Analytics calls every method on each tracker
 * in turn and passes null super properties when no referrer was found.
 */
package app.analytics2

import com.valvalix.instawash.common.analytics.AnalyticsEventName
import com.valvalix.instawash.common.analytics.AnalyticsScreenName
import com.valvalix.instawash.communicator.data.UserData

interface Tracker {
    fun registerSuperProperties(superProperties: SuperPropertiesData?, userData: UserData)

    fun reset()

    fun flush()

    fun screen(screenName: AnalyticsScreenName)

    fun track(eventName: AnalyticsEventName)

    fun screen(screenName: AnalyticsScreenName, properties: Map<String, Any>)

    fun track(eventName: AnalyticsEventName, properties: Map<String, Any>)
}
