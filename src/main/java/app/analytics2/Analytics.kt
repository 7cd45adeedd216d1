/*
 * Sends each analytics call to a fixed pair of trackers, Firebase first and then Mixpanel, so
 * callers record screens, events and user identity once through one shared instance.
 * registerSuperProperties reads referrer data from a deep link and passes it, with the user, to
 * every tracker. reset and flush are passed through unchanged.
 */
package app.analytics2

import android.content.Context
import android.net.Uri

import com.valvalix.instawash.common.analytics.AnalyticsEventName
import com.valvalix.instawash.common.analytics.AnalyticsScreenName
import com.valvalix.instawash.communicator.data.UserData

class Analytics(context: Context) {
    private val trackers: List<Tracker> = listOf(
        FirebaseTracker(context),
        MixpanelTracker(context)
    )

    /**
     * Returns null when there is no link or its query has no referrer parameter; a query of
     * referrer=abc gives the user's id paired with abc.
     */
    private fun buildSuperProperties(tbUserId: Int, deepLinkUri: Uri?): SuperPropertiesData? {
        val referrer = deepLinkUri?.getQueryParameter("referrer") ?: return null
        return SuperPropertiesData(tbUserId, referrer)
    }

    fun registerSuperProperties(userData: UserData?, deepLinkUri: Uri?) {
        // With no user, nothing is registered, even when the link carries a referrer.
        if (userData == null) return
        val superPropertiesData = buildSuperProperties(userData.id, deepLinkUri)
        for (tracker in trackers) {
            tracker.registerSuperProperties(superPropertiesData, userData)
        }
    }

    fun screen(screenName: AnalyticsScreenName) {
        for (tracker in trackers) {
            tracker.screen(screenName)
        }
    }

    fun screen(screenName: AnalyticsScreenName, properties: Map<String, Any>) {
        for (tracker in trackers) {
            tracker.screen(screenName, properties)
        }
    }

    fun track(eventName: AnalyticsEventName) {
        for (tracker in trackers) {
            tracker.track(eventName)
        }
    }

    fun track(eventName: AnalyticsEventName, properties: Map<String, Any>) {
        for (tracker in trackers) {
            tracker.track(eventName, properties)
        }
    }

    fun reset() {
        for (tracker in trackers) {
            tracker.reset()
        }
    }

    fun flush() {
        for (tracker in trackers) {
            tracker.flush()
        }
    }

    companion object {
        @Volatile
        private var instance: Analytics? = null

        @JvmStatic
        fun getInstance(context: Context): Analytics {
            // Double-checked locking means only the first call builds the instance, so both
            // trackers keep the context passed on that first call and later contexts are ignored.
            return instance ?: synchronized(this) {
                instance ?: Analytics(context).also {
                    instance = it
                }
            }
        }
    }
}
