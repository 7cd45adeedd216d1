/*
 * Base for contact actions on an order. Subclasses decide how to show the contact choices. This
 * class places a call to the stored phone number once CALL_PHONE is granted, and checks the saved
 * user's country.
 */
package app.util2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import com.valvalix.instawash.communicator.data.UserData
import androidx.core.content.ContextCompat
import app.util2.AppPrefs.getUserData

abstract class ContactActionBase(
    protected val activity: Activity,
    protected val phone: String,
    protected var orderNo: String
) {
    abstract fun showContactSheet()

    protected fun startCall() {
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))

        // Without the permission no call is placed. This branch only asks for it, so the call must
        // be started again after the user grants it.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            activity.startActivity(intent)
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CALL_PHONE),
                1002
            )
        }
    }

    protected fun isJapanUser(): Boolean {
        val userData: UserData? = getUserData(activity)
        // Null user data or a missing country code gives false.
        return userData?.countryCode == "JP"
    }
}
