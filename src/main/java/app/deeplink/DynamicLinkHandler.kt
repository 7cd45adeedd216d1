/*
 * Reads a Firebase dynamic link from the activity's launch intent, saves its query parameters to
 * AppPrefs and passes the link to a caller's callback. The success path runs
 * checkFirebaseDynamicLink, then onDynamicLinkResult, then handleDynamicLink. A null result, a
 * null link or a missing "event" parameter stops the path with nothing stored and no callback.
 */
package app.deeplink

import android.app.Activity
import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import app.util2.AppPrefs

class DynamicLinkHandler(val activity: Activity) {

    private fun handleDynamicLink(dynamicLinkData: Uri?, completionHandler: (Uri) -> Unit) {
        // A link with ?event=cosmo&type=x&value=y saves the full link string, "cosmo" and "y". If
        // auto-login is off, it also saves "x" as the cosmo event type, and then the callback
        // runs. Value and type are null when absent from the link.
        dynamicLinkData?.let { dynamicLink ->
            dynamicLink.getQueryParameter("event")?.let { event ->
                val value = dynamicLink.getQueryParameter("value")
                AppPrefs.setDynamicLinkData(activity, dynamicLink.toString(), event, value)
                if (event == "cosmo") {
                    val type = dynamicLink.getQueryParameter("type")
                    if (!AppPrefs.getIsAutoLogin(activity)) {
                        AppPrefs.setCosmoEventType(activity, type)
                    }
                }
                completionHandler(dynamicLink)
            }
        }
    }

    private fun onDynamicLinkResult(
        completionHandler: (Uri) -> Unit,
        data: PendingDynamicLinkData?
    ) {
        data?.let { pendingDynamicLinkData ->
            handleDynamicLink(pendingDynamicLinkData.link, completionHandler)
        }
    }

    private fun onDynamicLinkFailure(exception: Exception) {
        // Failures are ignored.
    }

    fun checkFirebaseDynamicLink(completionHandler: (Uri) -> Unit) {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(activity.intent)
            .addOnSuccessListener(activity) {
                onDynamicLinkResult(completionHandler, it)
            }
            .addOnFailureListener(activity) {
                onDynamicLinkFailure(it)
            }
    }
}
