/*
 * Everything a location-search presenter needs from its screen. That covers map gestures, markers
 * and camera moves; the search box with its searching, result and dim panels; keyboard and back
 * handling; location permission, GPS and network prompts; progress and toasts; and navigation to
 * the bookmark list or the naming screen. It does not extend BaseView, so getContext, showToast
 * and the progress methods are declared again here.
 */
package app.bookmark.address;

import android.content.Context;
import android.view.MotionEvent;

import com.valvalix.instawash.communicator.data.LocationData;
import com.valvalix.instawash.communicator.data.bookmark.BookmarkData;
import com.valvalix.instawash.http.user.address.search.LocationResponse;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public interface LocationSearchView {
    Context getContext();

    void setMapGestureEnabled(boolean isEnabled);

    void onMapGestureTouchEvent(MotionEvent ev);

    void drawMyLocationMarker(LatLng myLocation);

    void setSearchStr(String str);

    String getCurrentSearchStr();

    void openSearchingView();

    void closeSearchingView();

    void openSearchResultView();

    void closeSearchResultView();

    boolean isVisibleSearchResultView();

    boolean isVisibleDimView();

    void closeKeyboard();

    boolean isSearchEditCursorVisible();

    void onBackPressed();

    void finish();

    void showProgress();

    void hideProgress();

    void setSelectedBottomBtn(boolean flag);

    void updateServiceLayout(boolean isCheckPoint, LatLng currentLocation);

    void updatePinImg(boolean moving);

    void finishWithResultOk();

    boolean checkLocationPermission();

    void locationPermissionRequest();

    void alertRequestLocationPermission();

    void alertRequestGPSPermission();

    boolean checkGPS();

    void alertRequestNetworkProvider();

    LatLng getMapLatLng();

    float getCurrentZoom();

    void moveBookmarkList();

    void updateMyLocationBtnStatus(boolean isMoved);

    String getString(int resId);

    void showToast(String msg);

    /**
     * The int is the request code the naming screen is started with, the same pattern as
     * moveMapActivity in BookmarkView.
     */
    void moveSetNameActivity(int requestSetNameActivity, BookmarkData data);

    void notifySearchAdapter();

    void setSearchView(ArrayList<LocationResponse> items, ArrayList<LocationData> cpList);

    void moveMap(double markerLat, double markerLng, float zoom);
}
