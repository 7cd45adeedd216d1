/*
 * Lets the user choose a bookmark location on a Google map, either by panning the map under an
 * on-screen pin or by searching addresses, and then returns a result to the calling screen. The
 * activity is the passive view for LocationSearchPresenter. Clicks, key presses, touches, typed
 * text, camera-idle events and lifecycle calls are forwarded to the presenter. The presenter calls
 * back through LocationSearchView to open or close the search overlay, move the camera, draw the
 * location marker, update the pin and service-area notice, or finish. The map arrives
 * asynchronously, so most map operations return early until onMapReady stores googleMap. Typed
 * text is debounced before it reaches the presenter.
 */
package com.valvalix.instawash.ui.more.bookmark;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.SearchResultAdapter;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.LocationData;
import com.valvalix.instawash.communicator.data.PolylineData;
import com.valvalix.instawash.communicator.data.bookmark.BookmarkData;
import com.valvalix.instawash.http.user.address.search.LocationResponse;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.view.BackPressEditTextView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;

import app.bookmark.address.LocationSearchView;
import app.bookmark.address.LocationSearchPresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import app.util2.AppPrefs;

import com.google.maps.android.PolyUtil;

import androidx.core.content.ContextCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 즐겨찾기 위치 선택 액티비티
 */
public class BookmarkMapActivity extends BaseActivity implements LocationSearchView, com.google.android.gms.maps.OnMapReadyCallback {

    private AppCompatImageButton backButton;
    private AppCompatImageButton closeButton;
    private BackPressEditTextView addressEditText;
    private Button selectAddressButton;
    private View dimView;
    private RelativeLayout searchResultLayout;
    /**
     * Null until onMapReady runs; most methods that use it return early while it is null.
     */
    private GoogleMap googleMap;
    private RelativeLayout serviceAreaLayout;
    private Button myLocationButton;
    private Marker myLocationMarker;
    private ImageView pinImage;
    /**
     * Created in onCreate, holds the debounced search subscription, and is disposed in onDestroy.
     */
    CompositeDisposable disposables;
    private SearchResultAdapter searchAdapter;
    /**
     * Built in onMapReady; turns touch events passed to onMapGestureTouchEvent into custom
     * pinch-zoom steps.
     */
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Event time, in milliseconds, of the last zoom step applied; used to keep steps at least 50
     * ms apart.
     */
    private long lastScaleEventTime = 0;
    /**
     * Finger span at the last applied zoom step; -1 marks that the current pinch has no baseline
     * yet.
     */
    private float lastSpan = -1;
    /**
     * Receives every edit of the address field; subscribeSearchText throttles it before it reaches
     * the presenter.
     */
    private PublishSubject<String> searchSubject = PublishSubject.create();

    /**
     * Assigned in onCreate after ButterKnife.bind, so only the touch handler bound by ButterKnife
     * can run while it is still null.
     */
    LocationSearchPresenter presenter;

