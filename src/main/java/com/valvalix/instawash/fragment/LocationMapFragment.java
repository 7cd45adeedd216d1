/*
 * Shows a Google map centred on the device, follows the device with fused location updates, and
 * asks a server whether the map centre lies in a service area each time the camera settles.
 * initMap builds the API client and location request and asks for the map asynchronously.
 * onMapReady then stores the map, draws stored area polygons and installs the camera listeners.
 * onStart connects the client and onConnected starts updates, whose fixes move a marker and may
 * recentre the camera. Multi-touch gestures are caught in dispatchTouchEvent and turned into
 * custom zoom steps, while subclasses handle the snackbar offset, enabling location and each
 * service-area result.
 */
package com.valvalix.instawash.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.CheckServiceAreaData;
import com.valvalix.instawash.communicator.data.LocationData;
import com.valvalix.instawash.communicator.data.PolylineData;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.material.snackbar.Snackbar;

import app.api2.MapCommunicator;
import app.network.callback.ObjectResponseCallback;
import app.util2.AppPrefs;

import com.google.android.gms.location.places.Places;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationListener;

import androidx.core.content.ContextCompat;

import com.google.maps.android.SphericalUtil;
import com.google.maps.android.PolyUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Fragment that contains a map view with location data and its indicator
 * <p>
 * provide support for indicating position
 */
