/*
 * Drives an address search screen. It turns typed text into debounced place searches, keeps the
 * result list and the recently used locations, and moves the map when the user picks a result, a
 * recent location or a bookmark. attachView must run first, since it sets the view, user,
 * services, lists and query subscription that the other methods use. Text changes flow through
 * querySubject into search, whose callback refills searchResults in place and asks the view to
 * redraw. Bookmark loads arrive later through the BookmarkListener callbacks.
 */
package app.search;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.location.LocationHelper;
import com.valvalix.instawash.communicator.data.LocationData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.bookmark.BookmarkData;
import com.valvalix.instawash.http.user.address.search.LocationResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.api2.MapCommunicator;
import app.bookmark.service.BookmarkApi;
import app.bookmark.service.BookmarkService;
import app.network.callback.ListResponseCallback;
import app.network.callback.ObjectResponseCallback;
import app.config.CountryFeatures;
import app.bookmark.filter.BookmarkFilter;
import app.util2.AppPrefs;

public class SearchPresenterImpl implements SearchPresenter, BookmarkApi.BookmarkListener {

    private MapCommunicator placeService;
    private BookmarkService bookmarkService;
    private BookmarkFilter bookmarkFilter;

    CompositeDisposable disposables;

    private SearchView view;

    private UserData user;

    /**
     * Created once per presenter, so it outlives attach and detach; each attachView subscribes to
     * it again through a fresh CompositeDisposable.
     */
    private PublishSubject<String> querySubject = PublishSubject.create();
    private ArrayList<LocationData> savedLocations;
    private ArrayList<LocationResponse> searchResults;
    /**
     * 1 means idle and 2 means the edit field was touched; onSearchEditBackPressed uses it so that
     * the first back press only hides the keyboard.
     */
    private int searchState = 1;
    /**
     * Text shown before searching began; it is restored when the search is abandoned through the
     * back icon, the dim area or the back key.
     */
    private String beforeSearchStr;

    /**
     * True only while onKey handles Enter, so text changes made during that handling are not
     * queued as new searches.
     */
    private boolean submitting = false;

    private void subscribeQuery() {
        // Only text that stays unchanged for 400 ms reaches search, on the main thread: typing a,
        // ab and abc within 400 ms issues a single search for abc.
        disposables.addAll(querySubject.debounce(400L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::search)
                .subscribe());
    }

