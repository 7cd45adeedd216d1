/*
 * Checks location permission, the system location service and the network provider, in that order.
 * If a check fails, it shows a dialog that sends the user to the matching settings screen;
 * otherwise it starts fused location updates. Each fix, from the cached last location or the
 * periodic callback, is copied into lastLocation and posted to locationLiveData. getLastLocation
 * and stopLocationUpdates use fusedLocationClient, which is only created after
 * checkEnableLocationService succeeds. The companion object also saves a given latitude, longitude
 * and address to AppPrefs with a date stamp.
 */
package com.valvalix.instawash.common.location

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings

import androidx.lifecycle.MutableLiveData

import com.valvalix.InstaWash.R
import com.valvalix.instawash.common.util.CommonUtils
import com.valvalix.instawash.communicator.data.LocationData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import app.util2.AppPrefs

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LocationHelper(val activity: Activity) {

    companion object LocationSaver {
        private fun notifyLocationListener(listener: (Location?) -> Unit, location: Location?) {
            listener.invoke(location)
        }

        /**
         * Nothing is saved if lat or lng is null. If either fails to parse as a Double, the
         * exception is printed and nothing is saved. The date is today's, formatted with the
         * pattern shown in the default locale.
         */
        fun setLatestLocation(context: Context, lat: String?, lng: String?, address: String?) {
            lat?.let { x ->
                lng?.let { y ->
                    try {
                        val location = LocationData()
                        location.lat = x.toDouble()
                        location.lng = y.toDouble()
                        location.address = address
                        val calendar = Calendar.getInstance()
                        val simpleDateFormat =
                            SimpleDateFormat("yyyy년 MM월 dd일", Locale.getDefault())
                        val strDate = simpleDateFormat.format(calendar.time)
                        location.regDate = strDate
                        AppPrefs.setLatestLocation(context, location)
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * This opens the same settings action as openGpsSettings but uses a different request
         * code. The activity's onActivityResult can then tell which dialog led there.
         */
        private fun openLocationSettings(locationHelper: LocationHelper, di: DialogInterface, i: Int) {
            di.dismiss()
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            locationHelper.activity.startActivityForResult(intent, 3) // request code for the accuracy settings screen
        }

        private fun cancelAccuracyDialog(di: DialogInterface, i: Int) {
            di.dismiss()
        }

        private fun openAppDetailsSettings(locationHelper: LocationHelper, di: DialogInterface, i: Int) {
            // Opens this app's own details screen, identified by a package URI built from the
            // activity's package name.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", locationHelper.activity.packageName, null))
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            locationHelper.activity.startActivityForResult(intent, 4) // request code for the app permission settings screen
            di.dismiss()
        }

        private fun cancelPermissionDialog(di: DialogInterface, i: Int) {
            di.dismiss()
        }

        private fun openGpsSettings(locationHelper: LocationHelper, di: DialogInterface, i: Int) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            locationHelper.activity.startActivityForResult(intent, 2) // request code for the location service settings screen
            di.dismiss()
        }

        private fun cancelGpsDialog(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Set only by checkEnableLocationService. It is true only when that call started updates.
     */
    private var locationServiceEnabled: Boolean = false // 로케이션 서비스 설정 유무
    /**
     * Asks for a fix about every 10 s and accepts fixes as often as every 5 s. Updates are
     * delivered only after the device has moved at least 10 m.
     */
    private val locationRequest by lazy {
        LocationRequest().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            smallestDisplacement = 10f
        }
    } // 위치 요청 설정

    val locationLiveData = MutableLiveData<Location>()
    private var lastLocation: Location? = null
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)
            // Updates only when the result carries a location.
            result?.lastLocation?.let { location ->
                updateLocation(location)
            }
        }
    }

    fun getLocationServiceEnable(): Boolean {
        return locationServiceEnabled
    }


    private fun updateLocation(location: Location) {
        lastLocation = Location(location) // Make a deep copy of the location
        // Setting value must happen on the main thread. The callback is registered on the main
        // looper, and the last-location success listener runs there by default.
        locationLiveData.value = lastLocation
    }

    private fun showAccuracyDialog() {
        val builder = AlertDialog.Builder(activity)
        // The message joins the tip text and the high-accuracy label with a newline and a dash.
        builder.setTitle(activity.resources.getString(R.string.location_accuracy_tips))
            .setMessage(activity.resources.getString(R.string.location_accuracy_tips_content) + " \n- " + activity.resources.getString(R.string.high_accuracy))
            .setPositiveButton(R.string.confirm) { di, i -> openLocationSettings(this, di, i) }.setNegativeButton(R.string.cancel) { di, i -> cancelAccuracyDialog(di, i) }
        val dlg = builder.create()
        dlg.show()
    }

    private fun showPermissionDialog() {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(R.string.popup_please_on_location_permission)
            .setPositiveButton(R.string.confirm) { di, i -> openAppDetailsSettings(this, di, i) }.setNegativeButton(R.string.cancel) { di, i -> cancelPermissionDialog(di, i) }
        val dlg = builder.create()
        dlg.show()
    }

    private fun showGpsDialog() {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(R.string.popup_please_on_gps)
            .setPositiveButton(R.string.confirm) { di, i -> openGpsSettings(this, di, i) }.setNegativeButton(R.string.cancel) { di, i -> cancelGpsDialog(di, i) }
        val dlg = builder.create()
        dlg.show()
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // A new client is created each time updates start. Before the first successful check,
        // fusedLocationClient is null, so getLastLocation and stopLocationUpdates do nothing.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
        // Posts the cached fix so observers can get a value without waiting for the first periodic
        // update.
        getLastLocation { location -> location?.let { updateLocation(it) } }
        fusedLocationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    /**
     * Each failed check shows one dialog, sets the flag to false and returns false. For example,
     * if permission is fine and location is on but the network provider is off, the accuracy
     * dialog is shown and false is returned.
     */
    fun checkEnableLocationService(): Boolean {
        // When CommonUtils.checkLocationPermission returns true, the permission dialog is shown
        // and updates are not started.
        if (CommonUtils.checkLocationPermission(activity)) {
            showPermissionDialog()
            locationServiceEnabled = false
            return false
        }

        if (!CommonUtils.isLocationServiceAvailable(activity)) {
            showGpsDialog()
            locationServiceEnabled = false
            return false
        }

        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Even with location on, a disabled network provider shows the accuracy dialog instead of
        // starting updates.
        return if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            showAccuracyDialog()
            locationServiceEnabled = false
            false
        } else {
            startLocationUpdates()
            locationServiceEnabled = true
            true
        }
    }

    @SuppressLint("MissingPermission")
    fun getLastLocation(listener: (Location?) -> Unit) {
        fusedLocationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
            notifyLocationListener(listener, location)
        }
    }

    fun stopLocationUpdates() {
        // The client is kept. A later successful checkEnableLocationService creates a new one and
        // registers the callback again.
        fusedLocationClient?.removeLocationUpdates(locationCallback)
    }

}