public abstract class LocationMapFragment extends BaseFragment
        implements OnMapReadyCallback, ActivityCompat.OnRequestPermissionsResultCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    //data
    public static final float DEFAULT_ZOOM_VALUE = 15f;
    /**
     * Null until onMapReady runs. Most methods return early while it is null, and the camera
     * listeners are only installed after it is set.
     */
    public GoogleMap googleMap;
    /**
     * Created in onActivityCreated and used by checkServiceArea to send the area request for the
     * map centre.
     */
    protected MapCommunicator areaService;
    /**
     * Holds a copy of each fix from the location listener; moveToMyLocation animates the camera to
     * this point.
     */
    protected Location currentLocation;  //last received location of device
    /**
     * Written by every checkServiceArea call, even when the service check is off, so latitude and
     * longitude hold the last centre passed to it.
     */
    protected Double latitude;          // latitude of map's center
    protected Double longitude;          // longitude of map's center
    //services
    protected GoogleApiClient apiClient;
    /**
     * Set from the same fix as currentLocation; the marker and the 10 meter "near" test in the
     * idle listener read this one.
     */
    Location myLocation;   //location of device shown by the marker
    //flag
    boolean keepGesturesDisabled;
    /**
     * Changed through setUseServiceCheck. When false, checkServiceArea still records the centre
     * but sends no request.
     */
    private boolean serviceCheckEnabled = true;
    /**
     * Built by createLocationRequest inside initMap and passed to the fused API by
     * startLocationUpdates.
     */
    private LocationRequest locationRequest;
    /**
     * Created in onMapReady, so before the map is ready dispatchTouchEvent skips pinch handling.
     */
    private ScaleGestureDetector scaleDetector;
    /**
     * Set by the move listener when the zoom differs from the previous move, and cleared again by
     * the idle listener.
     */
    private boolean zoomChanged;
    /**
     * When true, the next location fix animates the camera to the device and clears the flag.
     * moveToMyLocation also clears it after animating to an already known fix.
     */
    protected boolean pendingCameraMove = false;
    /**
     * The -1 start value differs from any real zoom level, so the first camera move always counts
     * as a zoom change.
     */
    private float lastZoom = -1f;
    /**
     * Removed and added again on every fix, so only one device marker is on the map.
     */
    private Marker myLocationMarker;
    /**
     * One snackbar is reused for every service-area message; it is created on first use.
     */
    private Snackbar snackbar;

    //for zooming
    private int pointerCount = 0;
    /**
     * Event time of the last applied pinch step; it limits zoom steps to one per 50 ms.
     */
    private long lastScaleTime = 0;
    /**
     * Span at the last applied pinch step. -1 means no baseline yet, and it is reset at the start
     * and end of each pinch.
     */
    private float lastSpan = -1;

    /**
     * Receives the negative height of the snackbar when it is shown and 0 when it is dismissed, so
     * the subclass can shift its views by that amount.
     */
    public abstract void updateSnackbar(int i);

    /**
     * Called by checkLocationSettings once the permission, location-service and network-provider
     * checks pass, or directly when no LocationManager is returned.
     */
    public abstract void enableLocation();

    /**
     * Compares each camera move with the previous zoom to detect zooming, as opposed to panning.
     */
    private final GoogleMap.OnCameraMoveListener cameraMoveListener = new GoogleMap.OnCameraMoveListener() {
        @Override
        public void onCameraMove() {
            if (lastZoom != googleMap.getCameraPosition().zoom) {
                zoomChanged = true;
            }
            lastZoom = googleMap.getCameraPosition().zoom;
        }
    };

    /**
     * When the camera settles: clears the zoom flag, reports whether the centre is near the
     * device, then checks the service area with both flags false. That is the only flag pair for
     * which the result snackbar is shown.
     */
    private final GoogleMap.OnCameraIdleListener cameraIdleListener = new GoogleMap.OnCameraIdleListener() {
        @Override
        public void onCameraIdle() {

            zoomChanged = false;
            if (myLocation != null) {
                LatLng myLocationLatLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
                LatLng cameraLatLng = new LatLng(googleMap.getCameraPosition().target.latitude,
                        googleMap.getCameraPosition().target.longitude);
                // Distance in meters. For example, a centre 7 m from the device counts as near,
                // and one 12 m away does not.
                boolean near = SphericalUtil.computeDistanceBetween(myLocationLatLng, cameraLatLng) < 10;

                onNearMyLocation(near);
            } else {
                onNearMyLocation(false);
            }
            checkServiceArea(googleMap.getCameraPosition().target.latitude,
                    googleMap.getCameraPosition().target.longitude, false, false);
        }
    };

    /**
     * Receives fused updates and also the last known location, which startLocationUpdates passes
     * in directly before subscribing.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                // Null fixes are ignored. The two fields get separate copies, so a later change to
                // one object does not touch the other.
                currentLocation = new Location(location);
                myLocation = new Location(location);
                updateMyLocationMarker();
                onLocationUpdated(location);
                // Completes a recentre that was requested before any fix was known.
                if (pendingCameraMove) {
                    moveToMyLocation();
                    pendingCameraMove = false;
                }
            }
        }
    };

    /**
     * Padding hooks forwarded with the area request; the default null sends no padding value.
     */
    protected @Nullable
    Integer getPaddingTop() {
        return null;
    }

    protected @Nullable
    Integer getPaddingBottom() {
        return null;
    }

    /**
     * Forwarded with the area request. When true and keepGesturesDisabled is also set,
     * enableGestures leaves map gestures off.
     */
    protected boolean isExtraCheckNeeded() {
        return false;
    }

    /**
     * Create location request object
     */
    private void createLocationRequest() {

        // Asks for a fix about every 10 s, accepts fixes as often as every 5 s, and skips fixes
        // that moved less than 10 meters.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setSmallestDisplacement(10);
    }

    /**
     * Disable map gestures
     */
    private void disableGestures() {
        if (googleMap == null) {
            return;
        }
        // Scroll being on is taken to mean all gestures are on, so it is only turned off once per
        // multi-touch.
        if (googleMap.getUiSettings().isScrollGesturesEnabled()) {
            googleMap.getUiSettings().setAllGesturesEnabled(false);
        }
    }

    /**
     * Enable map gestures
     */
    private void enableGestures() {
        if (googleMap == null) {
            return;
        }

        // Scroll already on is taken to mean gestures were never disabled, so there is nothing to
        // restore.
        if (googleMap.getUiSettings().isScrollGesturesEnabled()) {
            return;
        }

        // Gestures stay off only when both keepGesturesDisabled and isExtraCheckNeeded are true.
        if (!keepGesturesDisabled || !isExtraCheckNeeded()) {
            googleMap.getUiSettings().setAllGesturesEnabled(true);
            // Rotate and tilt stay off, as onMapReady set them.
            googleMap.getUiSettings().setRotateGesturesEnabled(false);
            googleMap.getUiSettings().setTiltGesturesEnabled(false);
        }
    }

    /**
     * Calc the zoom ratio
     */
    private float logZoomRatio(float currentSpan, float span) {
        // Converts a span ratio into zoom levels with base 1.55. For example, a span growing from
        // 200 to 310 px gives a ratio of 1.55 and zooms in by 1 level, while shrinking from 200 to
        // 100 px gives ln 0.5 / ln 1.55 ≈ -1.58.
        double log1dot55 = Math.log(1.55);
        double logBase = Math.log((double) (currentSpan / span));
        return (float) (logBase / log1dot55);
    }

    /**
     * Create google api client
     */
    private synchronized void buildApiClient() {
        // Without an activity apiClient stays null, and onStart and moveToMyLocation then skip
        // connecting.
        if (getActivity() == null) {
            return;
        }

        // The client is only built here; onStart connects it, and onConnected starts the location
        // updates.
        apiClient = new GoogleApiClient.Builder(getActivity()).addConnectionCallbacks(this).addOnConnectionFailedListener(this)
                .addApi(Places.GEO_DATA_API).addApi(Places.PLACE_DETECTION_API)
                .addApi(LocationServices.API).build();
    }

    /**
     * Init map
     */
    protected void initMap() {
        // The request must exist before any startLocationUpdates call, because it is passed to the
        // fused API there.
        buildApiClient();
        createLocationRequest();
        // If the child map fragment is not found, onMapReady never runs and googleMap stays null.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapfragment);
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(this);
        }

    }

    protected void moveToMyLocation() {
        if (getActivity() == null) {
            return;
        }

        // The dialog sends the user to the app's settings page. Result code 4 makes
        // onActivityResult run checkLocationSettings again.
        if (CommonUtils.checkLocationPermission(getActivity())) {
            //있어야 되는 권한을 가지지 못할 경우
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.popup_please_on_location_permission).setPositiveButton(R.string.confirm,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", getActivity().getPackageName(), null));
                            i.addCategory(Intent.CATEGORY_DEFAULT);
                            getActivity().startActivityForResult(i, 4);
                            dialog.dismiss();
                        }
                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();

        } else {

            // With location services off, the dialog opens the location source settings with code
            // 2, which also leads back to checkLocationSettings.
            if (!CommonUtils.isLocationServiceAvailable(getActivity())) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                builder.setMessage(R.string.popup_please_on_gps).setPositiveButton(R.string.confirm,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                getActivity().startActivityForResult(intent, 2);
                                dialog.dismiss();
                            }
                        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.create().show();
            } else {
                if (googleMap == null) {
                    return;
                }
                // A known fix is animated to at the current zoom, so recentring never changes the
                // zoom level.
                if (currentLocation != null) {

                    CameraPosition position = new CameraPosition.Builder()
                            .target(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()))
                            .zoom(googleMap.getCameraPosition().zoom).build();
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));

                    pendingCameraMove = false;

                } else if (apiClient != null) {
                    // No fix yet, so connect and start updates. connect() finishes asynchronously,
                    // so isConnected is usually still false here, and the registered callbacks
                    // make onConnected start the updates later.
                    apiClient.connect();
                    if (apiClient.isConnected()) {
                        startLocationUpdates();
                    } else {
                        apiClient.registerConnectionCallbacks(this);
                    }
                }
            }
        }

    }

    void updateMyLocationMarker() {
        // Only called from the location listener right after myLocation is set, so the position
        // read below comes from a fresh fix.
        if (myLocationMarker != null) {
            myLocationMarker.remove();
        }

        new StringBuilder().append("setMyLocation = ").append(myLocation);
        if (googleMap != null) {
            myLocationMarker = googleMap.addMarker(new MarkerOptions().position(new LatLng(myLocation.getLatitude(), myLocation.getLongitude() ))
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_my_location)));
        }
    }

    protected void showServiceAreaSnackbar(CheckServiceAreaData checkServiceAreaData) {

        if (getView() == null) {
            return;
        }

        // Reusing the existing snackbar updates its text in place instead of stacking a second
        // one.
        if (snackbar != null) {
            snackbar.setText(checkServiceAreaData.getMsg());
        } else {
            snackbar = Snackbar.make(getView(), checkServiceAreaData.getMsg(), Snackbar.LENGTH_SHORT);
        }

        // The callback is replaced on every call, so the subclass gets exactly one offset report
        // for each show and each dismiss.
        snackbar.setCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                super.onDismissed(snackbar, event);
                updateSnackbar(0);
            }

            @Override
            public void onShown(Snackbar snackbar) {
                super.onShown(snackbar);

                updateSnackbar(-snackbar.getView().getHeight());
            }

        });

        // Accent colour for an available area and the red colour for an unavailable one.
        if (checkServiceAreaData.isServiceAvailable()) {
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        } else {
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.col_cd4949));
        }

        // A snackbar already visible just shows the new text and colour without being shown again.
        if (!snackbar.isShown()) {
            snackbar.show();
        }

    }

    /**
     * Enable zoom controls(+, -)
     */
    protected void enableZoomControls() {
        if (googleMap == null) {
            return;
        }

        googleMap.getUiSettings().setZoomControlsEnabled(true);
    }

    @Override
    public void dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);

        // Counts the fingers down: the first down sets it to 1, each extra pointer adds one, each
        // pointer lifted removes one, and the final up sets it to 0.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                pointerCount = 1;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                pointerCount++;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                pointerCount--;
                break;

            case MotionEvent.ACTION_UP:
                pointerCount = 0;
                break;
        }

        // For example, with two fingers down the count is 2, so the map's own gestures are turned
        // off and the scale detector zooms instead. Lifting back to one finger turns the gestures
        // on again.
        if (pointerCount > 1) {
            disableGestures();
        } else {
            enableGestures();
        }

        if (pointerCount > 1 && scaleDetector != null)
            scaleDetector.onTouchEvent(ev);

    }

    void drawPolyLine() {
        if (googleMap == null) {
            return;
        }
        // Nothing is drawn when no areas are stored.
        ArrayList<PolylineData> polylineDataArrayList = AppPrefs.getPolylineData(getActivity());
        if (polylineDataArrayList == null) {
            return;
        }

        // Stroke width of one dp, converted to pixels for this screen.
        int dp1 = getResources().getDimensionPixelSize(R.dimen.dp_1);

        for (PolylineData polylineData : polylineDataArrayList) {
            // Each stored encoded path is decoded into points and drawn as a filled polygon, which
            // closes the outline.
            List<LatLng> latLngList = PolyUtil.decode(polylineData.getPolyline());
            PolygonOptions polyLineOptions = new PolygonOptions();
            polyLineOptions.addAll(latLngList);
            polyLineOptions.strokeWidth(dp1);
            polyLineOptions.strokeColor(ContextCompat.getColor(getContext(), R.color.polyline_stoke));
            polyLineOptions.fillColor(ContextCompat.getColor(getContext(), R.color.polyline_fill));
            googleMap.addPolygon(polyLineOptions);
        }
    }

    /**
     * Called when the camera stops, telling whether the map center is near the device location
     *
     * @param nearMyLocation true when the map center is within 10 meters of the device location
     */
    protected void onNearMyLocation(boolean nearMyLocation) {
    }

    /**
     * Call when location updated on map
     *
     * @param location {@link Location} object location changed
     */
    protected void onLocationUpdated(Location location) {
    }

    /**
     * Call when service area information fetched correctly
     *
     * @param data service area data
     * @param isIdleOrMoving first flag passed to {@link #checkServiceArea(double, double, boolean, boolean)}
     * @param isMoving second flag passed to {@link #checkServiceArea(double, double, boolean, boolean)}
     */
    protected abstract void onServiceAreaChecked(CheckServiceAreaData data, boolean isIdleOrMoving, boolean isMoving);
    /**
     * Get current map zoom level
     *
     * @return zoom level
     */
    protected float getZoomLevel() {
        // Falls back to 15 before the map is ready.
        if (googleMap == null) {
            return DEFAULT_ZOOM_VALUE;
        }

        return googleMap.getCameraPosition().zoom;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Created here, so checkServiceArea depends on the activity having been created.
        areaService = new MapCommunicator(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // All three settings screens return here and re-run the same checks: 2 and 3 come from
        // location source settings, 4 from the app details page.
        if (requestCode == 2) {
            checkLocationSettings();
        } else if (requestCode == 4) {
            checkLocationSettings();
        } else if (requestCode == 3) {
            checkLocationSettings();
        }
    }

    @Override
    public void onConnected(Bundle arg0) {
        // Runs once the client connects after onStart or moveToMyLocation.
        startLocationUpdates();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        new StringBuilder().append("Connection failed: ConnectionResult.getErrorCode() = ")
                .append(connectionResult.getErrorCode());
    }

    @Override
    public void onConnectionSuspended(int arg0) {
        // Reconnects right away; once connected, onConnected starts the updates again.
        apiClient.connect();
    }

    @Override
    public void onMapReady(final GoogleMap map) {
        // Turns pinch span changes into zoom steps, used in place of the map's own pinch zoom
        // while two or more fingers are down.
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The first onScale of a pinch only records the baseline span. After that, a step
                // is applied only when at least 50 ms have passed since the last one.
                if (lastSpan == -1) {
                    lastSpan = detector.getCurrentSpan();
                } else if (detector.getEventTime() - lastScaleTime >= 50) {
                    lastScaleTime = detector.getEventTime();
                    float deltaZoom = logZoomRatio(detector.getCurrentSpan(), lastSpan);
                    map.animateCamera(CameraUpdateFactory.zoomBy(deltaZoom), 50, null);
                    lastSpan = detector.getCurrentSpan();
                }
                // Returning false lets the detector's own scale factor keep accumulating; the zoom
                // here depends only on lastSpan and the current span.
                return false;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Clearing the baseline means a new pinch does not compare against the span left
                // by the previous one.
                lastSpan = -1;
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                lastSpan = -1;
            }
        });

        // Rotation and tilt are turned off once, and enableGestures keeps them off. The polygons
        // can only be drawn now that the map exists.
        this.googleMap = map;
        this.googleMap.getUiSettings().setRotateGesturesEnabled(false);
        this.googleMap.getUiSettings().setTiltGesturesEnabled(false);
        this.googleMap.setIndoorEnabled(false);
        drawPolyLine();

        // The listeners are installed last, after the map field is set, because both read
        // googleMap.
        googleMap.setOnCameraMoveListener(cameraMoveListener);
        googleMap.setOnCameraIdleListener(cameraIdleListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // apiClient is null until initMap has built it.
        if (apiClient == null) {
            return;
        }
        // Registered again because onStop unregisters the callbacks.
        apiClient.registerConnectionCallbacks(this);
        apiClient.connect();
        // An already connected client starts updates at once; otherwise onConnected does it.
        if (apiClient.isConnected()) {
            startLocationUpdates();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (apiClient == null) {
            return;
        }
        // Disconnecting ends the fused updates along with the connection.
        if (apiClient.isConnected()) {
            apiClient.disconnect();
        }


        // Unregistering keeps onConnected from firing after stop; onStart registers again.
        if (apiClient.isConnectionCallbacksRegistered(this)) {
            apiClient.unregisterConnectionCallbacks(this);
        }

    }

    public void setUseServiceCheck(boolean serviceCheckEnabled) {
        this.serviceCheckEnabled = serviceCheckEnabled;
    }

    /**
     * Start subscribing to location change
     */
    public void startLocationUpdates() {
        // A true result from checkLocationPermission is handled as missing permission, here and in
        // moveToMyLocation and checkLocationSettings. Fine location is then requested with code
        // 1000 instead of subscribing.
        if (CommonUtils.checkLocationPermission(getActivity())) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1000);
        } else {
            final FusedLocationProviderApi fusedLocationApi = LocationServices.FusedLocationApi;
            // The last known location is passed through the listener first, so the marker and
            // camera can update before the first fresh fix.
            final Location lastLocation = fusedLocationApi.getLastLocation(apiClient);
            if (lastLocation != null) {
                locationListener.onLocationChanged(lastLocation);
            }

            fusedLocationApi.requestLocationUpdates(apiClient, locationRequest, locationListener);
        }
    }

    /**
     * Stop subscribing to location change
     */
    public void stopLocationUpdates() {
        // Only a connected client has updates to remove.
        if (apiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, locationListener);
        }
    }

    /**
     * Check location permission and settings, then enable location
     */
    void checkLocationSettings() {
        if (getActivity() == null) {
            return;
        }

        // Missing permission stops the chain here: only the dialog is shown, and its settings page
        // returns with code 4.
        if (CommonUtils.checkLocationPermission(getActivity())) {

            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.popup_please_on_location_permission).setPositiveButton(R.string.confirm,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", getActivity().getPackageName(), null));
                            i.addCategory(Intent.CATEGORY_DEFAULT);
                            getActivity().startActivityForResult(i, 4);
                            dialog.dismiss();
                        }
                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
            return;
        }

        // Location services off: the dialog sends the user to location source settings with code
        // 2.
        if (!CommonUtils.isLocationServiceAvailable(getActivity())) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.popup_please_on_gps).setPositiveButton(R.string.confirm,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            getActivity().startActivityForResult(intent, 2);
                            dialog.dismiss();
                        }
                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();

        } else {

            LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

            if (null != locationManager) {
                // GPS alone is not enough here. The network provider must also be on, otherwise
                // the user is asked to choose the high accuracy mode (result code 3).
                boolean isNetProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                if (!isNetProvider) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                    builder.setTitle(getResources().getString(R.string.location_accuracy_tips))
                            .setMessage(getResources().getString(R.string.location_accuracy_tips_content)
                                    + "\n - " + getResources().getString(R.string.high_accuracy))

                            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    getActivity().startActivityForResult(intent, 3);
                                }
                            }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.create().show();
                } else {
                    enableLocation();
                }

            } else {
                // Without a LocationManager the network check cannot be made, so location is
                // enabled directly.
                enableLocation();
            }
        }
    }

    /**
     * Get service area information
     *
     * @see #onServiceAreaChecked(CheckServiceAreaData, boolean, boolean)
     */
    protected void checkServiceArea(final double lat, final double lng, final boolean isMoving, final boolean isIdle) {
        // The centre is recorded before either early return, so it holds the last requested point
        // even when no request is sent.
        latitude = lat;
        longitude = lng;


        if (!serviceCheckEnabled) {
            return;
        }

        // The activity is captured here because the response callback needs a context for AppPrefs
        // even if the fragment has been detached by then.
        final Context context = getActivity();
        if (context == null) {
            return;
        }

        // The coordinates are sent as decimal strings made by concatenation; for example 37.5
        // becomes "37.5".
        areaService.requestMapAreaCheck(lat + "", lng + "", isExtraCheckNeeded(), getPaddingTop(), getPaddingBottom(),
                new ObjectResponseCallback<CheckServiceAreaData>() {
                    @Override
                    public void onResponse(boolean success, CheckServiceAreaData object) {
                        // The progress indicator is hidden whether or not the request succeeded;
                        // on failure nothing else happens.
                        hideProgress();
                        if (!success) {
                            return;
                        }
                        // The snackbar appears only when both flags are false, which is the case
                        // for the camera idle listener.
                        if (getView() != null && !isMoving && !isIdle) {
                            showServiceAreaSnackbar(object);
                        }
                        onServiceAreaChecked(object, isMoving, isIdle);

                        // After each successful check, the checked point, its address and today's
                        // date are saved as the latest location.
                        LocationData latestLocationData = new LocationData();
                        latestLocationData.setLat(lat);
                        latestLocationData.setLng(lng);
                        latestLocationData.setAddress(object.getAddress());

                        //set registered date
                        Calendar calendar = Calendar.getInstance();
                        // The date is formatted with the default locale, using the pattern shown.
                        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy년 MM월 dd일", Locale.getDefault());
                        String regDate = simpleDate.format(calendar.getTime());
                        latestLocationData.setRegDate(regDate);

                        AppPrefs.setLatestLocation(context, latestLocationData);

                    }
                });
    }
}
