/*
 * Drives a map screen where the user picks the address for one bookmark passed in the intent, then
 * saves it. When the camera stops, the map centre is sent to a service-area check. Its reply fills
 * in the address, coordinates and pin, and stores the spot in the recent locations. Text typed in
 * the search box queries addresses near the map centre and fills a result list that the view
 * shares. Location updates start once the API client connects and stop in onPause, and a pending
 * my-location request is completed by the next fix. Saving goes through the shared bookmark
 * service, whose replies close the screen, or through a naming screen opened with request code 2.
 */
package app.bookmark.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.CheckServiceAreaData;
import com.valvalix.instawash.communicator.data.LocationData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.bookmark.BookmarkData;
import com.valvalix.instawash.http.user.address.search.LocationResponse;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.util2.AppPrefs;

import app.api2.MapCommunicator;

import app.network.callback.ListResponseCallback;
import app.network.callback.ObjectResponseCallback;

import app.bookmark.service.BookmarkApi;
import app.bookmark.service.BookmarkService;

import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationListener;

import com.google.android.gms.location.places.Places;

import com.google.maps.android.SphericalUtil;

/**
 * Presenter for choosing a bookmark address on the map.
 */

public class LocationSearchPresenter implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, BookmarkApi.BookmarkListener {

    /**
     * Set only after onCreate accepts the bookmark and cleared in onDestroy, so async callbacks
     * check it for null before use.
     */
    private LocationSearchView view;

    private MapCommunicator mapApi;

    private BookmarkService bookmarkService;

    /**
     * Edited in place by service-area replies (address, lat, lng), then sent as is when saved.
     */
    private BookmarkData bookmark;

    /**
     * Last address confirmed by a service-area reply or set from outside. It is written back into
     * the search box whenever searching is cancelled.
     */
    private String searchText;

    private GoogleApiClient apiClient;
    private LocationRequest locationRequest;

    /**
     * Latest fix, used only to decide whether the map centre is close enough to show the
     * my-location button as active.
     */
    private Location currentLocation;
    /**
     * Same fix as currentLocation, but myLocBtnClick clears it so that moveToMyLocation waits for
     * a fresh fix instead of reusing an old one.
     */
    private Location gpsLocation;

    /**
     * These two lists are the same objects handed to setSearchView. They are therefore refilled
     * with clear/addAll and never replaced, so the view keeps seeing current data.
     */
    private ArrayList<LocationData> savedLocations;
    private ArrayList<LocationResponse> searchResults;

    /**
     * True while a move to the user's position is still pending. The next fix that the listener
     * delivers performs the move and clears the flag.
     */
    private boolean waitingForLocation = false;

    /**
     * Number of fingers currently down, kept by dispatchTouchEvent.
     */
    private int touchCount = 0;

    /**
     * False while a finger is on the screen, so camera-idle events during a drag do not query the
     * service area.
     */
    private boolean areaCheckEnabled = true;

    /**
     * Boxed, so null means that no service-area check has been made yet. onResume repeats the
     * check with these coordinates.
     */
    private Double latitude;
    private Double longitude;

    /**
     * Reply to requestSetBookmark from onClickSelectAddress. The stored bookmark list is replaced
     * and the screen closes with RESULT_OK.
     */
    @Override
    public void onBookmarksLoaded(ArrayList<BookmarkData> bookmarks) {
        if(view == null) {
            return;
        }
        AppPrefs.setBookmarks(view.getContext(), bookmarks);
        view.hideProgress();
        view.finishWithResultOk();
    }

    @Override
    public void onBookmarksLoadFailed(String msg) {
        if(view == null) {
            return;
        }
        view.hideProgress();
        view.showToast(msg);
    }

    @Override
    public void onDelSuccess(Integer bookmarkId) {

    }

    private final LocationListener locationListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            // A null fix is ignored, so the location fields and any pending move stay unchanged.
            if(location == null) {
                return;
            }

            // The map centre is read first. Without it there is nothing to compare against, so the
            // fix is dropped with an error toast.
            LatLng selectCenterLatLng = view.getMapLatLng();
            if(selectCenterLatLng == null) {
                view.showToast(view.getString(R.string.server_error));
                return;
            }

            // Copies are kept so that later use never depends on the object the provider passed
            // in.
            gpsLocation = new Location(location);
            currentLocation = new Location(location);