    private final View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            presenter.onSearchBackIconClick();
        }
    };

    private final BackPressEditTextView.OnBackPressListener backPressListener = new BackPressEditTextView.OnBackPressListener() {
        @Override
        public boolean onBackPressed() {
            return presenter.onSearchEditBackPressed();
        }
    };

    /**
     * Recent-search LocationData and server LocationResponse clicks go to the presenter;
     * BookmarkData clicks are ignored on this screen.
     */
    private final SearchResultAdapter.ItemClickListener searchResultListener = new SearchResultAdapter.ItemClickListener() {
        @Override
        public void onItemClick(LocationData subResponse) {
            presenter.onSearchResultItemClick(subResponse);
        }

        @Override
        public void onItemClick(LocationResponse subResponse) {
            presenter.onSearchResultItemClick(subResponse);
        }

        @Override
        public void onItemClick(BookmarkData subResponse) {
        }
    };

    private void emitSearchText(String value) {
        searchSubject.onNext(value);
    }

    /**
     * Debounce forwards a text only after 400 ms without a newer one. For example, typing "a",
     * "ab", "abc" within 400 ms yields a single editSearchTextChanged("abc") call. Debounce emits
     * on a background scheduler, so observeOn moves the call to the main thread. The bound method
     * reference reads presenter at subscribe time, so presenter and disposables must exist before
     * this runs.
     */
    private void subscribeSearchText() {
        disposables.addAll(searchSubject.debounce(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(presenter::editSearchTextChanged).subscribe());
    }

    private final TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // RxJava 2 rejects null in onNext, so a null Editable is sent as an empty string.
            emitSearchText(s == null ? "" : s.toString());
        }
    };

    private final View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            presenter.onKey(view, keyCode, keyEvent);
            // Returning false leaves the key to the field's normal handling, so typing still works
            // after the presenter sees it.
            return false;
        }
    };

    private final View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            presenter.onSearchTextCloseClick();
        }
    };

    private final View.OnClickListener dimClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            presenter.onSearchDimClick();
        }
    };

    private final View.OnClickListener selectAddressClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            presenter.onClickSelectAddress();
        }
    };

    private final View.OnClickListener myLocationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            presenter.myLocBtnClick();
        }
    };

    private final GoogleMap.OnCameraIdleListener cameraIdleListener = new GoogleMap.OnCameraIdleListener() {
        @Override
        public void onCameraIdle() {
            presenter.onCameraIdleClick();
        }
    };

    /**
     * Converts a pinch span ratio into zoom levels using a base-1.55 logarithm. For example, a
     * span growing from 200 to 400 px gives ln 2 / ln 1.55 ≈ 0.693 / 0.438 ≈ 1.58 levels. Halving
     * the span gives about -1.58.
     */
    private float logZoomDelta(float currentSpan, float lastSpan) {
        float value = (float) ((Math.log(currentSpan / lastSpan) / Math.log(1.55)));
        return value;
    }

    /**
     * Outlines the stored service areas on the map. It does nothing before the map is ready or
     * when AppPrefs holds no polyline data.
     */
    void drawServiceAreaPolygons() {
        if (googleMap == null) {
            return;
        }

        ArrayList<PolylineData> polylineData = AppPrefs.getPolylineData(getApplicationContext());
        if (polylineData == null) {
            return;
        }

        // One dp converted to whole pixels, used as the outline width.
        float strokeWidth = getResources().getDimensionPixelSize(R.dimen.dp_1);
        for (PolylineData rowItem : polylineData) {
            // PolyUtil.decode turns each encoded polyline string into points, and each entry
            // becomes its own filled polygon.
            List<LatLng> list = PolyUtil.decode(rowItem.getPolyline());
            PolygonOptions polygonOptions = new PolygonOptions();
            polygonOptions.addAll(list);
            polygonOptions.strokeWidth(strokeWidth);
            polygonOptions.strokeColor(ContextCompat.getColor(getContext(), R.color.polyline_stoke));
            polygonOptions.fillColor(ContextCompat.getColor(getContext(), R.color.polyline_fill));

            googleMap.addPolygon(polygonOptions);
        }
    }

    /**
     * Offers to open the system location settings. That screen's return reaches the presenter as a
     * location retry through onActivityResult.
     */
    @Override
    public void alertRequestGPSPermission() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.popup_please_on_gps)
            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Intent SettingPageInt = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    SettingPageInt.addCategory(Intent.CATEGORY_DEFAULT);
                    startActivityForResult(SettingPageInt, 2);
                    dialog.dismiss();
                }
            })
            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Opens this app's own details screen, built from its package name, so the user can grant the
     * location permission there.
     */
    @Override
    public void alertRequestLocationPermission() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.popup_please_on_location_permission)
            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Intent SettingPageInt = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                    SettingPageInt.addCategory(Intent.CATEGORY_DEFAULT);
                    startActivityForResult(SettingPageInt, 4);
                    dialog.dismiss();
                }
            })
            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Asks the user to set location mode to high accuracy. The dialog message is the tip text
     * followed by a " - " line naming that mode.
     */
    @Override
    public void alertRequestNetworkProvider() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.location_accuracy_tips))
            .setMessage(getResources().getString(R.string.location_accuracy_tips_content) + "\n - " + getResources().getString(R.string.high_accuracy))
            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    Intent SettingPageInt = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    SettingPageInt.addCategory(Intent.CATEGORY_DEFAULT);
                    startActivityForResult(SettingPageInt, 3);
                }
            })
            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    protected void onToolbarButtonClick(View v) {
        super.onToolbarButtonClick(v);
        // Finishing without setResult leaves the caller with RESULT_CANCELED.
        if (v.getId() == R.id.btnToolbarLeft) {
            finish();
        }
    }

    @Override
    public boolean checkGPS() {
        // Inverted, so true means location services are off and the user must be asked to turn
        // them on.
        return !CommonUtils.isLocationServiceAvailable(this);
    }

    @Override
    public boolean checkLocationPermission() {
        return CommonUtils.checkLocationPermission(this);
    }

    @Override
    public void closeKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(addressEditText.getWindowToken(), 0);
    }

    @Override
    public void closeSearchResultView() {
        if (searchResultLayout != null) {
            searchResultLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void closeSearchingView() {
        // Leaves search mode. Results are hidden only if they are showing, and the typed text is
        // kept.
        addressEditText.setCursorVisible(false);
        dimView.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);

        if (searchResultLayout != null && searchResultLayout.getVisibility() == View.VISIBLE) {
            searchResultLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The presenter sees every touch before normal dispatch; its return value is ignored, so
        // it cannot consume touches.
        presenter.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void drawMyLocationMarker(LatLng latlng) {
        if (googleMap == null) {
            return;
        }

        // Removing the previous marker keeps a single my-location marker on the map.
        if (myLocationMarker != null) {
            myLocationMarker.remove();
        }
        myLocationMarker = googleMap.addMarker(new MarkerOptions()
            .position(latlng)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_my_location)));
    }

    @Override
    public void finishWithResultOk() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public String getCurrentSearchStr() {
        return addressEditText.getText().toString();
    }

    @Override
    public float getCurrentZoom() {
        // No null check here, so this must only be called after onMapReady.
        return googleMap.getCameraPosition().zoom;
    }

    @Override
    public LatLng getMapLatLng() {

        // Returns the camera center, which is the point under the pin, or null before the map is
        // ready.
        if (googleMap == null || googleMap.getCameraPosition() == null || googleMap.getCameraPosition().target == null) {
            return null;
        }
        return new LatLng(googleMap.getCameraPosition().target.latitude, googleMap.getCameraPosition().target.longitude);
    }

    @Override
    public boolean isSearchEditCursorVisible() {
        return addressEditText.isCursorVisible();
    }

    @Override
    public boolean isVisibleDimView() {
        return dimView != null && dimView.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isVisibleSearchResultView() {
        return searchResultLayout != null && searchResultLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void locationPermissionRequest() {
        // Asks for fine location with request code 1000.
        ActivityCompat.requestPermissions(this, new String[] {android.Manifest.permission.ACCESS_FINE_LOCATION}, 1000);
    }

    @Override
    public void moveBookmarkList() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void moveMap(double latitude, double longitude, float zoom) {
        if (googleMap == null) {
            return;
        }
        CameraPosition myLoc = new CameraPosition.Builder()
            .target(new LatLng(latitude, longitude))
            .zoom(zoom)
            .build();
        // moveCamera jumps with no animation, unlike the service-area tap, which animates.
        googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(myLoc));
    }

    @Override
    public void moveSetNameActivity(int addressType, BookmarkData address) {
        // addressType doubles as the request code. The result reaches presenter.onActivityResult
        // unless it equals 2, 3 or 4, which are taken by the settings screens.
        Intent intent = new Intent(this, BookmarkNameActivity.class);
        intent.putExtra("bookmark_Data", address);
        startActivityForResult(intent, addressType);
    }

    @Override
    public void notifySearchAdapter() {
        // Does nothing until setSearchView has created the adapter.
        if (searchAdapter == null) {
            return;
        }
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2, 4 and 3 come back from the GPS, app settings and network provider screens
        if (requestCode == 2 || requestCode == 4 || requestCode == 3) {
            presenter.onActivityResultForMyLocation();
        } else {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the presenter decides whether Back closes the search or leaves
        // the screen.
        presenter.onSearchBackIconClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark_map);
        // ButterKnife.bind attaches onEditAddressTouch to the address field through
        // BookmarkMapActivity_ViewBinding before presenter exists.
        ButterKnife.bind(this);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        backButton = (AppCompatImageButton) findViewById(R.id.btnBack);
        closeButton = (AppCompatImageButton) findViewById(R.id.btnClose);
        addressEditText = (BackPressEditTextView) findViewById(R.id.editAddress);
        selectAddressButton = (Button) findViewById(R.id.btnSelectAddress);
        dimView = findViewById(R.id.viewDim);
        searchResultLayout = (RelativeLayout) findViewById(R.id.layoutSearchList);
        myLocationButton = (Button) findViewById(R.id.btnMyLocation);
        serviceAreaLayout = (RelativeLayout) findViewById(R.id.layoutServiceArea);
        pinImage = (ImageView) findViewById(R.id.imageViewPoint);

        presenter = new LocationSearchPresenter();
        // The presenter gets the launch intent, any saved state and this activity as its view.
        presenter.onCreate(getIntent(), savedInstanceState, this);

        disposables = new CompositeDisposable();
        // This must follow both the presenter and disposables creation; see subscribeSearchText.
        subscribeSearchText();

        MapFragment fragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        // onMapReady is called later with the map. Until then, googleMap stays null.
        fragment.getMapAsync(this);
        selectAddressButton.setOnClickListener(selectAddressClickListener);
        myLocationButton.setOnClickListener(myLocationClickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            // Disposing stops a debounced search text from reaching the presenter after
            // destruction.
            disposables.dispose();
            disposables.clear();
        }
        presenter.onDestroy();
    }

    @OnTouch(R.id.editAddress)
    boolean onEditAddressTouch(View v, MotionEvent event) {
        // This guard covers touches that arrive before onCreate has created the presenter.
        if (presenter != null) {
            presenter.onSearchEditTouch(v, event);
        }
        // Returning false lets the field still take focus and place its cursor.
        return false;
    }

    @Override
    public void onMapGestureTouchEvent(MotionEvent event) {
        // Touches arriving before onMapReady builds the detector are dropped.
        if (scaleGestureDetector != null) {
            scaleGestureDetector.onTouchEvent(event);
        }
    }

    @Override
    public void onMapReady(final GoogleMap map) {
        googleMap = map;

        scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {

                // The first scale event of a pinch only records the baseline span. Later events
                // apply a zoom step when at least 50 ms have passed since the last applied step.
                if (lastSpan == -1) {
                    lastSpan = detector.getCurrentSpan();
                } else if (detector.getEventTime() - lastScaleEventTime >= 50) {
                    lastScaleEventTime = detector.getEventTime();
                    // Zooms by the span change since the last applied step over a 50 ms animation,
                    // matching the throttle, then makes the current span the new baseline.
                    map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.zoomBy(logZoomDelta(detector.getCurrentSpan(), lastSpan)), 50, null);
                    lastSpan = detector.getCurrentSpan();
                }
                // Returning false leaves the detector's own previous span unchanged; zoom steps
                // use lastSpan instead.
                return false;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Clearing the baseline at both start and end keeps spans from one pinch from
                // leaking into the next.
                lastSpan = -1;
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                lastSpan = -1;
            }
        });

        // Rotation and tilt are turned off; setMapGestureEnabled keeps them off.
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.getUiSettings().setTiltGesturesEnabled(false);
        googleMap.setOnCameraIdleListener(cameraIdleListener);

        drawServiceAreaPolygons();
        // Runs after the map and its listeners are set up, so the presenter can move the camera
        // and get idle callbacks.
        presenter.initLatLng();

    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
        presenter.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        appHelper.screen(AnalyticsScreenName.VIEW_BOOKMARK_MAP);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes its state into the same bundle that the system saves.
        presenter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void openSearchResultView() {
        if (searchResultLayout != null) {
            searchResultLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void openSearchingView() {
        addressEditText.setCursorVisible(true);
        closeButton.setVisibility(View.VISIBLE);
        dimView.setVisibility(View.VISIBLE);
        // The close and dim listeners are attached only when search mode opens.
        closeButton.setOnClickListener(closeClickListener);
        dimView.setOnClickListener(dimClickListener);
    }

    /**
     * After setAllGesturesEnabled(true) would re-enable rotate and tilt, the two later calls
     * switch them off again.
     */
    @Override
    public void setMapGestureEnabled(boolean enabled) {
        if (googleMap != null) {
            // Rotate and tilt stay off, as onMapReady set them.
            googleMap.getUiSettings().setAllGesturesEnabled(enabled);
            googleMap.getUiSettings().setRotateGesturesEnabled(false);
            googleMap.getUiSettings().setTiltGesturesEnabled(false);
        }
    }

    @Override
    public void setSearchStr(String str) {
        if (addressEditText == null) {
            return;
        }
        addressEditText.setText(str);
    }

    @Override
    public void setSearchView(ArrayList<LocationResponse> searchItemList, ArrayList<LocationData> mySearchItemList) {
        // The field's listeners are attached here, so typing, Back and the search key reach the
        // presenter only after the presenter calls this.
        addressEditText.setEnabled(true);
        addressEditText.setCursorVisible(false);

        backButton.setOnClickListener(backClickListener);
        addressEditText.setOnBackPressListener(backPressListener);
        addressEditText.addTextChangedListener(searchTextWatcher);
        addressEditText.setOnKeyListener(keyListener);
        // Shows a search action on the soft keyboard.
        addressEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        RecyclerView listView = (RecyclerView) findViewById(R.id.searchRecyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(mLayoutManager);

        // Recent searches and server results share one adapter; notifySearchAdapter refreshes it.
        searchAdapter = new SearchResultAdapter(this, mySearchItemList, searchItemList);
        searchAdapter.setListener(searchResultListener);
        listView.setAdapter(searchAdapter);
    }

    @Override
    public void setSelectedBottomBtn(boolean on) {
        selectAddressButton.setSelected(on);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateMyLocationBtnStatus(boolean trackingMode) {
        if (myLocationButton != null) {
            myLocationButton.setBackgroundResource(trackingMode ? R.drawable.btn_map_location_select : R.drawable.btn_map_location_normal);
        }
    }

    @Override
    public void updatePinImg(boolean isEnabled) {
        if (pinImage == null) {
            return;
        }
        pinImage.setImageResource(isEnabled ? R.drawable.icon_map_garage : R.drawable.icon_map_garage_disable);
    }

    @Override
    public void updateServiceLayout(boolean isEnabled, LatLng currentCenter) {
        // Outside the service area, the notice is shown and tapping it animates the camera back to
        // currentCenter at the current zoom. Each call replaces the tap listener, so the latest
        // center is used.
        if (isEnabled) {
            serviceAreaLayout.setVisibility(View.GONE);
        } else {
            serviceAreaLayout.setVisibility(View.VISIBLE);
            serviceAreaLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    CameraPosition myLoc = new CameraPosition.Builder()
                        .target(currentCenter)
                        .zoom(googleMap.getCameraPosition().zoom)
                        .build();
                    googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(myLoc));
                }
            });
        }
    }

    @Override
    public Context getContext() {
        // The activity serves as its own context for colors, dialogs and the scale detector.
        return this;
    }
}
