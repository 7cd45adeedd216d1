/*
 * Lists what the search presenter asks of its screen: toggling the searching, result and dim
 * views, the keyboard and progress, moving the map, and refreshing adapters after the presenter
 * changes its lists.
 */
package app.search;

import android.content.Context;

import com.valvalix.instawash.communicator.data.LocationData;
import com.valvalix.instawash.communicator.data.bookmark.BookmarkData;
import com.valvalix.instawash.http.user.address.search.LocationResponse;

import java.util.ArrayList;

public interface SearchView {

    void closeKeyboard();

    void closeSearchingView();

    Context getContext();

    String getCurrentSearchStr();

    /**
     * Read as a two-element array whose entries 0 and 1 are passed to the address search;
     * returning null makes the presenter skip the search.
     */
    String[] getLatLng();

    void hideProgress();

    boolean isSearchEditCursorVisible();

    boolean isVisibleDimView();

    void moveMap(double lat, double lng);

    void notifySearchAdapter();

    void openSearchResultView();

    void openSearchingView();

    void setEnabledSearchView(boolean b, ArrayList<LocationResponse> locationResponses, ArrayList<LocationData> savedLocations);

    void setSavedDatas(ArrayList<LocationData> savedLocations);

    void setSearchStr(String searchStr);

    void showProgress();

    void showSearchView(boolean visible);

    void showToast(String resId);

    void updateAlertBookmarks(ArrayList<BookmarkData> bookmarks);

    void updateBookmarks(ArrayList<BookmarkData> bookmarks);

}