    private void moveToLocation(LocationResponse locationItem) {
        // A place id takes priority and needs a detail request to get coordinates; otherwise the
        // response's own latitude and longitude strings are parsed.
        if (!TextUtils.isEmpty(locationItem.getPlaceId())) {
            moveToPlace(locationItem.getPlaceId());
        } else {
            try {
                double lat = Double.parseDouble(locationItem.getLat());
                double lng = Double.parseDouble(locationItem.getLng());
                view.moveMap(lat, lng);

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    private void loadBookmarks(int userId) {
        bookmarkService.requestBookmarks(userId);
    }

    private void moveToPlace(String placeId) {
        view.showProgress();
        placeService.requestMapAutoCompleteDetail(placeId, new ObjectResponseCallback<LocationData>() {
            @Override
            public void onResponse(boolean success, LocationData locationData) {
                // The request may finish after detachView has nulled the view, and the result is
                // then dropped.
                if (view == null) {
                    return;
                }
                // Progress is hidden whatever the outcome, but the map moves only on success with
                // non-null data.
                view.hideProgress();
                if (success) {
                    if (locationData != null) {
                        view.moveMap(locationData.getLat(), locationData.getLng());
                    }
                }
            }
        });
    }

    @Override
    public void attachView(SearchView view, UserData user) {
        this.view = view;

        this.user = user;
        // This must exist before subscribeQuery adds to it. A new one is needed on each attach
        // because detachView disposes the previous one, and a disposed CompositeDisposable
        // immediately disposes anything added to it.
        this.disposables = new CompositeDisposable();

        subscribeQuery();

        placeService = new MapCommunicator(this.view.getContext());

        bookmarkService = BookmarkService.getBookmarkService(view.getContext());
        bookmarkFilter = new BookmarkFilter();
        bookmarkService.addListener(this);

        savedLocations = AppPrefs.getLatestLocations(this.view.getContext());
        searchResults = new ArrayList<>();


        // These two list objects are handed to the view here. Later updates clear and refill the
        // same instances, then call notifySearchAdapter instead of passing new lists.
        this.view.setEnabledSearchView(user.isLevelUser(), searchResults, savedLocations);
        // The search view shows only when the user's country enables the HMG developers API and
        // the user is HMG connected.
        this.view.showSearchView(CountryFeatures.useHMGDevelopersApi(user.getCountryCode()) && user.isHmgConnected());

        // Bookmarks load on attach only for level users, whereas requestBookmarks loads them
        // without that check.
        if (user.isLevelUser()) {
            loadBookmarks(user.getId());
        }
    }

    @Override
    public void delBookmark(int bookmarkId) {
        bookmarkService.deleteBookmark(user.getId(), bookmarkId);
    }

    @Override
    public void detachView() {
        if (this.disposables != null) {
            this.disposables.dispose();
            this.disposables.clear();
        }

        view = null;
        bookmarkService.removeListener(this);
    }


    @Override
    public void editSearchTextChanged(Editable s) {
        // A query is queued only while the user is editing (cursor visible), no Enter submission
        // is running and the dim overlay is shown. A null Editable becomes an empty string, which
        // search treats as clearing the results.
        if (!view.isSearchEditCursorVisible()) {
            return;
        }

        if (submitting) {
            return;
        }

        if (view.isVisibleDimView()) {
            querySubject.onNext(s != null ? s.toString() : "");
        }
    }

    @Override
    public void onBackPressed() {
        this.searchState = 1;
    }

    @Override
    public void onBookmarksLoadFailed(String message) {
        view.showToast(message);
    }

    @Override
    public void onBookmarksLoaded(ArrayList<BookmarkData> bookmarks) {
        // The stored copy and the main bookmark list use the same filter flags, while the alert
        // list passes true as the first flag.
        AppPrefs.setBookmarks(this.view.getContext(), bookmarkFilter.getBookmarks(bookmarks, false, false));

        view.updateBookmarks(bookmarkFilter.getBookmarks(bookmarks, false, false));
        view.updateAlertBookmarks(bookmarkFilter.getBookmarks(bookmarks, true, false));
    }

    @Override
    public void onDelSuccess(Integer integer) {}

    @Override
    public void onKey(View v, int keyCode, KeyEvent event) {
        // Only a key-down Enter on the address field submits. The first search result is taken as
        // the choice, saved as the latest location and shown on the map.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {

            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                    if (v.getId() == R.id.editAddress) {
                        submitting = true;
                        view.closeKeyboard();

                        if (searchResults != null && searchResults.size() > 0) {
                            LocationResponse locationItem = searchResults.get(0);
                            view.setSearchStr(locationItem.getAddress());
                            LocationHelper.LocationSaver.setLatestLocation(view.getContext(),
                                    locationItem.getLat(), locationItem.getLng(), locationItem.getAddress());
                            moveToLocation(locationItem);
                        } else {
                            // With no results the field is cleared and a no-results toast appears;
                            // the searching view closes in both cases.
                            view.setSearchStr("");
                            view.showToast(view.getContext().getString(R.string.no_results_found));
                        }
                        view.closeSearchingView();
                        submitting = false;
                    }
                    break;
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 repeats the visibility rule from attachView, pages 1 and 2 always show the search
        // view, and any other position leaves it unchanged.
        switch (position) {
            case 0:
                view.showSearchView(CountryFeatures.useHMGDevelopersApi(user.getCountryCode()) && user.isHmgConnected());
                break;
            case 1:
                view.showSearchView(true);
                break;
            case 2:
                view.showSearchView(true);
                break;
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        ArrayList<LocationData> restoredSaved = savedInstanceState.getParcelableArrayList("savedDatas");
        ArrayList<LocationResponse> restoredResults = savedInstanceState.getParcelableArrayList("locationsDatas");
        // Existing lists are refilled in place so the view keeps the same instances. A restored
        // list replaces the field only when the field is null, and a missing restored list leaves
        // the current contents untouched.
        if (savedLocations != null && restoredSaved != null) {
            savedLocations.clear();
            savedLocations.addAll(restoredSaved);
        } else if (savedLocations == null) {
            savedLocations = restoredSaved;
        }
        if (searchResults != null && restoredResults != null) {
            searchResults.clear();
            searchResults.addAll(restoredResults);
        } else if (searchResults == null) {
            searchResults = restoredResults;
        }
        if (view != null) {
            view.notifySearchAdapter();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList("savedDatas", savedLocations);
        outState.putParcelableArrayList("locationsDatas", searchResults);
    }

    @Override
    public void onSearchBackIconClick() {
        view.closeSearchingView();
        view.setSearchStr(beforeSearchStr);
        view.closeKeyboard();
    }

    @Override
    public void onSearchDimClick() {
        view.closeSearchingView();
        view.setSearchStr(beforeSearchStr);
        view.closeKeyboard();
    }

    @Override
    public boolean onSearchEditBackPressed() {
        // A back press in state 2 only hides the keyboard and returns to state 1. A second press,
        // with the cursor still visible, closes the searching view and restores the earlier text.
        // false means the press was not consumed here.
        if (searchState == 2) {
            searchState = 1;
            view.closeKeyboard();
            return true;
        } else if (view.isSearchEditCursorVisible()) {
            view.closeKeyboard();
            view.closeSearchingView();
            view.setSearchStr(beforeSearchStr);
            return true;
        }
        return false;
    }

    @Override
    public void onSearchEditTouch(View v, MotionEvent event) {
        // Any key-down touch sets state 2. Only the address field reloads recent locations from
        // preferences, replacing the list object and handing the new one to the view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            searchState = 2;
            if (v.getId() == R.id.editAddress) {
                savedLocations = AppPrefs.getLatestLocations(view.getContext());
                view.setSavedDatas(savedLocations);
                view.notifySearchAdapter();
                // Opening from a non-editing state clears the text and shows the searching and
                // result views. search then runs with whatever getCurrentSearchStr returns, and an
                // empty string only clears the results.
                if (!view.isSearchEditCursorVisible()) {
                    view.setSearchStr("");
                    view.openSearchingView();
                    view.openSearchResultView();
                    search(view.getCurrentSearchStr());
                }
            }
        }
    }


    @Override
    public void onSearchResultItemClick(LocationData recent) {
        view.closeSearchingView();
        view.closeKeyboard();
        view.setSearchStr(recent.getAddress());
        view.moveMap(recent.getLat(), recent.getLng());
    }

    @Override
    public void onSearchTextCloseClick() {
        view.setSearchStr("");
    }

    @Override
    public void requestBookmarks() {
        loadBookmarks(user.getId());
    }

    @Override
    public void search(String query) {
        // An empty or null query clears the results without any network request.
        if (TextUtils.isEmpty(query)) {
            if (searchResults != null) {
                searchResults.clear();
            } else {
                searchResults = new ArrayList<>();
            }
            view.notifySearchAdapter();
            return;
        }

        // Without the current map position no request is made, and earlier results stay shown.
        if (view.getLatLng() == null) {
            return;
        }


        placeService.requestSearchingAddress(query,
                view.getLatLng()[0], view.getLatLng()[1],
                new ListResponseCallback<LocationResponse>() {
                    @Override
                    public void onResponse(boolean success, ArrayList<LocationResponse> responses) {
                        // Failures and responses arriving after detachView are ignored, leaving
                        // the previous results in place; a null list is treated as empty.
                        if (!success || view == null) {
                            return;
                        }

                        if (responses == null) {
                            responses = new ArrayList<>();
                        }

                        if (searchResults != null) {
                            searchResults.clear();
                        } else {
                            searchResults = new ArrayList<>();
                        }
                        searchResults.addAll(responses);
                        view.notifySearchAdapter();
                    }
                });
    }

    @Override
    public void setBeforeSearchStr(String searchStr) {
        // Recorded so that the back icon, a dim click and the back key can restore it.
        beforeSearchStr = searchStr;
        view.setSearchStr(searchStr);
    }

    @Override
    public void setBookmark(BookmarkData bookmarkItem) {
        bookmarkService.requestSetBookmark(user.getId(), bookmarkItem);
    }




    @Override
    public void onSearchResultItemClick(LocationResponse locationItem) {

        view.closeSearchingView();
        view.closeKeyboard();
        view.setSearchStr(locationItem.getAddress());

        // Unlike a recent-location click, a picked search result is saved as the latest location
        // before the map moves.
        LocationHelper.LocationSaver.setLatestLocation(view.getContext(),locationItem.getLat(), locationItem.getLng(), locationItem.getAddress());
        moveToLocation(locationItem);
    }

    @Override
    public void onSearchResultItemClick(BookmarkData bookmark) {
        view.closeSearchingView();
        view.closeKeyboard();
        view.setSearchStr(bookmark.getAddress());
        view.moveMap(bookmark.getLat(), bookmark.getLng());
    }
}