            view.drawMyLocationMarker(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));

            LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            // computeDistanceBetween returns metres, so the button shows as active only when the
            // map centre is within 10 m of the fix.
            boolean shown = SphericalUtil.computeDistanceBetween(currentLatLng, selectCenterLatLng) < 10;

            view.updateMyLocationBtnStatus(shown);

            // gpsLocation is set just above, so moveToMyLocation now takes its direct branch and
            // moves the map. This applies after passing the permission and GPS checks.
            if(waitingForLocation) {
                moveToMyLocation();
                waitingForLocation = false;
            }
        }
    };

    public void setBeforeSearchStr(String str) {
        this.searchText = str;
        updateBottomButton(this.searchText);
        view.setSearchStr(this.searchText);
    }

    public void onDestroy() {
        view = null;
        bookmarkService.removeListener(this);
    }

    /**
     * Views are checked before anything is registered. A saved-state bookmark overrides the intent
     * one, and a missing bookmark closes the screen before view is stored.
     */
    public void onCreate(Intent in, Bundle savedInstanceState, LocationSearchView v) {

        if(v == null) {
            return;
        }

        bookmarkService = BookmarkService.getBookmarkService(v.getContext());
        bookmarkService.addListener(this);

        this.bookmark = in.getParcelableExtra("bookmark_Data");
        if(savedInstanceState != null && savedInstanceState.getParcelable("bookmark_Data") != null) {
            this.bookmark = savedInstanceState.getParcelable("bookmark_Data");
        }

        if(bookmark == null) {
            v.showToast(v.getContext().getString(R.string.invalid_access));
            v.finish();
            return;
        }

        // With no address yet, the screen centres on the user as soon as the first fix arrives.
        if(TextUtils.isEmpty(bookmark.getAddress())) {
            waitingForLocation = true;
        }
        this.view = v;

        // view must be assigned before this point, because these calls and buildApiClient read its
        // context.
        this.mapApi = new MapCommunicator(this.view.getContext());
        savedLocations = AppPrefs.getLatestLocations(view.getContext());
        this.searchResults = new ArrayList<LocationResponse>();
        this.view.setSearchView(searchResults, savedLocations);
        buildApiClient();
        createLocationRequest();
    }

    /**
     * Lists are filled in place and only when onCreate already created them. A null list skips
     * restoring that part.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        ArrayList<LocationData> restoredSaved = savedInstanceState.getParcelableArrayList("savedDatas");
        if(restoredSaved != null && savedLocations != null) {
            savedLocations.clear();
            savedLocations.addAll(restoredSaved);
        }
        ArrayList<LocationResponse> restoredResults = savedInstanceState.getParcelableArrayList("locationsDatas");
        if(restoredResults != null && searchResults != null) {
            searchResults.clear();
            searchResults.addAll(restoredResults);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList("savedDatas", savedLocations);
        outState.putParcelableArrayList("locationsDatas", searchResults);
        outState.putParcelable("bookmark_Data", bookmark);
    }

    public void onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                    if(v.getId() == R.id.editAddress) {
                        view.closeKeyboard();
                        search(view.getCurrentSearchStr());
                    }
                    break;
            }
        }
    }

    public void myLocBtnClick() {
        gpsLocation = null;
        waitingForLocation = true;
        moveToMyLocation();
    }

    /**
     * Example: a first finger gives ACTION_DOWN and a count of 1, and a second gives
     * ACTION_POINTER_DOWN and a count of 2. Built-in map gestures are then turned off and the
     * event goes to onMapGestureTouchEvent instead. Lifting one finger brings the count back to 1
     * and turns gestures back on.
     */
    public void dispatchTouchEvent(MotionEvent event) {

        int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchCount = 1;
                break;
            case MotionEvent.ACTION_UP:
                touchCount = 0;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                ++touchCount;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                --touchCount;
                break;
        }
        if(touchCount > 1) {
            view.setMapGestureEnabled(false);
        } else {
            view.setMapGestureEnabled(true);
        }

        if(touchCount > 1) {
            view.onMapGestureTouchEvent(event);
        }

        // Area checks are held off from the first touch until the gesture ends or is cancelled.
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                areaCheckEnabled = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                areaCheckEnabled = true;
                break;
        }
    }

    /**
     * Returns true when the back press only closed an open search. Otherwise it passes the press
     * on to the view and returns false.
     */
    public boolean onSearchEditBackPressed() {
        if(view.isSearchEditCursorVisible()) {
            view.closeKeyboard();
            view.closeSearchingView();
            view.setSearchStr(searchText);
            return true;
        } else {
            view.onBackPressed();

            return false;
        }
    }

    public void onSearchBackIconClick() {
        if(view.isVisibleSearchResultView()) {
            view.closeSearchingView();
            view.closeKeyboard();
            view.setSearchStr(searchText);
        } else {
            view.finish();
        }
    }

    /**
     * Touching the address field opens search, shows the result panel when recent locations exist
     * and searches the current text at once.
     */
    public void onSearchEditTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if(v.getId() == R.id.editAddress) {
                    view.openSearchingView();
                    if(savedLocations != null && savedLocations.size() > 0) {
                        view.openSearchResultView();
                    }
                    search(view.getCurrentSearchStr());
                }

                break;
        }
    }

    public void onSearchDimClick() {
        view.closeSearchingView();
        view.setSearchStr(searchText);
        view.closeKeyboard();
    }

    /**
     * The bottom button follows the text even when the search box is not being edited. Example:
     * with the box active, "a" closes a visible result panel, and "ab" searches when the dim view
     * is visible.
     */
    public void editSearchTextChanged(String str) {
        updateBottomButton(str == null ? "" : str);
        if(!view.isSearchEditCursorVisible()) {
            return;
        }

        if((str == null || str.length() < 2) && view.isVisibleSearchResultView()) {
            view.closeSearchResultView();
        } else if(view.isVisibleDimView()) {
            search(str == null ? "" : str);
        }
    }

    public void onSearchTextCloseClick() {
        view.setSearchStr("");
    }

    /**
     * A result with a place id needs a detail lookup for its coordinates. Otherwise the text
     * lat/lng are parsed and the map zooms to 15, and a parse failure leaves the map where it is.
     */
    public void onSearchResultItemClick(LocationResponse d) {
        view.closeSearchingView();
        view.setSearchStr(d.getAddress());
        view.closeKeyboard();
        if(!TextUtils.isEmpty(d.getPlaceId())) {
            moveToPlace(d.getPlaceId());
        } else {
            try {
                double lat = Double.parseDouble(d.getLat());
                double lng = Double.parseDouble(d.getLng());
                view.moveMap(lat, lng, 15);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Recent locations already have numeric coordinates, so the map moves there and keeps the
     * current zoom.
     */
    public void onSearchResultItemClick(LocationData d) {
        view.closeSearchingView();
        view.setSearchStr(d.getAddress());
        view.closeKeyboard();

        view.moveMap(d.getLat(), d.getLng(), (view.getCurrentZoom()));
    }

    /**
     * The my-location button is updated first, then the centre goes to checkServiceArea, which
     * fills in the bookmark's address and coordinates.
     */
    public void onCameraIdleClick() {
        LatLng idleLatLng = view.getMapLatLng();
        if(currentLocation != null && idleLatLng != null) {
            LatLng currentLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

            boolean shown = SphericalUtil.computeDistanceBetween(currentLatLng, idleLatLng) < 10;
            view.updateMyLocationBtnStatus(shown);
        } else {
            view.updateMyLocationBtnStatus(false);
        }

        if(idleLatLng != null) {
            checkServiceArea(idleLatLng.latitude, idleLatLng.longitude);
        }
    }

    /**
     * Address is required. Types "1" and "2" are named from their type and saved directly, but
     * only when a user is stored. Other types open the naming screen with request code 2, handled
     * in onActivityResult.
     */
    public void onClickSelectAddress() {
        if(TextUtils.isEmpty(bookmark.getAddress())) {
            view.showToast(view.getContext().getString(R.string.please_input_address));
            return;
        }

        if("1".equalsIgnoreCase(this.bookmark.getType()) || "2".equalsIgnoreCase(this.bookmark.getType())) {
            bookmark.setName(bookmark.getTypeName(view.getContext()));

            UserData u = AppPrefs.getUserData(view.getContext());

            if(u != null) {
                view.showProgress();
                bookmarkService.requestSetBookmark(u.getId(), bookmark);
            }
        } else {
            view.moveSetNameActivity(2, bookmark);
        }
    }

    /**
     * The checks run in the same order as moveToMyLocation: permission, then GPS, then the network
     * provider. A null LocationManager counts as enabled.
     */
    public void onActivityResultForMyLocation() {
        if (view.checkLocationPermission()) {
            view.alertRequestLocationPermission();
            return;
        }

        if (view.checkGPS()) {
            view.alertRequestGPSPermission();
            return;
        }

        LocationManager service = (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean providerDisabled = service != null
                && !service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (providerDisabled) {
            view.alertRequestNetworkProvider();
            return;
        }

        if(waitingForLocation) {
            moveToMyLocation();
        }
    }

    /**
     * Code 2 is the naming screen from onClickSelectAddress. RESULT_OK there closes this screen as
     * well, and any other result keeps it open.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    view.finishWithResultOk();
                }
                break;
        }
    }

    /**
     * If the client is already connected, updates start here. Otherwise onConnected starts them
     * once connect completes.
     */
    public void onStart() {
        if(apiClient == null) {
            return;
        }

        apiClient.registerConnectionCallbacks(this);
        apiClient.connect();
        if (apiClient.isConnected()) {
            startLocationUpdates();
        }
    }

    public void onStop() {
        if(apiClient == null) {
            return;
        }

        if (apiClient.isConnected()) {
            apiClient.disconnect();
        }

        if (apiClient.isConnectionCallbacksRegistered(this)) {
            apiClient.unregisterConnectionCallbacks(this);
        }
    }

    public void onPause() {
        stopLocationUpdates();
    }

    /**
     * Repeats the last area check, for example after returning from another screen, and is skipped
     * when no check has run yet.
     */
    public void onResume() {
        if(latitude != null && longitude != null) {
            checkServiceArea(latitude, longitude);
        }
    }

    /**
     * Priority: the bookmark's own coordinates when it has an address and neither value is NaN.
     * Next comes the last fix when the permission check passes and a client exists, else the first
     * recent location, else the stored default. The zoom is always 15.
     */
    public void initLatLng() {
        if(bookmark != null && !TextUtils.isEmpty(bookmark.getAddress()) && !Double.isNaN(bookmark.getLat()) && !Double.isNaN(bookmark.getLng())) {
            view.moveMap(bookmark.getLat(),
                    bookmark.getLng(),
                    15F);
        } else {
            LocationData defaultLocationData = AppPrefs.defaulteLocationData(view.getContext());

            GoogleApiClient apiClient = this.apiClient;
            if(!view.checkLocationPermission() && apiClient != null) {
                Location location = LocationServices.FusedLocationApi.getLastLocation(apiClient);
                if(location != null) {

                    defaultLocationData.setLat(location.getLatitude());
                    defaultLocationData.setLng(location.getLongitude());
                }
            } else {
                ArrayList<LocationData> savedLocatoins = AppPrefs.getLatestLocations(view.getContext());
                if(savedLocatoins != null && savedLocatoins.size() > 0) {
                    defaultLocationData = savedLocatoins.get(0);
                }
            }
            view.moveMap(defaultLocationData.getLat(),
                    defaultLocationData.getLng(),
                    15F);
        }
    }

    /**
     * Empty text sends nothing. The search is centred on the current map position.
     */
    public void search(String searchStr) {
        if(TextUtils.isEmpty(searchStr)) {
            return;
        }

        LatLng center = view.getMapLatLng();
        if(center == null) {
            view.showToast(view.getString(R.string.server_error));
            return;
        }

        mapApi.requestSearchingAddress(searchStr,
                String.valueOf(center.latitude),
                String.valueOf(center.longitude),
                new ListResponseCallback<LocationResponse>() {
            @Override
            public void onResponse(boolean success, ArrayList<LocationResponse> result) {
                // Replies that arrive after the screen is gone, or after the user has left the
                // search box, are dropped.
                if(!success || view == null) {
                    return;
                }

                if(!view.isSearchEditCursorVisible()) {
                    return;
                }

                if(result != null && result.size() > 0) {
                    if(searchResults == null) {
                        searchResults = new ArrayList<LocationResponse>();
                    }
                    searchResults.clear();
                    searchResults.addAll(result);
                    view.openSearchResultView();
                    view.notifySearchAdapter();
                } else if(savedLocations != null && savedLocations.size() > 0) {
                    view.openSearchResultView();
                } else {
                    view.closeSearchResultView();
                }
            }
        });
    }

    private void moveToPlace(String placeId) {
        if(view == null) {
            return;
        }

        view.showProgress();
        mapApi.requestMapAutoCompleteDetail(placeId, new ObjectResponseCallback<LocationData>() {
            @Override
            public void onResponse(boolean success, LocationData result) {
                if(view == null) {
                    return;
                }

                view.hideProgress();
                if(success && result != null) {
                    view.moveMap(result.getLat(), result.getLng(), view.getCurrentZoom());
                }
            }
        });
    }

    /**
     * Coordinates are recorded before the areaCheckEnabled test, so a check skipped during a touch
     * can still be repeated by onResume.
     */
    private void checkServiceArea(final double latitude, final double longitude) {
        if(view == null) {
            return;
        }
        this.latitude = latitude;
        this.longitude = longitude;

        if(!areaCheckEnabled) {
            return;
        }

        mapApi.requestMapAreaCheck(String.valueOf(latitude), String.valueOf(longitude), new ObjectResponseCallback<CheckServiceAreaData>() {
            // latitude and longitude are the captured parameters, so the bookmark gets the
            // coordinates that were checked even if the map has moved since.
            @Override
            public void onResponse(boolean success, CheckServiceAreaData result) {
                if(!success || view == null || result == null) {
                    return;
                }

                // An empty address in the reply leaves the previous address in place, but the
                // coordinates are still updated.
                if(!TextUtils.isEmpty(result.getAddress())) {
                    searchText = result.getAddress();
                    view.setSearchStr(result.getAddress());
                    bookmark.setAddress(searchText);
                }

                bookmark.setLat(latitude);
                bookmark.setLng(longitude);

                view.updatePinImg(result.isServiceArea());

                if(view.getMapLatLng() != null) {
                    view.updateServiceLayout(result.isServiceArea(), view.getMapLatLng());
                }

                // Each checked spot is stored as a recent location, stamped with today's date
                // formatted in the default locale.
                LocationData d = new LocationData();
                d.setLat(latitude);
                d.setLng(longitude);
                d.setAddress(result.getAddress());
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy년 MM월 dd일", Locale.getDefault());
                d.setRegDate(sdf.format(calendar.getTime()));
                AppPrefs.setLatestLocation(view.getContext(), d);
            }
        });
    }

    /**
     * A true checkLocationPermission asks for permission instead. The last known fix is delivered
     * first so the screen can react before the first new update.
     */
    private void startLocationUpdates() {
        if (view.checkLocationPermission()) {
            view.locationPermissionRequest();
            return;
        }

        FusedLocationProviderApi fusedApi = LocationServices.FusedLocationApi;
        Location defaultLocation = fusedApi.getLastLocation(apiClient);
        if(defaultLocation != null) {
            locationListener.onLocationChanged(defaultLocation);
        }
        fusedApi.requestLocationUpdates(apiClient, locationRequest, locationListener);
    }

    private void stopLocationUpdates() {
        if(apiClient != null && apiClient.isConnected()) {
            FusedLocationProviderApi fusedApi = LocationServices.FusedLocationApi;
            fusedApi.removeLocationUpdates(apiClient, locationListener);
        }
    }

    /**
     * The permission and GPS checks only show alerts and keep waitingForLocation set, so
     * onActivityResultForMyLocation can retry. Without a cached fix, updates are started, or
     * callbacks are registered so onConnected starts them.
     */
    private void moveToMyLocation() {

        if(view == null) {
            return;
        }

        if (view.checkLocationPermission()) {
            view.alertRequestLocationPermission();
            return;
        }

        if (view.checkGPS()) {
            view.alertRequestGPSPermission();
            return;
        }

        if(gpsLocation != null) {
            view.moveMap(gpsLocation.getLatitude(), gpsLocation.getLongitude(), view.getCurrentZoom());
            waitingForLocation = false;
            return;
        }

        if(apiClient != null) {
            if (apiClient.isConnected()) {
                startLocationUpdates();
            } else {
                apiClient.registerConnectionCallbacks(this);
            }
            apiClient.connect();
        }
    }

    private void updateBottomButton(String keyword) {

        if(this.view == null) {
            return;
        }

        this.view.setSelectedBottomBtn(!TextUtils.isEmpty(keyword));
    }



    /**
     * Starts updates, whose first fix completes any pending my-location move.
     */
    @Override
    public void onConnected(Bundle bundle) {
        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {
        apiClient.connect();
    }

    /**
     * Reached only when the client cannot connect, so no fix will arrive for a pending move.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        new StringBuilder().append("Connection failed: ConnectionResult.getErrorCode() = ")
                .append(connectionResult.getErrorCode());
        // Only a pending my-location request is told of the failure.
        if(view != null && waitingForLocation) {
            view.showToast(view.getString(R.string.server_error));
        }
    }

    /**
     * Uses view's context, so it must run after view is set in onCreate.
     */
    private synchronized void buildApiClient() {
        apiClient = new GoogleApiClient.Builder(view.getContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * Asks for high-accuracy fixes every 10 s and at most every 5 s, and only after the user moves
     * at least 10 m.
     */
    private void createLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setSmallestDisplacement(10);
    }
}
