/*
 * Gets the country code from the device position by connecting a Google API client, reading a
 * fused location and reverse-geocoding it. request() stores the callback and builds the client.
 * onConnected sets up the LocationRequest and calls startLocationUpdates(), which asks for the
 * fine location permission, uses the last known fix, or subscribes to updates with a three-second
 * timeout. Failures end in the shared callback field as false with null. A permission answer
 * arrives through requestPermission(), which rebuilds the connection.
 */
package app.country;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import app.network.callback.ObjectResponseCallback;

import com.valvalix.instawash.common.util.CommonUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;

import com.google.android.gms.location.places.Places;

import java.util.List;
import java.util.Locale;

class GpsCountrySource extends CountrySource {
    /**
     * Set by request(); every report is guarded by a null check, so events before any request()
     * are dropped.
     */
    protected ObjectResponseCallback<String> callback;
    private GoogleApiClient apiClient;
    private final GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle bundle) {
            // A new LocationRequest per connection: updates every 10 s, at fastest every 5 s, only
            // after 10 m of movement, expiring 1 s after being set, with priority 100.
            GpsCountrySource.this.locationRequest = new LocationRequest();
            GpsCountrySource.this.locationRequest.setInterval(10000);
            GpsCountrySource.this.locationRequest.setFastestInterval(5000);
            GpsCountrySource.this.locationRequest.setPriority(100);
            GpsCountrySource.this.locationRequest.setSmallestDisplacement(10.0f);
            GpsCountrySource.this.locationRequest.setExpirationDuration(1000);
            GpsCountrySource.this.startLocationUpdates();
        }

        @Override
        public void onConnectionSuspended(int i) {
            // Suspension counts as failure: the client is disconnected and the caller told false,
            // so CountryDetector moves on to its next source.
            if (GpsCountrySource.this.apiClient != null) {
                GpsCountrySource.this.apiClient.disconnect();
            }
            if (GpsCountrySource.this.callback != null) {
                GpsCountrySource.this.callback.onResponse(false, null);
            }
        }
    };
    private final GoogleApiClient.OnConnectionFailedListener connectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
            if (GpsCountrySource.this.apiClient != null) {
                GpsCountrySource.this.apiClient.disconnect();
            }
            if (GpsCountrySource.this.callback != null) {
                GpsCountrySource.this.callback.onResponse(false, null);
            }
        }
    };
    /**
     * Bound to the main looper, so the timeout task runs on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Cancels both the update subscription and the pending timeout first, so a fix
            // arriving here and the timeout cannot both report.
            GpsCountrySource.this.stopLocationUpdates();
            String str = null;
            if (location == null) {
                if (GpsCountrySource.this.callback != null) {
                    GpsCountrySource.this.callback.onResponse(false, null);
                }
                return;
            }
            try {
                // Only the first geocoder match is used; any exception leaves str null, which is
                // reported as a failure below.
                List fromLocation = new Geocoder(GpsCountrySource.this.activity, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (!fromLocation.isEmpty() && fromLocation.size() > 0) {
                    str = ((Address) fromLocation.get(0)).getCountryCode();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (GpsCountrySource.this.callback != null) {
                // true ^ isEmpty(str) equals !isEmpty(str): "KR" gives true, while null or ""
                // gives false.
                GpsCountrySource.this.callback.onResponse(true ^ TextUtils.isEmpty(str), str);
            }
        }
    };
    // Falls back to the last known location when no update arrives in time
    private final Runnable locationTimeoutTask = new Runnable() {
        @Override
        public void run() {
            // Fails when CommonUtils.checkLocationPermission returns true, the same condition
            // under which startLocationUpdates() requests the permission, or when the client is
            // gone.
            if (CommonUtils.checkLocationPermission(GpsCountrySource.this.activity) || GpsCountrySource.this.apiClient == null) {
                if (GpsCountrySource.this.callback != null) {
                    GpsCountrySource.this.callback.onResponse(false, null);
                }
                return;
            }
            // With no update after 3 s, the last known location goes through the listener, so
            // geocoding and cleanup stay in one place.
            Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(GpsCountrySource.this.apiClient);
            if (lastLocation == null) {
                if (GpsCountrySource.this.callback != null) {
                    GpsCountrySource.this.callback.onResponse(false, null);
                }
                return;
            }
            GpsCountrySource.this.locationListener.onLocationChanged(lastLocation);
        }
    };
    private LocationRequest locationRequest;

    @Override
    public void requestPermission(int[] grantResults) {
        // 0 is PackageManager.PERMISSION_GRANTED; an empty result array also counts as denial.
        if (grantResults.length <= 0 || grantResults[0] != 0) {
            ObjectResponseCallback<String> objectResponseCallback = this.callback;
            if (objectResponseCallback != null) {
                objectResponseCallback.onResponse(false, null);
                return;
            }
            return;
        }
        // On grant the whole connection is rebuilt, which reaches startLocationUpdates() again
        // through onConnected.
        checkLocationAndConnect();
    }

    GpsCountrySource(Activity activity) {
        super(activity);
    }

    private synchronized void connectApiClient() {
        // The earlier client is unregistered before disconnecting, so its events cannot report
        // into the new request; synchronized keeps two callers from building clients at once.
        if (this.apiClient != null) {
            this.apiClient.unregisterConnectionCallbacks(this.connectionCallbacks);
            this.apiClient.unregisterConnectionFailedListener(this.connectionFailedListener);
            this.apiClient.disconnect();
            this.apiClient = null;
        }
        // Connects asynchronously; the outcome arrives in connectionCallbacks or
        // connectionFailedListener.
        this.apiClient = new GoogleApiClient.Builder(this.activity).addConnectionCallbacks(this.connectionCallbacks).addOnConnectionFailedListener(this.connectionFailedListener).addApi(Places.GEO_DATA_API).addApi(Places.PLACE_DETECTION_API).addApi(LocationServices.API).build();
        this.apiClient.connect();
    }

    private void checkLocationAndConnect() {
        if (CommonUtils.isLocationServiceAvailable(this.activity)) {
            connectApiClient();
            return;
        }
        ObjectResponseCallback<String> objectResponseCallback = this.callback;
        if (objectResponseCallback != null) {
            objectResponseCallback.onResponse(false, null);
        }
    }

    private void startLocationUpdates() {
        if (CommonUtils.checkLocationPermission(this.activity)) {
            // Request code 1000; the grant reaches this source only through requestPermission(),
            // which CountryDetector forwards while its index is 0.
            ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1000);
            return;
        }
        Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(this.apiClient);
        if (lastLocation != null) {
            this.locationListener.onLocationChanged(lastLocation);
            return;
        }
        // The timeout is posted before subscribing, so if no update arrives within 3000 ms
        // locationTimeoutTask falls back to the last known location.
        this.handler.postDelayed(this.locationTimeoutTask, 3000);
        LocationServices.FusedLocationApi.requestLocationUpdates(this.apiClient, this.locationRequest, this.locationListener);
    }

    private void stopLocationUpdates() {
        GoogleApiClient client = this.apiClient;
        if (client != null && client.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(this.apiClient, this.locationListener);
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.locationTimeoutTask);
        }
    }

    @Override
    public void destroy() {
        // Listeners are unregistered before disconnecting, so the client's connection events no
        // longer reach this object.
        stopLocationUpdates();
        if (this.apiClient != null) {
            this.apiClient.unregisterConnectionCallbacks(this.connectionCallbacks);
            this.apiClient.unregisterConnectionFailedListener(this.connectionFailedListener);
            this.apiClient.disconnect();
            this.apiClient = null;
        }
    }

    @Override
    public void request(ObjectResponseCallback<String> objectResponseCallback) {
        // A new request replaces the earlier callback, so only the latest caller hears later
        // results.
        this.callback = objectResponseCallback;
        checkLocationAndConnect();
    }
}
