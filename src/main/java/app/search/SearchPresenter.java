/*
 * Declares the calls a search screen makes into its presenter: lifecycle hooks, raw input events,
 * result clicks and bookmark actions. attachView supplies the view and user that the other calls
 * depend on, and detachView ends that pairing, so the other calls belong between the two.
 */
package app.search;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.valvalix.instawash.communicator.data.LocationData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.bookmark.BookmarkData;
import com.valvalix.instawash.http.user.address.search.LocationResponse;

public interface SearchPresenter {

    void attachView(SearchView view, UserData user);

    void delBookmark(int bookmarkId);

    void detachView();

    void editSearchTextChanged(Editable editable);

    void onBackPressed();

    void onKey(View v, int keyCode, KeyEvent event);

    void onPageSelected(int position);

    void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState);

    void onSaveInstanceState(Bundle outState);

    void onSearchBackIconClick();

    void onSearchDimClick();

    boolean onSearchEditBackPressed();

    void onSearchEditTouch(View view, MotionEvent event);

    /**
     * Overloaded by the kind of row clicked: a recently used location, a saved bookmark, or an
     * address search response.
     */
    void onSearchResultItemClick(LocationData data);

    void onSearchResultItemClick(BookmarkData bookmark);

    void onSearchResultItemClick(LocationResponse res);

    void onSearchTextCloseClick();

    void requestBookmarks();

    void search(String query);

    void setBeforeSearchStr(String searchStr);

    void setBookmark(BookmarkData bookmark);

}
